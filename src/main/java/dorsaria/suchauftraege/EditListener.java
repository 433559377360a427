package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * Edits the selected Suchauftrag in the Suchauftrag form.
 */
final class EditListener implements ActionListener {

	private final SuchauftraegePanel panel;
	private final JTable table;

	EditListener(final SuchauftraegePanel panel, final JTable table) {
		this.panel = panel;
		this.table = table;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// With no selection getSelectedRow gives -1.
		final DataboxZeile zeile = panel.tableModel.getObjNachIndex(table.getSelectedRow());
		// Without a selected row there is nothing to edit; a null row would make a new entry.
		if (zeile == null) {
			return;
		}
		// A fresh form for each edit; 2860 is the table DeleteListener removes from, and the
		// callback refreshes with the saved row.
		new DialogEinstellung_Edit(panel.controller, new SuchauftragEditPanel(panel.controller), 2860, 0,
				new SuchauftragSavedCallback(panel), zeile, null);
	}
}
