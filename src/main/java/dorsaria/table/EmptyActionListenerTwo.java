/*
 * Accepts action events and ignores them, since its only method has an empty body.
 */
package dorsaria.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that does nothing.
 */
final class EmptyActionListenerTwo implements ActionListener
{
	private VermieterMieterPanel owner;
	
	EmptyActionListenerTwo(VermieterMieterPanel owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Nothing runs here for any event.
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{
	}
}
