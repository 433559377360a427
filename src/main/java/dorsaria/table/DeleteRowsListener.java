package dorsaria.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZahl;

/**
 * Command to delete the selected rows from the table.
 * 
 * Shows a summarization of the rows to be deleted.
 * 
 */
final class DeleteRowsListener implements ActionListener
{
	/**
	 * The selection read at click time decides which rows are deleted.
	 */
	private JTable table;
	private JLabel countLabel;
	private VermieterMieterPanel owner;

	/**
	 * Constructor.
	 * 
	 * @param owner  Reference to the outer parent
	 * @param table  Reference to the table
	 * @param countLabel  Reference to the List row count label
	 */
	DeleteRowsListener(VermieterMieterPanel owner, JTable table,JLabel countLabel)
	{
		this.owner = owner;
		this.table = table;
		this.countLabel = countLabel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		int[] rows = table.getSelectedRows();
		List<DataboxZeile> objektListe = new ArrayList<DataboxZeile>();
		DataboxZeile zeile;
		// Collects one line per selected row for the confirmation text; stays empty when nothing
		// is selected.
		String objektName = "";

		//we use the selected rows, and find the objects they belong to, using the getObjNachIndex.
		for (int row : rows)
		{
			//List all selected objects
			if ((zeile = owner.model.getObjNachIndex(row)) != null)
			{
				// Rows the model cannot resolve are skipped, so the list may be shorter than the
				// selection.
				objektListe.add(zeile);
				objektName += "\n" + zeile.get(7);
			}
		}

		//Wollen Sie wirklich die Objekte löschen?
		String frage = owner.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
		//opens a dialog with OK-Button or CANCEL-Button
		int ret = JOptionPane.showConfirmDialog(null,frage+"\n"+objektName,owner.controller.s("bestaetigung"),JOptionPane.YES_NO_OPTION);
		// Anything but YES, including closing the dialog, leaves the data untouched.
		if (ret != JOptionPane.YES_OPTION)
		{
			return;
		}

		// Removal happens only after confirmation; with an empty list nothing is removed but the
		// table is still refreshed.
		for (DataboxZeile objektZeile : objektListe)
		{
			// the converted date is not used
			TmDatum.dbToDate(objektZeile.get(8));

			// Removes the object
			owner.controller.getData().remove(2841, objektZeile);
		}
		
		// reset edit panel
		EditPanel edit = (EditPanel) owner.editPanel;
		// Resetting the edit panel stops it from still showing a row that may now be deleted.
		edit.reset();
		
		// Refresh the table.
		TmTabelle.refreshTabelle(owner.model, null, table);

		// Update the label with the number of rows.
		if (countLabel != null)
		{
			// The count is read after the refresh so it reflects the rows that remain.
			countLabel.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
		}
	}
}
