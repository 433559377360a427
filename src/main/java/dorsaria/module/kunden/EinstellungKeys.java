package dorsaria.module.kunden;

/**
 * Settings keys of the Kunden numbering: prefix and counter.
 */
public final class EinstellungKeys
{
	/**
	 * VermieterNummern reuses both keys, so landlords and tenants count on with Kunden.
	 */
	public static final String NUMMER_FORMAT = "kunden.nummer.format";
	public static final String NUMMER_ZAEHLER = "kunden.nummer.zaehler";

	private EinstellungKeys()
	{
	}
}
