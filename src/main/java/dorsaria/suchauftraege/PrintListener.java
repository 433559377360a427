/*
 * Passes each print click, with its event unchanged, to the panel's handler; the listener holds
 * only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The print button: calls printButtonActionPerformed of the panel.
 */
final class PrintListener implements ActionListener {

	private final SuchauftraegePanel panel;

	PrintListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.printButtonActionPerformed(evt);
	}
}
