/*
 * Stand-in for the tmtemplate framework (not available): fills a combo box from a table.
 */
package tmtemplate.databox;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JComboBox;

import tmtemplate.Controller;

public class Databox_Combobox
{
	/** "" first, then each distinct non-empty value of the column. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void fillComboAusDatabox(Controller controller, JComboBox combo, int tabelle, int variante, int spalte)
	{
		Set<String> werte = new LinkedHashSet<>();
		werte.add("");
		for (DataboxZeile zeile : controller.getData().getTabelle(tabelle, variante).getZeilen())
		{
			if (!zeile.get(spalte).isEmpty())
			{
				werte.add(zeile.get(spalte));
			}
		}
		combo.removeAllItems();
		for (String wert : werte)
		{
			combo.addItem(wert);
		}
	}
}
