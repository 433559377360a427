/*
 * Passes each click of the filter's refresh button, with its event unchanged, to the panel's
 * handler; the listener keeps only the panel reference.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The filter's refresh button: calls refreshFilterButtonActionPerformed of the panel.
 */
final class RefreshButtonListener implements ActionListener {

	private final SuchauftraegePanel panel;

	RefreshButtonListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.refreshFilterButtonActionPerformed(evt);
	}
}
