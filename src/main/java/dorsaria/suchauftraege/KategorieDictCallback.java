package dorsaria.suchauftraege;

/**
 * The Kategorie picked in its dictionary (2801) lands in the combo.
 */
final class KategorieDictCallback extends DictCallback {

	KategorieDictCallback(final SuchauftraegePanel panel) {
		// Column 2 is shown and selected; with 0 the combo is refilled here.
		super(panel, panel.kategorieComboBox, 2801, 2, 0);
	}
}
