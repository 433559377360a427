/*
 * Extends MouseAdapter and overrides only mouseReleased with an empty body, so releases are
 * ignored.
 */
package dorsaria.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse adapter that does nothing.
 */
final class EmptyMouseAdapter extends MouseAdapter
{
	private VermieterMieterPanel owner;
	
	EmptyMouseAdapter(VermieterMieterPanel owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Other mouse callbacks keep MouseAdapter's empty defaults.
	 */
	@Override
	public final void mouseReleased(MouseEvent mouseEvent)
	{
	}
}
