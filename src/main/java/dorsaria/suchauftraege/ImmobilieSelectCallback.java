package dorsaria.suchauftraege;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/**
 * Takes the picked Immobilie: only the Suchaufträge it fits stay in the table.
 */
final class ImmobilieSelectCallback implements IListener {

	private final SuchauftraegePanel panel;

	ImmobilieSelectCallback(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void updateListener(final Object o) {
		final DataboxZeile zeile = (DataboxZeile) o;
		// Set before the refresh, so the table is filtered by the new Immobilie.
		panel.immobilieId = zeile.getId();
		// Nummer and Bezeichnung, columns 4 and 5 of the Immobilie, with a space between.
		panel.immobilieField.setText(zeile.get(4) + " " + zeile.get(5));
		panel.refreshTable(null);
	}
}
