/*
 * Stand-in for the tmtemplate framework (not available): the currency sign.
 */
package tmtemplate.einstellungen;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

public class PanelWaehrung extends JPanel implements InterfaceEinstellungPanel
{
	public static final String EINST_WAEHRUNG = "waehrung";

	private final Controller controller;

	public PanelWaehrung(Controller controller)
	{
		super(new FlowLayout(FlowLayout.LEFT));
		this.controller = controller;
		add(new JLabel(controller.s("waehrungszeichen") + ":"));
		add(PanelNummirierung.feld(controller, EINST_WAEHRUNG, controller.getWaehrungszeichen()));
	}

	@Override
	public String toString()
	{
		return controller.s("waehrung");
	}
}
