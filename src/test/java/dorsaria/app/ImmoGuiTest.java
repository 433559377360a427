/*
 * Builds the main window on the EDT and works its third tab, index 2, as the Kunden list. A Kunde
 * put straight into table 2880 shows once the tab is selected. One added through the dialog is
 * appended after it, both in the table and in the store.
 */
package dorsaria.app;

import static dorsaria.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.settings.ViewingGui;
import tmtemplate.einstellungen.miListe.PE_TAB;

/**
 * The main window's Kunden list.
 */
class ImmoGuiTest
{
	@TempDir
	File ordner;

	@AfterEach
	void tearDown() throws Exception
	{
		aufraeumen();
	}

	@Test
	void kundenListeZeigtNeueUndLegtKundenAn() throws Exception
	{
		ViewingGui c = new ViewingGui(ordner);
		JTabbedPane tabs = hole(() -> finde(new ImmoGui(c), JTabbedPane.class));
		PE_TAB kunden = hole(() -> (PE_TAB) tabs.getComponentAt(2));
		JTable table = hole(() -> finde(kunden, JTable.class));
		// A Kunde added elsewhere, a landlord in an Immobilie say, shows once the tab is chosen.
		zeile(c, 2880, 4, "K1", 6, "Meier");
		edt(() -> tabs.setSelectedIndex(2));
		assertEquals(List.of("K1"), spalte(table, "Nummer"));
		// klick returns at once because Hinzufügen waits in a modal dialog; warte(neu) ends only
		// after OK has closed it.
		Future<?> neu = klick(knopf(kunden, "Hinzufügen"));
		JDialog dialog = dialog();
		edt(() -> {
			neben(dialog, "Nummer:", 1, JTextField.class).setText("K2");
			neben(dialog, "Name:", 1, JTextField.class).setText("Schulz");
		});
		klick(knopf(dialog, "OK"));
		warte(neu);
		assertEquals(List.of("K1", "K2"), spalte(table, "Nummer"));
		// Row 1 of the store is the new Kunde, and its columns 4 and 6 took the Nummer and Name
		// fields.
		assertEquals(List.of("K2", "Schulz"), werte(c.getData().getTabelle(2880, 0).getZeilen().get(1), 4, 6));
	}
}
