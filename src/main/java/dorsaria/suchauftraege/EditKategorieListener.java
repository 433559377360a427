/*
 * Passes each click of the Kategorie button, with its event unchanged, to the panel's handler; the
 * listener holds only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Kategorie's folder button: calls kategorieButtonActionPerformed of the panel.
 */
final class EditKategorieListener implements ActionListener {

	private final SuchauftraegePanel panel;

	EditKategorieListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.kategorieButtonActionPerformed(evt);
	}
}
