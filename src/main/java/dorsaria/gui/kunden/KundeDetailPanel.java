package dorsaria.gui.kunden;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * The Kunden list (2880): customers, landlords and tenants, edited in the plain form.
 */
public final class KundeDetailPanel implements InterfacePanelEinstellungen_Detail
{
	private final PanelEinstellungListeConfig config;

	public KundeDetailPanel(Controller controller)
	{
		// The controller only supplies the title text and is not kept.
		config = new PanelEinstellungListeConfig(controller.s("kunden"), 2880, 0, null);
	}

	@Override
	public PanelEinstellungListeConfig getConfig()
	{
		// Every call returns the one config built in the constructor.
		return config;
	}
}
