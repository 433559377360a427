/*
 * Opens a selection dialog listing the entries of a KundeDetailPanel, sized 700 by 600. The dialog
 * hides the detail area, filter 2 and the refresh, PDF, export and print buttons. A
 * DictSelectionListener receives the chosen row and passes it to the panel.
 */
package dorsaria.table;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import dorsaria.gui.kunden.KundeDetailPanel;

final class DictButtonListener implements ActionListener
{
	private RentalEditPanel panel;
	
	DictButtonListener(RentalEditPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		KundeDetailPanel detailPanel = new KundeDetailPanel(this.panel.controller);
		// wir öffnen ein Einstellungsfenster
		PanelEinstellungListeConfig config = detailPanel.getConfig();
		// These settings go on the config of the same detail panel that the dialog is built from
		// below.
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);		
		config.setFilter2Hide(true);
		config.setDialogSize(new Dimension(700,600)); 
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.panel.controller, new PE_TAB(this.panel.controller, detailPanel, null), new DictSelectionListener(this.panel)); 
		dialog.setVisible(true);		
	}	
}
