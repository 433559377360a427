/*
 * Stores the preview checkbox state. Each action on the box writes "J" when checked or "N" when
 * unchecked to the database setting "image.vorschau", reading the panel's package-private fields
 * directly.
 */
package dorsaria.settings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VorschauActionListener implements ActionListener
{


    private VorschauPanel panel;

    VorschauActionListener(VorschauPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt)
    {

        if (panel.vorschauBox.isSelected())
        {
            panel.controller.setDBEinstellung("image.vorschau", "J");
        }
        else
        {
            panel.controller.setDBEinstellung("image.vorschau", "N");
        }

    }
}
