package dorsaria.app.vermieter;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import dorsaria.module.kunden.EinstellungKeys;

/**
 * Numbers of new landlords and tenants: they follow the Kunden numbering.
 */
public final class VermieterNummern
{
	/**
	 * These are the Kunden keys, so landlords, tenants and other Kunden draw from one counter.
	 */
	public static final String EINST_PRAEFIX = EinstellungKeys.NUMMER_FORMAT;
	public static final String EINST_ZAEHLER = EinstellungKeys.NUMMER_ZAEHLER;

	private VermieterNummern()
	{
	}

	/**
	 * Whether another Kunde than the one with eigeneId already has this number.
	 */
	public static boolean nummerVergeben(Controller controller, String nummer, int eigeneId)
	{
		// 2880 is the Kunden table, the one KundeDetailPanel lists.
		return nummerVergeben(controller, 2880, nummer, eigeneId);
	}

	/**
	 * Whether another row of the table than the one with eigeneId has this Nummer (column 4); the
	 * Immobilien and Suchaufträge forms number by the same rule.
	 */
	public static boolean nummerVergeben(Controller controller, int tabelle, String nummer, int eigeneId)
	{
		for (DataboxZeile zeile : controller.getData().getTabelle(tabelle, 0).getZeilen())
		{
			// Skipping eigeneId lets a row keep its own number when saved again. The match is
			// exact and case-sensitive, and an empty table never clashes.
			if (zeile.getId() != eigeneId && zeile.get(4).equals(nummer))
			{
				return true;
			}
		}
		return false;
	}
}
