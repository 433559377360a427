/*
 * Stand-in for the tmtemplate framework (not available): dates, "yyyy-MM-dd" in the database and
 * the format of the settings (PanelEinstellungenFormate) on screen, parsed strictly.
 */
package tmtemplate.tmUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PanelEinstellungenFormate;

public class TmDatum
{
	private static final String DB_FORMAT = "yyyy-MM-dd";

	private static SimpleDateFormat format(String muster)
	{
		SimpleDateFormat format = new SimpleDateFormat(muster);
		format.setLenient(false);
		return format;
	}

	private static SimpleDateFormat guiFormat(Controller controller)
	{
		String muster = controller.getEinstellung(PanelEinstellungenFormate.EINST_DATUM);
		try
		{
			return format(muster == null || muster.isEmpty() ? PanelEinstellungenFormate.DATUM_VORGABE : muster);
		}
		catch (IllegalArgumentException e)
		{
			return format(PanelEinstellungenFormate.DATUM_VORGABE);
		}
	}

	/** The date, or null where the whole text is no date of the format. */
	private static Date parse(SimpleDateFormat format, String text)
	{
		ParsePosition position = new ParsePosition(0);
		Date datum = format.parse(text.trim(), position);
		return datum != null && position.getIndex() == text.trim().length() ? datum : null;
	}

	public static Date dbToDate(String db)
	{
		return parse(format(DB_FORMAT), db);
	}

	public static String dbToGui(Controller controller, String db)
	{
		Date datum = dbToDate(db);
		return datum == null ? db : guiFormat(controller).format(datum);
	}

	public static Date guiToDate(Controller controller, String gui)
	{
		return parse(guiFormat(controller), gui);
	}

	/** The database form of the date, "" where there is none. */
	public static String guiToDb_onheNull(Controller controller, String gui)
	{
		Date datum = guiToDate(controller, gui);
		return datum == null ? "" : format(DB_FORMAT).format(datum);
	}

	public static String getCurDatum(Controller controller)
	{
		return guiFormat(controller).format(new Date());
	}
}
