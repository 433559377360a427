package dorsaria.gui.immobilien;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import dorsaria.table.EditPanel;

/**
 * The Immobilien list (2800); an entry is edited in the Immobilie form.
 */
public final class ImmobilieDetailPanel implements InterfacePanelEinstellungen_Detail
{
	private final Controller controller;
	private final PanelEinstellungListeConfig config;

	public ImmobilieDetailPanel(Controller controller)
	{
		this.controller = controller;
		// Built once; every getConfig call returns this same object.
		config = new PanelEinstellungListeConfig(controller.s("immobilien"), 2800, 0, null);
	}

	@Override
	public PanelEinstellungListeConfig getConfig()
	{
		return config;
	}

	/**
	 * A new Immobilie has no id yet (-1) for its rentals.
	 */
	@Override
	public InterfacePanel_Edit getPanelEdit(DataboxZeile zeile)
	{
		// Each call builds a fresh form; EditPanel moves the rentals kept under -1 to the new id
		// when it saves.
		return new EditPanel(controller, zeile == null ? -1 : zeile.getId());
	}
}
