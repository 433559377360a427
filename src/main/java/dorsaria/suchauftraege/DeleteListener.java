/*
 * Collects the rows selected in the table through the panel's model and lists their Nummer (column
 * 4) in a confirm dialog. If the user confirms, it removes each row from table 2860 and reloads
 * the panel's table.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

/**
 * Deletes the selected Suchaufträge after a confirm.
 */
final class DeleteListener implements ActionListener {

	private final SuchauftraegePanel panel;
	private final JTable table;

	DeleteListener(final SuchauftraegePanel panel, final JTable table) {
		this.panel = panel;
		this.table = table;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		final List<DataboxZeile> zeilen = new ArrayList<DataboxZeile>();
		String nummern = "";
		// The rows are gathered before the dialog opens, so the removal acts on exactly the rows
		// whose numbers were shown.
		for (final int row : table.getSelectedRows()) {
			final DataboxZeile zeile = panel.tableModel.getObjNachIndex(row);
			zeilen.add(zeile);
			// Each number goes on its own line; with no selection the list is empty and a confirm
			// still removes nothing.
			nummern += "\n" + zeile.get(4);
		}
		final int ret = JOptionPane.showConfirmDialog(null,
				panel.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen") + "\n" + nummern,
				panel.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
		// Any answer but Yes, including closing the dialog, leaves the data untouched.
		if (ret != JOptionPane.YES_OPTION) {
			return;
		}
		for (final DataboxZeile zeile : zeilen) {
			panel.controller.getData().remove(2860, zeile);
		}
		panel.refreshTable(null);
	}
}
