/*
 * Stand-in for the tmtemplate framework (not available): a text field that can be read but not
 * typed in.
 */
package tmtemplate.tmUtils;

import javax.swing.JTextField;

public class TmTextEdit
{
	public static void setEnabled(JTextField feld, boolean enabled)
	{
		feld.setEditable(enabled);
	}
}
