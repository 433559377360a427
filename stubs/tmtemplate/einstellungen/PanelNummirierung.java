/*
 * Stand-in for the tmtemplate framework (not available): prefix and counter of each module's
 * numbering, saved to the settings as they are typed.
 */
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;

public class PanelNummirierung extends JPanel implements InterfaceEinstellungPanel
{
	private final Controller controller;
	private final JPanel zeilen = new JPanel(new GridLayout(0, 3, 5, 5));
	private final Map<String, JTextField> felder = new LinkedHashMap<>();

	public PanelNummirierung(Controller controller)
	{
		super(new BorderLayout());
		this.controller = controller;
		zeilen.add(new JLabel());
		zeilen.add(new JLabel(controller.s("praefix")));
		zeilen.add(new JLabel(controller.s("zaehler")));
		add(zeilen, BorderLayout.NORTH);
	}

	public void addItem(String label, String formatKey, String zaehlerKey)
	{
		zeilen.add(new JLabel(label));
		zeilen.add(felder.computeIfAbsent(formatKey, k -> feld(controller, k, "")));
		zeilen.add(felder.computeIfAbsent(zaehlerKey, k -> feld(controller, k, "")));
	}

	/** Shows the stored values anew, e.g. a counter that a new entry has moved on. */
	@Override
	public void refreshForm()
	{
		for (Map.Entry<String, JTextField> feld : felder.entrySet())
		{
			String wert = controller.getEinstellung(feld.getKey());
			if (!feld.getValue().getText().equals(wert == null ? "" : wert))
			{
				feld.getValue().setText(wert == null ? "" : wert);
			}
		}
	}

	/** A text field that shows the setting (or the default) and saves each change to it. */
	static JTextField feld(Controller controller, String key, String vorgabe)
	{
		String wert = controller.getEinstellung(key);
		JTextField feld = new JTextField(wert == null ? vorgabe : wert, 12);
		feld.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				controller.setEinstellung(key, feld.getText());
			}

			public void removeUpdate(DocumentEvent e)
			{
				controller.setEinstellung(key, feld.getText());
			}

			public void changedUpdate(DocumentEvent e)
			{
				controller.setEinstellung(key, feld.getText());
			}
		});
		return feld;
	}

	@Override
	public String toString()
	{
		return controller.s("nummerierung");
	}
}
