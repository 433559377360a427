/*
 * Stand-in for the tmtemplate framework (not available): a modal picker around a PE_TAB list.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.IListener;

public class DialogEinstellungenDict extends JDialog
{
	private final PE_TAB peTab;
	private final IListener listener;

	public DialogEinstellungenDict(Controller controller, PE_TAB peTab, IListener listener)
	{
		super((Frame) null, peTab.getTitle(), true);
		this.peTab = peTab;
		this.listener = listener;
		peTab.setmDialog(this);
		JButton auswaehlen = new JButton(controller.s("auswaehlen"));
		auswaehlen.addActionListener(e -> auswaehlen());
		JPanel unten = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		unten.add(auswaehlen);
		add(peTab, BorderLayout.CENTER);
		add(unten, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(peTab.getDialogSize());
		setLocationRelativeTo(null);
	}

	/** Hands the chosen row to the listener and closes. */
	void auswaehlen()
	{
		Object eintrag = peTab.getCurrentEintrag();
		if (eintrag != null)
		{
			dispose();
			listener.updateListener(eintrag);
		}
	}
}
