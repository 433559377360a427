/*
 * Passes each PDF click, with its event unchanged, to the panel's handler; the listener holds only
 * the panel reference and keeps no state.
 */
package dorsaria.suchauftraege;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The PDF button: calls pdfButtonActionPerformed of the panel.
 */
final class PdfPrintListener implements ActionListener {

	private final SuchauftraegePanel panel;

	PdfPrintListener(final SuchauftraegePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		panel.pdfButtonActionPerformed(evt);
	}
}
