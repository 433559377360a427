package dorsaria.table;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

/**
 * This Listener refreshes the table, if edit dialog inserted/edited some data in the database.
 */
final class AddEntryRefreshListener implements TabellenRefreshListener
{
	/**
	 * The owner panel is reached through this field, so the parent must keep a non-null owner.
	 */
	private AddEntryListener parent;

	AddEntryRefreshListener(AddEntryListener parent)
	{
		this.parent = parent;
	}

	/* (non-Javadoc)
	 * @see tmtemplate.databox.tabelle.TabellenRefreshListener#refreshTabelle(tmtemplate.databox.DataboxZeile)
	 */
	public final void refreshTabelle(DataboxZeile savedRow)
	{
		// The saved row is ignored; the whole table is reloaded through the owner panel after
		// every save.
		parent.owner.refresh();
	}
}
