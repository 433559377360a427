/*
 * Stand-in for the tmtemplate framework (not available): the list of a one-value dictionary,
 * its entries edited in the plain form.
 */
package tmtemplate.einstellungen;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public class PE_TAB_Dict_Combo_Detail implements InterfacePanelEinstellungen_Detail
{
	private final PanelEinstellungListeConfig config;

	public PE_TAB_Dict_Combo_Detail(Controller controller, String titel, int tabelle, int variante, String icon)
	{
		config = new PanelEinstellungListeConfig(titel, tabelle, variante, icon);
	}

	@Override
	public PanelEinstellungListeConfig getConfig()
	{
		return config;
	}
}
