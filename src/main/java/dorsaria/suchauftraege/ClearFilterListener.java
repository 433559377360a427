package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The clear filter button: calls clearFilterButtonActionPerformed of the panel.
 */
final class ClearFilterListener implements ActionListener {

	private final SuchauftraegePanel panel;

	ClearFilterListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// The event is handed on as is; the handler decides what it resets.
		panel.clearFilterButtonActionPerformed(evt);
	}
}
