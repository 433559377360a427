package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Kunde's folder button: calls kundeButtonActionPerformed of the panel.
 */
final class SelectKundeListener implements ActionListener {

	private final SuchauftraegePanel panel;

	SelectKundeListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// The event reaches the Kunde handler unchanged.
		panel.kundeButtonActionPerformed(evt);
	}
}
