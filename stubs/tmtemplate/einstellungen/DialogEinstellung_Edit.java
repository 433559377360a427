/*
 * Stand-in for the tmtemplate framework (not available): the modal dialog around an edit panel
 * that writes the panel into the row, or into a new row of the table.
 */
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public class DialogEinstellung_Edit extends JDialog
{
	private final Controller controller;
	private final InterfacePanel_Edit panel;
	private final int tabelle;
	private final TabellenRefreshListener refreshListener;
	private final DataboxZeile zeile;

	/** Shows the dialog; it returns once the dialog is closed. The key is not used here. */
	public DialogEinstellung_Edit(Controller controller, InterfacePanel_Edit panel, int tabelle, int key,
			TabellenRefreshListener refreshListener, DataboxZeile zeile, Window owner)
	{
		super(owner, zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit(), ModalityType.APPLICATION_MODAL);
		this.controller = controller;
		this.panel = panel;
		this.tabelle = tabelle;
		this.refreshListener = refreshListener;
		this.zeile = zeile;
		panel.setObjToGui(zeile);
		panel.setEnterKeyListener(o -> ok());
		JButton ok = new JButton(controller.s("ok"));
		ok.addActionListener(e -> ok());
		JButton abbrechen = new JButton(controller.s("abbrechen"));
		abbrechen.addActionListener(e -> dispose());
		JPanel unten = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		unten.add(ok);
		unten.add(abbrechen);
		add(panel.getPanel(), BorderLayout.CENTER);
		add(unten, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	private void ok()
	{
		if (!panel.sindEingabenKorrekt())
		{
			return;
		}
		DataboxZeile gespeichert = zeile;
		if (gespeichert == null)
		{
			// A new row is added first, so the panel sees its id.
			gespeichert = controller.newDto();
			controller.getData().add(tabelle, gespeichert);
		}
		panel.setGuiToObj(gespeichert);
		controller.getData().speichern();
		dispose();
		refreshListener.refreshTabelle(gespeichert);
	}
}
