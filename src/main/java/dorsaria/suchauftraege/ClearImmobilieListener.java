package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The button that clears the Immobilie: calls clearImmobilieButtonActionPerformed of the panel.
 */
final class ClearImmobilieListener implements ActionListener {

	private final SuchauftraegePanel panel;

	ClearImmobilieListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// CreateListener calls the same handler before a new Suchauftrag is opened.
		panel.clearImmobilieButtonActionPerformed(evt);
	}
}
