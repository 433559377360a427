package dorsaria.table;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/**
 * Receives the landlord chosen in the Kunden dialog and shows him in the panel.
 */
final class VermieterAuswahl implements IListener
{
	private VermieterMieterPanel panel;

	VermieterAuswahl(VermieterMieterPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void updateListener(Object o)
	{
		// The Kunden dialog passes a DataboxZeile; any other object fails this cast.
		panel.showSelected((DataboxZeile) o);
	}
}
