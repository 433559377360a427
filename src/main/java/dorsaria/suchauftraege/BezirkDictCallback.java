package dorsaria.suchauftraege;

/**
 * The Bezirk picked in its dictionary (2805) lands in the combo.
 */
final class BezirkDictCallback extends DictCallback {

	BezirkDictCallback(final SuchauftraegePanel panel) {
		// Column 1, as in the form's bezirk combo; 11 refills it through feldeGeaendert.
		super(panel, panel.bezirkComboBox, 2805, 1, 11);
	}
}
