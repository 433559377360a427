package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enter in the Wohnfläche field: calls refreshFilterButtonActionPerformed of the panel.
 */
final class SearchFieldListener implements ActionListener {

	private final SuchauftraegePanel panel;

	SearchFieldListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Enter filters just like the refresh button, through the same handler.
		panel.refreshFilterButtonActionPerformed(evt);
	}
}
