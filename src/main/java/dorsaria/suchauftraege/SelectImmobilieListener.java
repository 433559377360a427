/*
 * Passes each click of the Immobilie button, with its event unchanged, to the panel's handler; the
 * listener holds only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Immobilie's folder button: calls immobilieButtonActionPerformed of the panel.
 */
final class SelectImmobilieListener implements ActionListener {

	private final SuchauftraegePanel panel;

	SelectImmobilieListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.immobilieButtonActionPerformed(evt);
	}
}
