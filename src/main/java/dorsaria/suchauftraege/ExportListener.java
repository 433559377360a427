/*
 * Passes each export click, with its event unchanged, to the panel's handler; the listener holds
 * only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The export button: calls exportButtonActionPerformed of the panel.
 */
final class ExportListener implements ActionListener {

	private final SuchauftraegePanel panel;

	ExportListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.exportButtonActionPerformed(evt);
	}
}
