package dorsaria.suchauftraege;

/**
 * The Region picked in its dictionary (2807) lands in the combo.
 */
final class RegionDictCallback extends DictCallback {

	RegionDictCallback(final SuchauftraegePanel panel) {
		// Column 2 is shown and selected; 0 refills the combo directly.
		super(panel, panel.regionComboBox, 2807, 2, 0);
	}
}
