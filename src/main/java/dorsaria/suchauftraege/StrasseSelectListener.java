package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Strasse's folder button: calls strasseButtonActionPerformed of the panel.
 */
final class StrasseSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	StrasseSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// The event is handed on as is to the Strasse handler.
		panel.strasseButtonActionPerformed(evt);
	}
}
