package dorsaria.suchauftraege;

/**
 * The Heizungsart picked in its dictionary (2839) lands in the combo.
 */
final class HeizungsartDictCallback extends DictCallback {

	HeizungsartDictCallback(final SuchauftraegePanel panel) {
		// Column 2 fills and selects; feldnr 0 means no other combo depends on this one.
		super(panel, panel.heizungsartComboBox, 2839, 2, 0);
	}
}
