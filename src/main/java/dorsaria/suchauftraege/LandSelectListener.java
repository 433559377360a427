package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Land's folder button: calls landButtonActionPerformed of the panel.
 */
final class LandSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	LandSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// The event is handed on unchanged to the Land handler.
		panel.landButtonActionPerformed(evt);
	}
}
