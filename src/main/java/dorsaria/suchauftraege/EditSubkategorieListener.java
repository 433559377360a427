/*
 * Passes each click of the Subkategorie button, with its event unchanged, to the panel's handler;
 * the listener holds only the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Subkategorie's folder button: calls subkategorieButtonActionPerformed of the panel.
 */
final class EditSubkategorieListener implements ActionListener {

	private final SuchauftraegePanel panel;

	EditSubkategorieListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.subkategorieButtonActionPerformed(evt);
	}
}
