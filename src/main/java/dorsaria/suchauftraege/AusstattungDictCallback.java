package dorsaria.suchauftraege;

/**
 * The Ausstattung picked in its dictionary (2837) lands in the combo.
 */
final class AusstattungDictCallback extends DictCallback {

	AusstattungDictCallback(final SuchauftraegePanel panel) {
		// Column 2 both fills the combo and picks the value; 0 refills it directly.
		super(panel, panel.ausstattungComboBox, 2837, 2, 0);
	}
}
