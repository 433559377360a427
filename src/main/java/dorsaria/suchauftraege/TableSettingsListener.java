package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The settings button: TmTabelle.initEinstPopup already binds its column popup to it, so this
 * listener adds no action of its own.
 */
final class TableSettingsListener implements ActionListener {

	TableSettingsListener(final SuchauftraegePanel panel) {
	}

	/**
	 * Any action put here would run besides the column popup.
	 */
	@Override
	public void actionPerformed(final ActionEvent evt) {
	}
}
