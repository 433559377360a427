package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The button that clears the Kunde: calls clearKundeButtonActionPerformed of the panel.
 */
final class ClearKundeListener implements ActionListener {

	private final SuchauftraegePanel panel;

	ClearKundeListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Only the Kunde's own handler runs, and the event reaches it unchanged.
		panel.clearKundeButtonActionPerformed(evt);
	}
}
