package dorsaria.suchauftraege;

/**
 * The Ort picked in its dictionary (2804) lands in the combo.
 */
final class OrtDictCallback extends DictCallback {

	OrtDictCallback(final SuchauftraegePanel panel) {
		// Column 2 is filled and selected; feldnr 0 refills without feldeGeaendert.
		super(panel, panel.ortComboBox, 2804, 2, 0);
	}
}
