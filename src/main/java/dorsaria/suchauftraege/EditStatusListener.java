package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Status' folder button: calls statusButtonActionPerformed of the panel.
 */
final class EditStatusListener implements ActionListener {

	private final SuchauftraegePanel panel;

	EditStatusListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// The click event reaches the Status handler unchanged.
		panel.statusButtonActionPerformed(evt);
	}
}
