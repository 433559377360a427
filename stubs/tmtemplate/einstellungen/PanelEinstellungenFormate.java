/*
 * Stand-in for the tmtemplate framework (not available): the date format that TmDatum shows and
 * reads.
 */
package tmtemplate.einstellungen;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

public class PanelEinstellungenFormate extends JPanel implements InterfaceEinstellungPanel
{
	public static final String EINST_DATUM = "format.datum";
	public static final String DATUM_VORGABE = "dd.MM.yyyy";

	private final Controller controller;

	public PanelEinstellungenFormate(Controller controller)
	{
		super(new FlowLayout(FlowLayout.LEFT));
		this.controller = controller;
		add(new JLabel(controller.s("datumsformat") + ":"));
		add(PanelNummirierung.feld(controller, EINST_DATUM, DATUM_VORGABE));
	}

	@Override
	public String toString()
	{
		return controller.s("formate");
	}
}
