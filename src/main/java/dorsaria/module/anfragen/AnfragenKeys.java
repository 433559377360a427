package dorsaria.module.anfragen;

/**
 * Settings keys of the Anfragen numbering: prefix and counter.
 */
public final class AnfragenKeys
{
	/**
	 * Each key must differ from the other modules' keys, or numberings would share values.
	 */
	public static final String NUMMER_FORMAT = "anfragen.nummer.format";
	public static final String NUMMER_ZAEHLER = "anfragen.nummer.zaehler";

	private AnfragenKeys()
	{
	}
}
