package dorsaria.suchauftraege;

/**
 * The Land picked in its dictionary (2808) lands in the combo.
 */
final class LandDictCallback extends DictCallback {

	LandDictCallback(final SuchauftraegePanel panel) {
		// Column 2 for filling and selecting; 0 refills straight from the dictionary.
		super(panel, panel.landComboBox, 2808, 2, 0);
	}
}
