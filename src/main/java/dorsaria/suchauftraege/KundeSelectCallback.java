package dorsaria.suchauftraege;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/**
 * Takes the picked Kunde: only his Suchaufträge stay in the table.
 */
final class KundeSelectCallback implements IListener {

	private final SuchauftraegePanel panel;

	KundeSelectCallback(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void updateListener(final Object o) {
		final DataboxZeile zeile = (DataboxZeile) o;
		// Set before the refresh, so the table shows this Kunde's Suchaufträge.
		panel.kundeId = zeile.getId();
		// The Kunde's Nummer (column 4) and column 6, joined by a space.
		panel.kundeField.setText(zeile.get(4) + " " + zeile.get(6));
		panel.refreshTable(null);
	}
}
