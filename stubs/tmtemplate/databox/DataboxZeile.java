/*
 * Stand-in for the tmtemplate framework (not available): one row, a list of texts by column.
 */
package tmtemplate.databox;

import java.io.Serializable;
import java.util.ArrayList;

public class DataboxZeile implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ArrayList<String> werte = new ArrayList<>();
	int id = -1;

	/** The column's text; an unset column reads as "". */
	public String get(int spalte)
	{
		String wert = spalte < werte.size() ? werte.get(spalte) : null;
		return wert == null ? "" : wert;
	}

	public void set(int spalte, String wert)
	{
		while (werte.size() <= spalte)
		{
			werte.add(null);
		}
		werte.set(spalte, wert);
	}

	public int getId()
	{
		return id;
	}
}
