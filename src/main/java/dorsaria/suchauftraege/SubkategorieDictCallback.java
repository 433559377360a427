package dorsaria.suchauftraege;

/**
 * The Subkategorie picked in its dictionary (2802) lands in the combo.
 */
final class SubkategorieDictCallback extends DictCallback {

	SubkategorieDictCallback(final SuchauftraegePanel panel) {
		// Column 4, as in the form's subkategorie combo; 1 goes through feldeGeaendert.
		super(panel, panel.subkategorieComboBox, 2802, 4, 1);
	}
}
