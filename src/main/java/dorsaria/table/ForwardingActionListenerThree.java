package dorsaria.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the owner panel.
 */
final class ForwardingActionListenerThree implements ActionListener
{
	/**
	 * Only stored so that events can be handed on to the owner panel.
	 */
	private VermieterMieterPanel owner;
	
	ForwardingActionListenerThree(VermieterMieterPanel owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Every event is passed on unchanged; this class adds no logic of its own.
		owner.fromSearchResults(e);
	}
}
