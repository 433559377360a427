/*
 * Passes each click of the Heizungsart button, with its event unchanged, to the panel's handler;
 * the listener holds only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Heizungsart's folder button: calls heizungsartButtonActionPerformed of the panel.
 */
final class HeizungsartSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	HeizungsartSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.heizungsartButtonActionPerformed(evt);
	}
}
