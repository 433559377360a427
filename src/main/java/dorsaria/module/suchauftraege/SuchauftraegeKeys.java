package dorsaria.module.suchauftraege;

/**
 * Settings keys of the Suchaufträge numbering: prefix and counter.
 */
public final class SuchauftraegeKeys
{
	/**
	 * SuchauftragEditPanel numbers new Suchaufträge in table 2860 with these keys.
	 */
	public static final String NUMMER_FORMAT = "suchauftraege.nummer.format";
	public static final String NUMMER_ZAEHLER = "suchauftraege.nummer.zaehler";

	private SuchauftraegeKeys()
	{
	}
}
