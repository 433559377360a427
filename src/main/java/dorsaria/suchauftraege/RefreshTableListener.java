/*
 * Passes each click of the table's refresh button, with its event unchanged, to the panel's
 * handler; the listener keeps only the panel reference.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The table's refresh button: calls refreshTableButtonActionPerformed of the panel.
 */
final class RefreshTableListener implements ActionListener {

	private final SuchauftraegePanel panel;

	RefreshTableListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.refreshTableButtonActionPerformed(evt);
	}
}
