package dorsaria.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

/**
 * This ActionListener is used to add a new entry to the list.
 * This Class will build a edit panel and provide the
 * finished panel to a edit dialog.
 */
final class AddEntryListener implements ActionListener
{
	/**
	 * Kept package-visible and final so AddEntryRefreshListener can reach the owner panel through
	 * this listener.
	 */
	final VermieterMieterPanel owner;

	/**
	 * Constructor
	 * @param owner  Reference to the outer parent
	 */
	AddEntryListener(VermieterMieterPanel owner)
	{
		// The owner supplies the controller, the owner id and the refresh target each time the
		// button fires.
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{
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
			new AddEntryRefreshListener(this), 

			// The DatenBoxZeile should be null in this case.
			null,

			null
		);
	}
}
