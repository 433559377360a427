/*
 * Stand-in for the tmtemplate framework (not available): the conditions a row must meet to be
 * listed.
 */
package tmtemplate.einstellungen.miListe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public class PanelEinstellungListe_Filter_BenDef
{
	/** Column (-1 the row id) and the values allowed there; an equal condition has one. */
	private final Map<Integer, List<String>> bedingungen = new LinkedHashMap<>();
	private String suchtext = "";
	private Collection<Integer> suchSpalten = List.of();

	public PanelEinstellungListe_Filter_BenDef(Controller controller)
	{
	}

	public void addBedingung(int spalte, String wert)
	{
		addBedingung(spalte, wert, 0);
	}

	/** Art 0, the only one the program uses: the column equals the value. */
	public void addBedingung(int spalte, String wert, int art)
	{
		addBedingung(spalte, List.of(wert));
	}

	/** The column holds one of the values. */
	public void addBedingung(int spalte, List<String> werte)
	{
		bedingungen.put(spalte, new ArrayList<>(werte));
	}

	public void removeAllBedingungen()
	{
		bedingungen.clear();
	}

	/** The search field's text, that one of the listed columns must contain. */
	void setSuche(String suchtext, Collection<Integer> spalten)
	{
		this.suchtext = suchtext.toLowerCase();
		this.suchSpalten = spalten;
	}

	/** The equal conditions, column to value, a new entry starts with. */
	Map<Integer, String> getVorgaben()
	{
		Map<Integer, String> vorgaben = new LinkedHashMap<>();
		bedingungen.forEach((spalte, werte) -> {
			if (spalte >= 0 && werte.size() == 1)
			{
				vorgaben.put(spalte, werte.get(0));
			}
		});
		return vorgaben;
	}

	public boolean passt(DataboxZeile zeile)
	{
		for (Map.Entry<Integer, List<String>> bedingung : bedingungen.entrySet())
		{
			int spalte = bedingung.getKey();
			if (!bedingung.getValue().contains(spalte == -1 ? zeile.getId() + "" : zeile.get(spalte)))
			{
				return false;
			}
		}
		if (suchtext.isEmpty())
		{
			return true;
		}
		for (int spalte : suchSpalten)
		{
			if (zeile.get(spalte).toLowerCase().contains(suchtext))
			{
				return true;
			}
		}
		return false;
	}
}
