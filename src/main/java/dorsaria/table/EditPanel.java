package dorsaria.table;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import dorsaria.module.table.ImmobilienKeys;

/**
 * The Immobilie form (2800): its fields on the first tab; the landlord and the rentals of the
 * Immobilie with the given id on the second.
 */
public final class EditPanel extends ZeilenFormular
{
	private VermieterMieterPanel vermieterMieterPanel;
	/**
	 * -1 for a new Immobilie; kept so that the save can move its rentals.
	 */
	private int id;

	public EditPanel(Controller controller, int id)
	{
		super(controller, "immobilie");
		this.id = id;
		// The tabs added at the end fill the whole panel in its centre.
		setLayout(new BorderLayout());
		textFeld("nummer", 4);
		nummerierung(2800, ImmobilienKeys.NUMMER_FORMAT, ImmobilienKeys.NUMMER_ZAEHLER);
		textFeld("bezeichnung", 5);
		combo("kategorie", 6, 2801, 2);
		combo("subkategorie", 7, 2802, 4);
		combo("status", 8, 2803, 2);
		combo("ort", 10, 2804, 2);
		combo("bezirk", 11, 2805, 1);
		combo("strasse", 12, 2806, 2);
		combo("region", 15, 2807, 2);
		combo("land", 16, 2808, 2);
		textFeld("anzahl_der_zimmer", 18);
		textFeld("wohnflaeche", 19);
		textFeld("kuechenflaeche", 50);
		textFeld("gesamtflaeche", 20);
		textFeld("grundstuecksflaeche", 49);
		textFeld("verkaufspreis", 21);
		textFeld("kaltmiete", 22);
		combo("ausstattung", 41, 2837, 2);
		textFeld("etage", 42);
		textFeld("badezimmer", 44);
		combo("objektzustand", 45, 2838, 2);
		textFeld("letzte_modernisierung", 46);
		textFeld("baujahr", 47);
		combo("heizungsart", 48, 2839, 2);
		flag("einbaukueche", 28);
		flag("aufzug", 29);
		flag("balkon/terrasse", 30);
		flag("gaeste_wc", 31);
		flag("keller", 32);
		flag("garten/-mitbenutzung", 33);
		flag("stufenloser_zugang", 34);
		flag("wg_geeignet", 35);
		flag("garage", 36);
		// Rentals left with -1 by a new Immobilie whose form was cancelled are not this one's.
		if (id == -1)
		{
			// Loops over a copy because rows are removed from table 2841 meanwhile.
			for (DataboxZeile miete : new ArrayList<DataboxZeile>(controller.getData().getTabelle(2841, 0).getZeilen()))
			{
				// Column 0 of a rental holds its Immobilie's id as text.
				if (miete.get(0).equals("-1"))
				{
					controller.getData().remove(2841, miete);
				}
			}
		}
		// Built after the leftovers are gone, so it never shows them.
		vermieterMieterPanel = new VermieterMieterPanel(controller, this, id);
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(controller.s("stammdaten"), felder);
		tabs.addTab(controller.s("vermieter") + " / " + controller.s("mieter"), vermieterMieterPanel);
		add(tabs, BorderLayout.CENTER);
	}

	@Override
	public void setObjToGui(DataboxZeile zeile)
	{
		super.setObjToGui(zeile);
		// Loaded after the fields, from the same row.
		vermieterMieterPanel.loadFields(zeile);
	}

	@Override
	public void setGuiToObj(DataboxZeile zeile)
	{
		super.setGuiToObj(zeile);
		vermieterMieterPanel.saveFields(zeile);
		// Rentals added while a new Immobilie had no id yet (-1) move to the id it now has.
		if (id == -1)
		{
			// No copy is needed here, because rows are only changed, never removed.
			for (DataboxZeile miete : controller.getData().getTabelle(2841, 0).getZeilen())
			{
				if (miete.get(0).equals("-1"))
				{
					// Uses the id the row holds at save; e.g. id 17 turns "-1" into "17".
					miete.set(0, zeile.getId() + "");
				}
			}
		}
	}

	/**
	 * Brings the rentals up to date, e.g. after a delete; the typed fields stay as they are.
	 */
	public void reset()
	{
		vermieterMieterPanel.refresh();
	}
}
