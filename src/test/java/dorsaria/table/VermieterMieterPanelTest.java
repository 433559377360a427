/*
 * Tests drive the landlord and tenant panel of the Immobilie form through real Swing windows: each
 * test seeds rows into the data of a ViewingGui, opens the Immobilien list or an EditPanel, and
 * works buttons and dialogs. Afterwards it checks the column texts of the stored rows and what the
 * panel's table and count label show. A click that opens a dialog gives back a Future, and the
 * test awaits it only after the dialog has been answered. Each test starts from its own empty
 * folder and a ViewingGui built on it.
 */
package dorsaria.table;

import static dorsaria.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;
import java.util.stream.IntStream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.app.ImmoGui;
import dorsaria.app.vermieter.VermieterNummern;
import dorsaria.module.table.ImmobilienKeys;
import dorsaria.settings.ViewingGui;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PE_TAB;

/**
 * The Immobilie form with its landlord and its rentals.
 */
class VermieterMieterPanelTest
{
	/**
	 * With JUnit's default per-method lifecycle this field gets a new empty folder for each test,
	 * so no settings or rows carry over between tests.
	 */
	@TempDir
	File ordner;

	private ViewingGui c;

	@BeforeEach
	void setUp()
	{
		// Every test works on this controller; helpers such as zeilen read its data rather than
		// the folder.
		c = new ViewingGui(ordner);
	}

	@AfterEach
	void tearDown() throws Exception
	{
		aufraeumen();
	}

	/** The landlord and tenant panel of the form of the Immobilie with this id. */
	private VermieterMieterPanel panel(int id) throws Exception
	{
		// The panel is looked for inside the EditPanel of the given id, so any rentals it lists
		// are those whose column 0 holds that id, as loeschenMitNeinBehaeltDieZeilen checks.
		EditPanel form = zeige(() -> new EditPanel(c, id));
		return hole(() -> finde(form, VermieterMieterPanel.class));
	}

	/** The Immobilien list of the main window. */
	private PE_TAB immobilien() throws Exception
	{
		return hole(() -> finde(new ImmoGui(c), PE_TAB.class));
	}

	/**
	 * Always reads variant 0, the same variant the assertions compare against.
	 */
	private List<DataboxZeile> zeilen(int tabelle)
	{
		return c.getData().getTabelle(tabelle, 0).getZeilen();
	}

	/**
	 * The named field must be a JTextField, or the cast throws ClassCastException; callers run it
	 * inside edt.
	 */
	private static void text(Object panel, String feld, String text)
	{
		((JTextField) feld(panel, feld)).setText(text);
	}

	/** Adds a rental with a new tenant of this name through the panel's new button. */
	private static void mieteAnlegen(VermieterMieterPanel vm, String name) throws Exception
	{
		// The Future is awaited only at the end, after OK has closed the rental dialog that the
		// click opened.
		Future<?> vermieten = klick(feld(vm, "newButton"));
		JDialog miete = dialog();
		edt(() -> finde(miete, RentalEditPanel.class).nameField.setText(name));
		klick(knopf(miete, "OK"));
		warte(vermieten);
	}

	@Test
	void neueImmobilieMitVermieterUndMiete() throws Exception
	{
		// Kunde gets a second customer with the same flag, so the zoom check below proves that the
		// list is narrowed to K1 and not merely short.
		DataboxZeile kunde = zeile(c, 2880, 4, "K1", 6, "Meier", 12, "J");
		zeile(c, 2880, 4, "K2", 6, "Schulz", 12, "J");
		PE_TAB liste = immobilien();
		Future<?> neu = klick(knopf(liste, "Hinzufügen"));
		JDialog form = dialog();
		VermieterMieterPanel vm = hole(() -> {
			neben(form, "Nummer:", 1, JTextField.class).setText("I-1");
			return finde(form, VermieterMieterPanel.class);
		});
		Future<?> waehlen = klick(feld(vm, "selectButton"));
		waehle("K1");
		warte(waehlen);
		// After K1 is chosen, the panel takes its number from column 4 and its name from column 6
		// of the chosen row.
		assertEquals(List.of("K1", "Meier"), hole(() -> List.of(vm.nummerField.getText(), vm.name1Field.getText())));
		// The zoom button shows the landlord in the Kunden list, narrowed to him.
		Future<?> zoom = klick(vm.zoomButton);
		JDialog gezeigt = dialog();
		// Only K1 is listed, although K2 matches too.
		assertEquals(List.of("K1"), spalte(hole(() -> finde(gezeigt, JTable.class)), "Nummer"));
		edt(gezeigt::dispose);
		warte(zoom);
		// A rental added before the Immobilie has an id moves to its id when the Immobilie is saved.
		mieteAnlegen(vm, "Weber");
		assertEquals(List.of("Weber"), spalte(vm.table, "Name"));
		klick(knopf(form, "OK"));
		warte(neu);
		DataboxZeile immobilie = zeilen(2800).get(0);
		// The Immobilie row keeps the landlord's number in 52, his name in 54 and his row id in
		// 57.
		assertEquals(List.of("I-1", "K1", "Meier", kunde.getId() + ""), werte(immobilie, 4, 52, 54, 57));
		// The rental was created while the form had no id, yet after OK its column 0 holds the id
		// of the saved Immobilie.
		assertEquals(immobilie.getId() + "", zeilen(2841).get(0).get(0));
		assertEquals(List.of("Meier"), spalte(hole(() -> finde(liste, JTable.class)), "Vermieter"));
	}

	@Test
	void mieteLoeschenBehaeltGetippteFelder() throws Exception
	{
		// The text at column 5 appears in the form as Bezeichnung, which the final assertion
		// relies on.
		DataboxZeile immobilie = zeile(c, 2800, 5, "Neubau");
		PE_TAB liste = immobilien();
		edt(() -> finde(liste, JTable.class).setRowSelectionInterval(0, 0));
		Future<?> aendern = klick(knopf(liste, "Ändern"));
		JDialog form = dialog();
		JTextField bezeichnung = hole(() -> neben(form, "Bezeichnung:", 1, JTextField.class));
		edt(() -> bezeichnung.setText("Altbau"));
		VermieterMieterPanel vm = hole(() -> finde(form, VermieterMieterPanel.class));
		mieteAnlegen(vm, "Weber");
		edt(() -> vm.table.setRowSelectionInterval(0, 0));
		Future<?> loeschen = klick(feld(vm, "deleteButton"));
		antworte(JOptionPane.YES_OPTION);
		warte(loeschen);
		// Deleting a rental must not reload the form over the text typed before it.
		assertEquals("Altbau", hole(bezeichnung::getText));
		assertEquals(List.of(), spalte(vm.table, "Name"));
		klick(knopf(form, "OK"));
		warte(aendern);
		// The typed text reaches the stored row only through OK on the form.
		assertEquals("Altbau", immobilie.get(5));
	}

	@Test
	void abgebrochenesNeuesObjektLaesstKeineMieten() throws Exception
	{
		PE_TAB liste = immobilien();
		Future<?> neu = klick(knopf(liste, "Hinzufügen"));
		JDialog form = dialog();
		VermieterMieterPanel vm = hole(() -> finde(form, VermieterMieterPanel.class));
		mieteAnlegen(vm, "Weber");
		mieteAnlegen(vm, "Schulz");
		klick(knopf(form, "Abbrechen"));
		warte(neu);
		Future<?> naechstes = klick(knopf(liste, "Hinzufügen"));
		JDialog zweite = dialog();
		// The new form starts with no rentals, so the two made in the cancelled form were not
		// carried over into it.
		assertEquals("[0]", hole(() -> ((JLabel) feld(finde(zweite, VermieterMieterPanel.class), "countLabel")).getText()));
		klick(knopf(zweite, "OK"));
		warte(naechstes);
		// A fresh ViewingGui on the same folder is asked, so this check does not go through c;
		// table 2841 must hold no rows at all.
		assertEquals(List.of(), new ViewingGui(ordner).getData().getTabelle(2841, 0).getZeilen());
	}

	@Test
	void neueImmobilieNimmtNaechsteFreieNummer() throws Exception
	{
		c.setEinstellung(ImmobilienKeys.NUMMER_FORMAT, "I-");
		c.setEinstellung(ImmobilienKeys.NUMMER_ZAEHLER, "5");
		// Counter 5 would offer I-6, but that number is taken, so the first form should offer I-7.
		zeile(c, 2800, 4, "I-6");
		PE_TAB liste = immobilien();
		// A cancelled form takes no number.
		for (String[] schritt : new String[][] { { "I-7", "OK" }, { "I-8", "Abbrechen" }, { "I-8", "OK" } })
		{
			Future<?> neu = klick(knopf(liste, "Hinzufügen"));
			JDialog form = dialog();
			assertEquals(schritt[0], hole(() -> neben(form, "Nummer:", 1, JTextField.class).getText()));
			klick(knopf(form, schritt[1]));
			warte(neu);
		}
		// Trace: I-7 is saved and the counter becomes 7; the cancelled form offers I-8 but leaves
		// the counter at 7; the next form offers I-8 again and saves it, so the counter ends at 8.
		assertEquals("8", new ViewingGui(ordner).getEinstellung(ImmobilienKeys.NUMMER_ZAEHLER));
	}

	@Test
	void immobilieRundreiseBehaeltAlleSpalten() throws Exception
	{
		DataboxZeile kunde = zeile(c, 2880, 4, "K1");
		DataboxZeile immobilie = zeile(c, 2800);
		// Each listed column gets a text naming its own index, so a column written back from the
		// wrong field shows up in the comparison.
		int[] spalten = { 4, 5, 6, 7, 8, 10, 11, 12, 15, 16, 18, 19, 20, 21, 22, 41, 42, 44, 45, 46, 47, 48, 49, 50, 52, 53,
				54, 55, 56, 66, 67, 68 };
		for (int spalte : spalten)
		{
			immobilie.set(spalte, "w" + spalte);
		}
		// Columns 28 to 36 alternate: even ones get J, odd ones N.
		for (int flag = 28; flag <= 36; flag++)
		{
			immobilie.set(flag, flag % 2 == 0 ? "J" : "N");
		}
		immobilie.set(57, kunde.getId() + "");
		// A snapshot of columns 0 to 69, taken before the form opens, is compared after OK to show
		// that opening and saving unchanged loses or alters nothing.
		List<String> vorher = werte(immobilie, IntStream.range(0, 70).toArray());
		PE_TAB liste = immobilien();
		edt(() -> finde(liste, JTable.class).setRowSelectionInterval(0, 0));
		Future<?> aendern = klick(knopf(liste, "Ändern"));
		JDialog form = dialog();
		// The landlord field shows the stored column 54 and not K1's name, which is empty.
		assertEquals("w54", hole(() -> finde(form, VermieterMieterPanel.class).name1Field.getText()));
		klick(knopf(form, "OK"));
		warte(aendern);
		assertEquals(vorher, werte(immobilie, IntStream.range(0, 70).toArray()));
	}

	@Test
	void mieterAnlegenAendernLoeschen() throws Exception
	{
		DataboxZeile mieter = zeile(c, 2880, 4, "M7", 5, "Frau", 6, "Weber", 7, "Anna", 13, "J");
		VermieterMieterPanel vm = panel(5);
		Future<?> neu = klick(feld(vm, "newButton"));
		JDialog dialog = dialog();
		RentalEditPanel miete = hole(() -> finde(dialog, RentalEditPanel.class));
		Future<?> waehlen = klick(feld(miete, "selectButton"));
		waehle("M7");
		warte(waehlen);
		edt(() -> {
			text(miete, "startField", "01.03.2024");
			text(miete, "priceField", "1.234,50");
		});
		klick(knopf(dialog, "OK"));
		warte(neu);
		DataboxZeile zeile = zeilen(2841).get(0);
		String id = mieter.getId() + "";
		// The date typed as 01.03.2024 is stored as 2024-03-01, and 1.234,50 as 1234.50; columns 5
		// to 8 copy the tenant's columns 4 to 7, and column 10 his row id.
		assertEquals(List.of("5", "2024-03-01", "1234.50", "M7", "Frau", "Weber", "Anna", id), werte(zeile, 0, 1, 3, 5, 6, 7, 8, 10));
		assertEquals("[1]", hole(() -> ((JLabel) feld(vm, "countLabel")).getText()));

		edt(() -> vm.table.setRowSelectionInterval(0, 0));
		Future<?> aendern = klick(feld(vm, "editButton"));
		JDialog bearbeiten = dialog();
		edt(() -> {
			RentalEditPanel form = finde(bearbeiten, RentalEditPanel.class);
			assertEquals("01.03.2024", ((JTextField) feld(form, "startField")).getText());
			form.nameField.setText("Weber-Lang");
		});
		klick(knopf(bearbeiten, "OK"));
		warte(aendern);
		// Only the name column changes; the date, amount and tenant id survive the edit.
		assertEquals(List.of("5", "2024-03-01", "1234.50", "M7", "Frau", "Weber-Lang", "Anna", id), werte(zeile, 0, 1, 3, 5, 6, 7, 8, 10));

		edt(() -> vm.table.setRowSelectionInterval(0, 0));
		Future<?> loeschen = klick(feld(vm, "deleteButton"));
		// The confirmation text must name the tenant being deleted.
		assertTrue(antworte(JOptionPane.YES_OPTION).contains("Weber-Lang"));
		warte(loeschen);
		assertEquals(List.of(), zeilen(2841));
		assertEquals("[0]", hole(() -> ((JLabel) feld(vm, "countLabel")).getText()));
	}

	@Test
	void loeschenMitNeinBehaeltDieZeilen() throws Exception
	{
		// Only the first row belongs to Immobilie 5, so the panel lists one rental while table
		// 2841 holds two.
		zeile(c, 2841, 0, "5", 7, "Weber");
		zeile(c, 2841, 0, "6", 7, "Fremd");
		VermieterMieterPanel vm = panel(5);
		edt(() -> vm.table.setRowSelectionInterval(0, 0));
		Future<?> loeschen = klick(feld(vm, "deleteButton"));
		antworte(JOptionPane.NO_OPTION);
		warte(loeschen);
		assertEquals(2, zeilen(2841).size());
		assertEquals(List.of("Weber"), spalte(vm.table, "Name"));
	}

	@Test
	void mieteMitFalschemDatumOderBetragAbgelehnt() throws Exception
	{
		VermieterMieterPanel vm = panel(5);
		Future<?> neu = klick(feld(vm, "newButton"));
		JDialog dialog = dialog();
		RentalEditPanel miete = hole(() -> finde(dialog, RentalEditPanel.class));
		edt(() -> {
			// The 31st of February and an amount with a letter are both invalid; one message must
			// name both fields.
			text(miete, "startField", "31.02.2024");
			text(miete, "priceField", "12x");
		});
		klick(knopf(dialog, "OK"));
		String meldung = antworte(JOptionPane.OK_OPTION);
		assertTrue(meldung.contains("Beginn") && meldung.contains("Betrag"), meldung);
		// After the error the rental dialog stays open and nothing is stored.
		assertTrue(hole(dialog::isShowing));
		assertEquals(List.of(), zeilen(2841));
		edt(() -> {
			text(miete, "startField", "28.02.2024");
			text(miete, "priceField", "");
		});
		klick(knopf(dialog, "OK"));
		warte(neu);
		// An empty amount is accepted and stored as empty text.
		assertEquals(List.of("2024-02-28", ""), werte(zeilen(2841).get(0), 1, 3));
	}

	@Test
	void naechsteFreieNummerFuerVermieterUndMieter() throws Exception
	{
		c.setEinstellung(VermieterNummern.EINST_PRAEFIX, "K");
		c.setEinstellung(VermieterNummern.EINST_ZAEHLER, "41");
		// With the counter at 41, K42 is already taken and must be skipped.
		zeile(c, 2880, 4, "K42");
		zeile(c, 2880, 4, "K51");
		VermieterMieterPanel vm = panel(5);
		// The add button stays off until a name has been typed.
		assertFalse(hole(vm.addButton::isEnabled));
		edt(() -> {
			vm.name1Field.setText("Vogel");
			text(vm, "zusatz1Field", "Hinterhaus");
		});
		assertTrue(hole(vm.addButton::isEnabled));
		druecke(vm.addButton);
		// 42 is skipped as taken, so K43 is given and the counter is saved as 43.
		assertEquals("K43", hole(vm.nummerField::getText));
		edt(() -> vm.name1Field.setText("Vogel-Berg"));
		// Changing the name after adding turns the button off again, so the same person is not
		// added twice.
		assertFalse(hole(vm.addButton::isEnabled));
		assertEquals("43", c.getEinstellung(VermieterNummern.EINST_ZAEHLER));
		// The new row is the third in table 2880; a landlord gets J in column 12 and nothing in
		// 13.
		assertEquals(List.of("K43", "Vogel", "Hinterhaus", "J", ""), werte(zeilen(2880).get(2), 4, 6, 16, 12, 13));

		// Counter 50 would give K51, which is taken, so the tenant should get K52.
		c.setEinstellung(VermieterNummern.EINST_ZAEHLER, "50");
		Future<?> neu = klick(feld(vm, "newButton"));
		JDialog dialog = dialog();
		RentalEditPanel miete = hole(() -> finde(dialog, RentalEditPanel.class));
		edt(() -> miete.nameField.setText("Weber"));
		assertTrue(hole(miete.addButton::isEnabled));
		druecke(miete.addButton);
		assertEquals("K52", hole(miete.numberField::getText));
		edt(() -> miete.nameField.setText("Weber-Lang"));
		assertFalse(hole(miete.addButton::isEnabled));
		assertEquals("52", c.getEinstellung(VermieterNummern.EINST_ZAEHLER));
		// A tenant row gets J in column 13 and nothing in 12, the reverse of a landlord.
		assertEquals(List.of("K52", "Weber", "", "J"), werte(zeilen(2880).get(3), 4, 6, 12, 13));
		klick(knopf(dialog, "Abbrechen"));
		warte(neu);
	}

	@Test
	void mieterDruckenPdfUndExport() throws Exception
	{
		zeile(c, 2841, 0, "5", 5, "M7", 7, "Weber");
		VermieterMieterPanel vm = panel(5);
		// The one rental is for Immobilie 5, so the printed, PDF and exported output should
		// contain Weber.
		druckenPdfExport(feld(vm, "printButton"), feld(vm, "pdfButton"), feld(vm, "exportButton"), ordner, "Weber");
	}
}
