/*
 * Stand-in for the tmtemplate framework (not available): the rows of a table that pass a filter,
 * with the columns that tabellen.properties gives and the settings do not hide.
 */
package tmtemplate.databox.tabelle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.ButtonModel;
import javax.swing.JToggleButton;
import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public class TabellenModell extends AbstractTableModel
{
	private static final Properties DEFINITIONEN = new Properties();

	static
	{
		try (Reader in = new InputStreamReader(TabellenModell.class.getResourceAsStream("/tabellen.properties"), StandardCharsets.UTF_8))
		{
			DEFINITIONEN.load(in);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private final Controller controller;
	private final int tabelle;
	private final int variante;
	private final PanelEinstellungListe_Filter_BenDef filter;
	private final Map<Integer, String> alleSpalten;
	private final Map<Integer, ButtonModel> schalter = new HashMap<>();
	private final List<Integer> spalten = new ArrayList<>();
	private final List<DataboxZeile> zeilen = new ArrayList<>();

	TabellenModell(Controller controller, int tabelle, int variante, PanelEinstellungListe_Filter_BenDef filter)
	{
		this.controller = controller;
		this.tabelle = tabelle;
		this.variante = variante;
		this.filter = filter;
		this.alleSpalten = getSpalten(tabelle, variante);
	}

	/** Column index to text key, as tabellen.properties defines the variant (else variant 0). */
	public static Map<Integer, String> getSpalten(int tabelle, int variante)
	{
		String definition = DEFINITIONEN.getProperty(tabelle + "." + variante, DEFINITIONEN.getProperty(tabelle + ".0", ""));
		Map<Integer, String> spalten = new LinkedHashMap<>();
		for (String spalte : definition.split(","))
		{
			String[] teile = spalte.trim().split(":");
			if (teile.length == 2)
			{
				spalten.put(Integer.parseInt(teile[0]), teile[1]);
			}
		}
		return spalten;
	}

	private String ausblendKey()
	{
		return "tabelle." + tabelle + "." + variante + ".ausgeblendet";
	}

	private List<String> ausgeblendet()
	{
		String wert = controller.getEinstellung(ausblendKey());
		return new ArrayList<>(wert == null || wert.isEmpty() ? List.of() : Arrays.asList(wert.split(",")));
	}

	/** The check state of a column, shared by every column popup of this model. */
	ButtonModel getSpaltenSchalter(int spalte)
	{
		return schalter.computeIfAbsent(spalte, s -> {
			ButtonModel model = new JToggleButton.ToggleButtonModel();
			model.setSelected(!ausgeblendet().contains(s + ""));
			model.addItemListener(e -> {
				List<String> liste = ausgeblendet();
				liste.remove(s + "");
				if (!model.isSelected())
				{
					liste.add(s + "");
				}
				controller.setEinstellung(ausblendKey(), String.join(",", liste));
				laden();
			});
			return model;
		});
	}

	/** Reads the rows and the shown columns anew. */
	void laden()
	{
		List<String> versteckt = ausgeblendet();
		spalten.clear();
		for (int spalte : alleSpalten.keySet())
		{
			if (!versteckt.contains(spalte + ""))
			{
				spalten.add(spalte);
			}
		}
		zeilen.clear();
		for (DataboxZeile zeile : controller.getData().getTabelle(tabelle, variante).getZeilen())
		{
			if (filter == null || filter.passt(zeile))
			{
				zeilen.add(zeile);
			}
		}
		fireTableStructureChanged();
	}

	/** The row shown at this index, or null. */
	public DataboxZeile getObjNachIndex(int index)
	{
		return index >= 0 && index < zeilen.size() ? zeilen.get(index) : null;
	}

	int getIndex(DataboxZeile zeile)
	{
		return zeilen.indexOf(zeile);
	}

	@Override
	public int getRowCount()
	{
		return zeilen.size();
	}

	@Override
	public int getColumnCount()
	{
		return spalten.size();
	}

	@Override
	public String getColumnName(int spalte)
	{
		return controller.s(alleSpalten.get(spalten.get(spalte)));
	}

	@Override
	public Object getValueAt(int zeile, int spalte)
	{
		return zeilen.get(zeile).get(spalten.get(spalte));
	}
}
