package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Region's folder button: calls regionButtonActionPerformed of the panel.
 */
final class RegionSelectListener implements ActionListener {

	private final SuchauftraegePanel panel;

	RegionSelectListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// The event is handed on unchanged to the Region handler.
		panel.regionButtonActionPerformed(evt);
	}
}
