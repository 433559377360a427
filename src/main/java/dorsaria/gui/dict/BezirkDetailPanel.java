package dorsaria.gui.dict;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;

/**
 * The bezirk dictionary (2805). The caller narrows the list with its filter, whose values a new entry
 * starts with.
 */
public final class BezirkDetailPanel extends PE_TAB_Dict_Combo_Detail
{
	public BezirkDetailPanel(Controller controller, String ort)
	{
		// Shares the place icon with the Strasse and PLZ dictionaries.
		super(controller, controller.s("bezirk"), 2805, 0, "16_16/place16.png");
	}
}
