package dorsaria.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * This ActionListener is used to edit the selected entry in the list.
 * This Class will build a edit panel and provide it to a edit dialog.
 */
final class EditEntryListener implements ActionListener
{
	private JTable table;
	/**
	 * Package-visible so EditEntryRefreshListener can reach the owner panel through this listener.
	 */
	final VermieterMieterPanel owner;

	/**
	 * Constructor.
	 * 
	 * @param owner  Reference to the outer parent
	 * @param table  Reference to the list table
	 */
	EditEntryListener(VermieterMieterPanel owner, JTable table)
	{
		// Owner and table are kept so the selection is read at click time, not at construction.
		this.owner = owner;
		this.table = table;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// exactly one row has to be selected
		int[] row = table.getSelectedRows();
		// With zero or several rows selected the click is ignored silently, without any message.
		if (row.length != 1)
		{
			return;
		}

		// get DatenBoxZeile for the edit panel
		DataboxZeile dbz = owner.model.getObjNachIndex(row[0]);

		//create edit panel
		RentalEditPanel editPanel = new RentalEditPanel(owner.controller, owner.ownerId);

		//create dialog
		new DialogEinstellung_Edit
		(
			//Database and settings Controller.
			owner.controller,

			//this is the edit panel
			editPanel,

			//this is the data ID of the entries.
			2841,

			// key, always 0 here.
			0,

			// The refreshListener will update the table.
			new EditEntryRefreshListener(this),

			// The DatenBoxZeile, which was selected by getObjNachIndex()
			dbz,

			null
		);
	}
}
