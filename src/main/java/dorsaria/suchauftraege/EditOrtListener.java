package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Ort's folder button: calls ortButtonActionPerformed of the panel.
 */
final class EditOrtListener implements ActionListener {

	private final SuchauftraegePanel panel;

	EditOrtListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Holds only the panel; each click runs the Ort handler once.
		panel.ortButtonActionPerformed(evt);
	}
}
