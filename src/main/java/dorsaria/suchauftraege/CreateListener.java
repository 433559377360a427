package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Anlegen": clears the Immobilie choice and opens the dialog for a new Suchauftrag.
 */
final class CreateListener implements ActionListener {

	private final SuchauftraegePanel panel;

	CreateListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Runs before the dialog opens, so the Immobilie is already cleared while the new
		// Suchauftrag is made.
		panel.clearImmobilieButtonActionPerformed(evt);
		panel.openNewSuchauftragDialog();
	}
}
