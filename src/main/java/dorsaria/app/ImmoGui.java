package dorsaria.app;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import dorsaria.gui.immobilien.ImmobilieDetailPanel;
import dorsaria.gui.kunden.KundeDetailPanel;
import dorsaria.settings.SettingsTreePanel;
import dorsaria.settings.ViewingGui;
import dorsaria.suchauftraege.SuchauftraegePanel;

/**
 * The main window: Immobilien, Suchaufträge, Kunden and Einstellungen.
 */
public final class ImmoGui extends JFrame
{
	private ViewingGui controller;

	public ImmoGui(ViewingGui controller)
	{
		super(controller.s("programmtitel"));
		this.controller = controller;
		// The controller knows this window before any of the panels below is built from it.
		controller.setGui(this);
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(controller.s("immobilien"), new PE_TAB(controller, new ImmobilieDetailPanel(controller), null));
		tabs.addTab(controller.s("suchauftraege"), new SuchauftraegePanel(controller));
		tabs.addTab(controller.s("kunden"), new PE_TAB(controller, new KundeDetailPanel(controller), null));
		tabs.addTab(controller.s("einstellungen"), new SettingsTreePanel(controller, null, null));
		// A list shows its rows as they are now, landlords added in an Immobilie say, when its tab
		// is chosen.
		tabs.addChangeListener(e -> {
			// Only the two list tabs are refreshed; the Suchaufträge and Einstellungen tabs keep
			// what they show.
			if (tabs.getSelectedComponent() instanceof PE_TAB liste)
			{
				liste.refreshForm();
			}
		});
		add(tabs);
		// Closing the main window ends the whole program.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(1400, 900);
		setLocationRelativeTo(null);
	}

	/**
	 * Shows the Kunde, a landlord say, in the Kunden list narrowed to him.
	 */
	public void zeigeVermieter(DataboxZeile zeile)
	{
		PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
		// The id is turned into text, the form in which the condition takes its values.
		filter.addBedingung(-1, List.of(zeile.getId() + ""));
		// The dialog's listener does nothing, so nothing is taken back from it.
		new DialogEinstellungenDict(controller, new PE_TAB(controller, new KundeDetailPanel(controller), filter), o -> {
		}).setVisible(true);
	}

	/**
	 * The first argument is the data folder; without one it is .dorsaria in the user's home.
	 */
	public static void main(String[] args)
	{
		// Set before the window is built, so every component made later gets German defaults.
		Locale.setDefault(Locale.GERMANY);
		// Only the first argument counts; a relative path is resolved against the working
		// directory.
		File ordner = args.length > 0 ? new File(args[0]) : new File(System.getProperty("user.home"), ".dorsaria");
		// The window is built on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(() -> new ImmoGui(new ViewingGui(ordner)).setVisible(true));
	}
}
