/*
 * Passes each click of the Objektzustand button, with its event unchanged, to the panel's handler;
 * the listener holds only the panel reference and keeps no state of its own.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Objektzustand's folder button: calls objektzustandButtonActionPerformed of the panel.
 */
final class ObjektzustandSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	ObjektzustandSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.objektzustandButtonActionPerformed(evt);
	}
}
