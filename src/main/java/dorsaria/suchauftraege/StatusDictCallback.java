package dorsaria.suchauftraege;

/**
 * The Status picked in its dictionary (2803) lands in the combo.
 */
final class StatusDictCallback extends DictCallback {

	StatusDictCallback(final SuchauftraegePanel panel) {
		// Column 2 fills and selects; feldnr 0 refills it right here.
		super(panel, panel.statusComboBox, 2803, 2, 0);
	}
}
