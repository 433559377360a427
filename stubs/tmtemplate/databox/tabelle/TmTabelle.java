/*
 * Stand-in for the tmtemplate framework (not available): binds a JTable to a table of the row
 * store, with its column popup and the buttons' menu.
 */
package tmtemplate.databox.tabelle;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public class TmTabelle
{
	public static TabellenModell setTabMod(Controller controller, int tabelle, int variante, JTable table, PanelEinstellungListe_Filter_BenDef filter)
	{
		TabellenModell model = new TabellenModell(controller, tabelle, variante, filter);
		model.laden();
		table.setModel(model);
		return model;
	}

	/** Reloads with the filter as it is now and selects neueZeile where it is shown. */
	public static void refreshTabelle(TabellenModell model, DataboxZeile neueZeile, JTable table)
	{
		model.laden();
		int index = model.getIndex(neueZeile);
		if (index >= 0)
		{
			table.setRowSelectionInterval(index, index);
		}
	}

	/** A popup with a check item per column to hide or show it; a given button shows it. */
	public static JPopupMenu initEinstPopup(Controller controller, JButton button, int tabelle, int variante, TabellenModell model, JTable table)
	{
		JPopupMenu popup = new JPopupMenu();
		for (Map.Entry<Integer, String> spalte : TabellenModell.getSpalten(tabelle, variante).entrySet())
		{
			JCheckBoxMenuItem item = new JCheckBoxMenuItem(controller.s(spalte.getValue()));
			item.setModel(model.getSpaltenSchalter(spalte.getKey()));
			popup.add(item);
		}
		if (button != null)
		{
			button.addActionListener(e -> popup.show(button, 0, button.getHeight()));
		}
		return popup;
	}

	/**
	 * Puts items that click the buttons on top of the popup, makes it the table's context menu and
	 * enables delete and edit only while a row is selected.
	 */
	public static void setButtonsEnabled(JTable table, JPopupMenu popup, JButton neu, String neuText, JButton loeschen,
			String loeschenText, JButton aendern, String aendernText, JButton einstellungen, String einstellungenText)
	{
		JButton[] buttons = { neu, aendern, loeschen, einstellungen };
		String[] texte = { neuText, aendernText, loeschenText, einstellungenText };
		for (int i = 0; i < buttons.length; i++)
		{
			JButton button = buttons[i];
			JMenuItem item = new JMenuItem(texte[i]);
			item.addActionListener(e -> button.doClick());
			popup.insert(item, i);
		}
		popup.insert(new JPopupMenu.Separator(), buttons.length);
		table.setComponentPopupMenu(popup);
		Runnable pruefen = () -> {
			loeschen.setEnabled(table.getSelectedRowCount() > 0);
			aendern.setEnabled(table.getSelectedRowCount() > 0);
		};
		table.getSelectionModel().addListSelectionListener(e -> pruefen.run());
		pruefen.run();
	}
}
