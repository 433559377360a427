/*
 * Stand-in for the tmtemplate framework (not available): the time stamp of a new row.
 */
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TmTimestamp
{
	public static String getCurTimeStamp()
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
