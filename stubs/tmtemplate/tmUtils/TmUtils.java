/*
 * Stand-in for the tmtemplate framework (not available): combo values and number parsing.
 */
package tmtemplate.tmUtils;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class TmUtils
{
	/** The chosen (or, where editable, typed) text; "" for none. */
	@SuppressWarnings("rawtypes")
	public static String getComboValue(JComboBox combo)
	{
		Object wert = combo.isEditable() ? combo.getEditor().getItem() : combo.getSelectedItem();
		return wert == null ? "" : wert.toString();
	}

	/** Selects the value; one the combo does not list yet, a stored value say, is added first. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void setComboItem(String wert, JComboBox combo)
	{
		if (((DefaultComboBoxModel) combo.getModel()).getIndexOf(wert) < 0)
		{
			combo.addItem(wert);
		}
		combo.setSelectedItem(wert);
	}

	/** The whole number in the text, else the default. */
	public static int pars(String text, int vorgabe)
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException | NullPointerException e)
		{
			return vorgabe;
		}
	}
}
