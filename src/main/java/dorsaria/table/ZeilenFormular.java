package dorsaria.table;

import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;
import dorsaria.app.vermieter.VermieterNummern;

/**
 * A form over the columns of one row: text fields, combos filled from their dictionaries and
 * flags ("J") as check boxes. The Immobilie form and the Suchauftrag form are built on it.
 */
public abstract class ZeilenFormular extends JPanel implements InterfacePanel_Edit
{
	protected Controller controller;
	/** The label and field pairs; the subclass places it. */
	protected JPanel felder = new JPanel(new GridLayout(0, 4, 8, 4));

	private String titelKey;
	private DataboxZeile zeile;
	private Map<Integer, JTextField> texte = new LinkedHashMap<Integer, JTextField>();
	private Map<Integer, JComboBox> combos = new LinkedHashMap<Integer, JComboBox>();
	private Map<Integer, JCheckBox> flags = new LinkedHashMap<Integer, JCheckBox>();
	private int nummerTabelle;
	private String formatKey;
	private String zaehlerKey;
	private int zaehler;

	protected ZeilenFormular(Controller controller, String titelKey)
	{
		this.controller = controller;
		this.titelKey = titelKey;
		felder.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
	}

	/**
	 * A label and a text field per column; two columns make a min/max pair.
	 */
	protected final void textFeld(String key, int... spalten)
	{
		JPanel feldPanel = new JPanel(new GridLayout(1, 0, 4, 0));
		for (int spalte : spalten)
		{
			JTextField feld = new JTextField();
			texte.put(spalte, feld);
			feldPanel.add(feld);
		}
		felder.add(new JLabel(controller.s(key) + ":"));
		felder.add(feldPanel);
	}

	/**
	 * A combo of the values in column dictSpalte of the dictionary table.
	 */
	protected final void combo(String key, int spalte, int dictTabelle, int dictSpalte)
	{
		JComboBox combo = new JComboBox();
		Databox_Combobox.fillComboAusDatabox(controller, combo, dictTabelle, 0, dictSpalte);
		combos.put(spalte, combo);
		felder.add(new JLabel(controller.s(key) + ":"));
		felder.add(combo);
	}

	protected final JCheckBox flag(String key, int spalte)
	{
		JCheckBox box = new JCheckBox(controller.s(key));
		flags.put(spalte, box);
		felder.add(new JLabel());
		felder.add(box);
		return box;
	}

	/**
	 * A new entry's Nummer (column 4) is the prefix and the counter's next value that the table
	 * does not hold yet, as for landlords and tenants; saving the entry stores the counter.
	 */
	protected final void nummerierung(int tabelle, String formatKey, String zaehlerKey)
	{
		this.nummerTabelle = tabelle;
		this.formatKey = formatKey;
		this.zaehlerKey = zaehlerKey;
	}

	public void setObjToGui(DataboxZeile zeile)
	{
		// Remembered so that setGuiToObj can tell a new entry (null here) from an edited row.
		this.zeile = zeile;
		if (zeile == null)
		{
			if (zaehlerKey != null)
			{
				String praefix = controller.getEinstellung(formatKey);
				if (praefix == null)
				{
					// With no prefix setting the Nummer is the bare counter value.
					praefix = "";
				}
				// Counts up from the stored counter plus one and skips every number the table
				// already holds. With prefix "K-", a stored counter of 6 and K-7 taken, the form
				// offers K-8.
				for (zaehler = controller.getEinstellungInt(zaehlerKey) + 1;
						VermieterNummern.nummerVergeben(controller, nummerTabelle, praefix + zaehler, -1); zaehler++)
				{
				}
				// Only a form that made a text field for column 4 may call nummerierung, or this
				// get returns null.
				texte.get(4).setText(praefix + zaehler);
			}
			return;
		}
		for (Map.Entry<Integer, JTextField> feld : texte.entrySet())
		{
			feld.getValue().setText(zeile.get(feld.getKey()));
		}
		for (Map.Entry<Integer, JComboBox> combo : combos.entrySet())
		{
			TmUtils.setComboItem(zeile.get(combo.getKey()), combo.getValue());
		}
		for (Map.Entry<Integer, JCheckBox> box : flags.entrySet())
		{
			// Only "J" ticks the box; "N", "j" or an empty value leave it clear.
			box.getValue().setSelected(zeile.get(box.getKey()).equals("J"));
		}
	}

	public void setGuiToObj(DataboxZeile zeile)
	{
		// Only columns that have a field are written; the row's other columns keep their values.
		for (Map.Entry<Integer, JTextField> feld : texte.entrySet())
		{
			zeile.set(feld.getKey(), feld.getValue().getText());
		}
		for (Map.Entry<Integer, JComboBox> combo : combos.entrySet())
		{
			zeile.set(combo.getKey(), TmUtils.getComboValue(combo.getValue()));
		}
		for (Map.Entry<Integer, JCheckBox> box : flags.entrySet())
		{
			// Flags are always written as "J" or "N", so an empty stored flag becomes "N" on save.
			zeile.set(box.getKey(), box.getValue().isSelected() ? "J" : "N");
		}
		// Only a new entry stores the counter, and it stores the value setObjToGui last offered.
		// Editing an existing row leaves the counter alone.
		if (this.zeile == null && zaehlerKey != null)
		{
			controller.setEinstellung(zaehlerKey, zaehler + "");
		}
	}

	public final boolean sindEingabenKorrekt()
	{
		// No check here; every input is accepted.
		return true;
	}

	public final String getPanelTitelEdit()
	{
		return controller.s(titelKey) + " - " + controller.s("aendern");
	}

	public final String getPanelTitelNew()
	{
		return controller.s(titelKey) + " - " + controller.s("hinzufuegen");
	}

	public final JPanel getPanel()
	{
		return this;
	}

	public final boolean tabEscFragen()
	{
		return false;
	}

	public final String tabFrageTitle()
	{
		return "";
	}

	public final String tabFrageMess()
	{
		return "";
	}

	public final boolean tabEscClickSave()
	{
		return false;
	}

	public final void tabEscClickCancel()
	{
	}

	public final void tabClose(int id)
	{
	}

	/**
	 * The row last shown or written.
	 */
	public final DataboxZeile getObj()
	{
		return zeile;
	}

	public final void setEnterKeyListener(IListener listener)
	{
		for (JTextField feld : texte.values())
		{
			TmListeners.initEnterListener(listener, feld);
		}
	}

	/**
	 * No field changes anything else in the form.
	 */
	public void feldeGeaendert(int feldnr)
	{
	}

	public boolean isFormInitialisiert()
	{
		return true;
	}
}
