/*
 * Hands the row that the edit dialog saved to the panel's refreshTable, so the table reloads with
 * that row; EditListener passes this callback to DialogEinstellung_Edit.
 */
package dorsaria.suchauftraege;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

/**
 * Refreshes the table with the Suchauftrag the form saved.
 */
final class SuchauftragSavedCallback implements TabellenRefreshListener {

	private final SuchauftraegePanel panel;

	SuchauftragSavedCallback(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void refreshTabelle(final DataboxZeile zeile) {
		panel.refreshTable(zeile);
	}
}
