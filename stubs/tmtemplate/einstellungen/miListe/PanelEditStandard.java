/*
 * Stand-in for the tmtemplate framework (not available): the plain form of text fields over a
 * table's variant-0 columns, for lists whose detail has no form of its own.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmListeners;

final class PanelEditStandard extends JPanel implements InterfacePanel_Edit
{
	private final Controller controller;
	private final String titel;
	private final Map<Integer, JTextField> felder = new LinkedHashMap<>();
	private DataboxZeile zeile;

	PanelEditStandard(Controller controller, PanelEinstellungListeConfig config, Map<Integer, String> vorgaben)
	{
		super(new GridLayout(0, 2, 5, 5));
		this.controller = controller;
		this.titel = config.titel;
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		for (Map.Entry<Integer, String> spalte : TabellenModell.getSpalten(config.tabelle, 0).entrySet())
		{
			JTextField feld = new JTextField(vorgaben.getOrDefault(spalte.getKey(), ""), 25);
			add(new JLabel(controller.s(spalte.getValue()) + ":"));
			add(feld);
			felder.put(spalte.getKey(), feld);
		}
	}

	public String getPanelTitelEdit()
	{
		return titel + " - " + controller.s("aendern");
	}

	public String getPanelTitelNew()
	{
		return titel + " - " + controller.s("hinzufuegen");
	}

	public void setObjToGui(DataboxZeile zeile)
	{
		this.zeile = zeile;
		if (zeile != null)
		{
			felder.forEach((spalte, feld) -> feld.setText(zeile.get(spalte)));
		}
	}

	public void setGuiToObj(DataboxZeile zeile)
	{
		felder.forEach((spalte, feld) -> zeile.set(spalte, feld.getText()));
	}

	public boolean sindEingabenKorrekt()
	{
		return true;
	}

	public JPanel getPanel()
	{
		return this;
	}

	public boolean tabEscFragen()
	{
		return false;
	}

	public String tabFrageTitle()
	{
		return "";
	}

	public String tabFrageMess()
	{
		return "";
	}

	public boolean tabEscClickSave()
	{
		return false;
	}

	public void tabEscClickCancel()
	{
	}

	public void tabClose(int id)
	{
	}

	public DataboxZeile getObj()
	{
		return zeile;
	}

	public void setEnterKeyListener(IListener listener)
	{
		felder.values().forEach(feld -> TmListeners.initEnterListener(listener, feld));
	}

	public void feldeGeaendert(int feldnr)
	{
	}

	public boolean isFormInitialisiert()
	{
		return true;
	}
}
