/*
 * Stand-in for the tmtemplate framework (not available): collects the faults of a form and shows
 * them in one message.
 */
package tmtemplate.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.Controller;

public class FehlerMeldungController
{
	/** Text key of the fault and the field's name. */
	private final List<String[]> fehler = new ArrayList<>();

	public void addFehlerLeeresFeld(String feld)
	{
		fehler.add(new String[] { "fehler_leeres_feld", feld });
	}

	public void addFehlerInkorrektesFeld(String feld)
	{
		fehler.add(new String[] { "fehler_inkorrektes_feld", feld });
	}

	public boolean istFehlerhaft()
	{
		return !fehler.isEmpty();
	}

	public void showFehlermeldung(Controller controller)
	{
		StringBuilder text = new StringBuilder();
		for (String[] f : fehler)
		{
			text.append(controller.s(f[0])).append(": ").append(f[1]).append("\n");
		}
		JOptionPane.showMessageDialog(null, text.toString(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
	}
}
