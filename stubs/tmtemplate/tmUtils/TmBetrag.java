/*
 * Stand-in for the tmtemplate framework (not available): amounts, German on screen ("1.234,56"),
 * plain in the database ("1234.56").
 */
package tmtemplate.tmUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import tmtemplate.Controller;

public class TmBetrag
{
	private final BigDecimal wert;

	private TmBetrag(BigDecimal wert)
	{
		this.wert = wert;
	}

	private static DecimalFormat format()
	{
		DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMANY);
		format.setParseBigDecimal(true);
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		return format;
	}

	/** Throws where the whole text is no amount. */
	public static TmBetrag getGuiToTmbetrag(Controller controller, String text) throws ParseException
	{
		String betrag = text.trim();
		ParsePosition position = new ParsePosition(0);
		Number zahl = format().parse(betrag, position);
		if (zahl == null || position.getIndex() != betrag.length())
		{
			throw new ParseException(text, position.getIndex());
		}
		return new TmBetrag((BigDecimal) zahl);
	}

	/** Zero where the text is no amount. */
	public static TmBetrag parseGuiToTmbetrag_OhneException(Controller controller, String text)
	{
		try
		{
			return getGuiToTmbetrag(controller, text);
		}
		catch (ParseException e)
		{
			return new TmBetrag(BigDecimal.ZERO);
		}
	}

	public static String dbToGui(Controller controller, String db)
	{
		try
		{
			return db.isEmpty() ? "" : format().format(new BigDecimal(db));
		}
		catch (NumberFormatException e)
		{
			return db;
		}
	}

	public String getTmbetragToDb()
	{
		return wert.toPlainString();
	}

	public boolean istGroesse(TmBetrag betrag)
	{
		return wert.compareTo(betrag.wert) > 0;
	}

	public boolean istKleiner(TmBetrag betrag)
	{
		return wert.compareTo(betrag.wert) < 0;
	}
}
