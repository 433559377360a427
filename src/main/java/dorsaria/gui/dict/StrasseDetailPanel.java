package dorsaria.gui.dict;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;

/**
 * The strasse dictionary (2806). The caller narrows the list with its filter, whose values a new entry
 * starts with.
 */
public final class StrasseDetailPanel extends PE_TAB_Dict_Combo_Detail
{
	public StrasseDetailPanel(Controller controller, String ort, String bezirk)
	{
		// Same place icon as the Bezirk and PLZ dictionaries use.
		super(controller, controller.s("strasse"), 2806, 0, "16_16/place16.png");
	}
}
