package dorsaria.table;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

/**
 * This Listener refreshes the table, if edit dialog inserted/edited some data in the database.
 */
final class EditEntryRefreshListener implements TabellenRefreshListener
{
	/**
	 * The owner panel is reached through this field, so the parent must keep a non-null owner.
	 */
	private EditEntryListener parent;
	
	/**
	 * Constructor.
	 * 
	 * @param parent  Reference to the parent
	 */
	EditEntryRefreshListener(EditEntryListener parent)
	{
		this.parent = parent;
	}

	/* (non-Javadoc)
	 * @see tmtemplate.databox.tabelle.TabellenRefreshListener#refreshTabelle(tmtemplate.databox.DataboxZeile)
	 */
	public final void refreshTabelle(DataboxZeile savedRow)
	{
		// The saved row is ignored; the whole table is reloaded after the edit dialog saves.
		parent.owner.refresh();
	}
}
