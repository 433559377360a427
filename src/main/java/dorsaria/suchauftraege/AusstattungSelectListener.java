/*
 * Passes each click of the Ausstattung button, with its event unchanged, to the panel's handler;
 * the listener holds only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Ausstattung's folder button: calls ausstattungButtonActionPerformed of the panel.
 */
final class AusstattungSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	AusstattungSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.ausstattungButtonActionPerformed(evt);
	}
}
