package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Bezirk's folder button: calls bezirkButtonActionPerformed of the panel.
 */
final class BezirkSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	BezirkSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Holds nothing beyond the panel; each click runs the Bezirk handler once.
		panel.bezirkButtonActionPerformed(evt);
	}
}
