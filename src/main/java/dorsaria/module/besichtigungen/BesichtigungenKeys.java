package dorsaria.module.besichtigungen;

/**
 * Settings keys of the Besichtigungen numbering: prefix and counter.
 */
public final class BesichtigungenKeys
{
	/**
	 * Same prefix and counter pair as the other modules, under its own Besichtigungen names.
	 */
	public static final String NUMMER_FORMAT = "besichtigungen.nummer.format";
	public static final String NUMMER_ZAEHLER = "besichtigungen.nummer.zaehler";

	private BesichtigungenKeys()
	{
	}
}
