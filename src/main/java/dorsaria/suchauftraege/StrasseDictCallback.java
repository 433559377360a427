package dorsaria.suchauftraege;

/**
 * The Strasse picked in its dictionary (2806) lands in the combo.
 */
final class StrasseDictCallback extends DictCallback {

	StrasseDictCallback(final SuchauftraegePanel panel) {
		// Column 2; 12 lets the panel refill it through feldeGeaendert instead.
		super(panel, panel.strasseComboBox, 2806, 2, 12);
	}
}
