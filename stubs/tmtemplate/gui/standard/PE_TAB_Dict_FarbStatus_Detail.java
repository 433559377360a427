/*
 * Stand-in for the tmtemplate framework (not available): the list of a status dictionary with a
 * colour per status, edited in the plain form.
 */
package tmtemplate.gui.standard;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;

public class PE_TAB_Dict_FarbStatus_Detail extends PE_TAB_Dict_Combo_Detail
{
	/** The columns' captions come from tabellen.properties; spaltenTitel is not used here. */
	public PE_TAB_Dict_FarbStatus_Detail(Controller controller, String titel, String spaltenTitel, int tabelle, String icon)
	{
		super(controller, titel, tabelle, 0, icon);
	}
}
