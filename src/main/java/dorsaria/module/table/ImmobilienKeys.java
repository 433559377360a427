package dorsaria.module.table;

/**
 * Settings keys of the Immobilien numbering: prefix and counter.
 */
public final class ImmobilienKeys
{
	/**
	 * EditPanel numbers new Immobilien in table 2800 with these two keys.
	 */
	public static final String NUMMER_FORMAT = "immobilien.nummer.format";
	public static final String NUMMER_ZAEHLER = "immobilien.nummer.zaehler";

	private ImmobilienKeys()
	{
	}
}
