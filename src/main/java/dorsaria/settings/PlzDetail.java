package dorsaria.settings;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;

/**
 * The PLZ dictionary (2809): Ort, Bezirk and PLZ. The caller narrows the list with its filter,
 * whose values a new entry starts with.
 */
public final class PlzDetail extends PE_TAB_Dict_Combo_Detail
{
    public PlzDetail(final Controller controller, final String ort, final String bezirk)
    {
        super(controller, controller.s("plz"), 2809, 0, "16_16/place16.png");
    }
}
