package dorsaria.settings;

import java.io.File;

import tmtemplate.Controller;

/**
 * The program's controller over one data folder.
 */
public final class ViewingGui extends Controller
{
    public ViewingGui(final File ordner)
    {
        // The folder is handed on as given; ImmoGui.main chooses it.
        super(ordner);
    }
}
