/*
 * Stand-in for the tmtemplate framework (not available): tells a form of changes in its fields
 * once the form is initialised, and of Enter in a field.
 */
package tmtemplate.tmUtils;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.einstellungen.IListener;

public class TmListeners
{
	public static void initListener(TmListenersInterface form, JTextField feld, int feldnr)
	{
		feld.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				melden(form, feldnr);
			}

			public void removeUpdate(DocumentEvent e)
			{
				melden(form, feldnr);
			}

			public void changedUpdate(DocumentEvent e)
			{
				melden(form, feldnr);
			}
		});
	}

	@SuppressWarnings("rawtypes")
	public static void initListener(TmListenersInterface form, JComboBox combo, int feldnr)
	{
		combo.addActionListener(e -> melden(form, feldnr));
	}

	public static void initListener(TmListenersInterface form, AbstractButton box, int feldnr)
	{
		box.addItemListener(e -> melden(form, feldnr));
	}

	private static void melden(TmListenersInterface form, int feldnr)
	{
		if (form.isFormInitialisiert())
		{
			form.feldeGeaendert(feldnr);
		}
	}

	public static void initEnterListener(IListener listener, JTextField feld)
	{
		feld.addActionListener(e -> listener.updateListener(feld));
	}
}
