package dorsaria.gui.dict;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import dorsaria.settings.SubkategorieEditPanel;

/**
 * The Subkategorie dictionary (2802); an entry is edited with its Kategorie, the given one if
 * there is one.
 */
public final class SubkategorieDetailPanel extends PE_TAB_Dict_Combo_Detail
{
	private final Controller controller;
	private final String kategorie;

	public SubkategorieDetailPanel(Controller controller, String kategorie)
	{
		super(controller, controller.s("subkategorie"), 2802, 0, "16_16/kategorien16.png");
		this.controller = controller;
		this.kategorie = kategorie;
	}

	@Override
	public InterfacePanel_Edit getPanelEdit(DataboxZeile zeile)
	{
		// Every entry, new or old, gets a fresh form bound to the Kategorie from the constructor;
		// the row is not passed on.
		return new SubkategorieEditPanel(controller, kategorie);
	}
}
