package dorsaria.suchauftraege;

/**
 * The Objektzustand picked in its dictionary (2838) lands in the combo.
 */
final class ObjektzustandDictCallback extends DictCallback {

	ObjektzustandDictCallback(final SuchauftraegePanel panel) {
		// Column 2 fills the combo and picks the value; 0 refills it directly.
		super(panel, panel.objektzustandComboBox, 2838, 2, 0);
	}
}
