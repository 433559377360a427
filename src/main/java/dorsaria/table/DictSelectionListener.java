/*
 * Receives the row picked in the selection dialog and passes it to the panel's fillFromRow.
 */
package dorsaria.table;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class DictSelectionListener implements IListener
{
	private RentalEditPanel panel;
	
	DictSelectionListener(RentalEditPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public final void updateListener(Object o)
	{
		DataboxZeile zeile = (DataboxZeile) o;
		panel.fillFromRow(zeile);
	} 	
}
