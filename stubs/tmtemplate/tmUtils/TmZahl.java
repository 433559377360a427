/*
 * Stand-in for the tmtemplate framework (not available): whole numbers shown German ("5.444").
 */
package tmtemplate.tmUtils;

import java.text.NumberFormat;
import java.util.Locale;

import tmtemplate.Controller;

public class TmZahl
{
	public static String getZahlToString(Controller controller, int zahl)
	{
		return NumberFormat.getIntegerInstance(Locale.GERMANY).format(zahl);
	}
}
