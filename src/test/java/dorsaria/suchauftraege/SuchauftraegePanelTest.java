/*
 * Drives the Suchaufträge panel, shown in a frame, against rows of table 2860: creating, editing
 * and deleting through its dialogs, and each filter over the table. Rows come from auftrag, which
 * marks them active. The table's Nummer column tells which rows pass, and anzahl gives the stored
 * count to compare with. The filters covered are the active flag, combos, min/max ranges, flags
 * and a chosen Kunde or Immobilie, along with combos that refill from their parent's choice.
 */
package dorsaria.suchauftraege;

import static dorsaria.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.module.suchauftraege.SuchauftraegeKeys;
import dorsaria.settings.ViewingGui;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmUtils;

/**
 * The Suchaufträge panel: its form, its filters, its pickers and its table.
 */
class SuchauftraegePanelTest {

	@TempDir
	File ordner;

	private ViewingGui c;

	@BeforeEach
	void setUp() {
		c = new ViewingGui(ordner);
	}

	@AfterEach
	void tearDown() throws Exception {
		aufraeumen();
	}

	private SuchauftraegePanel panel() throws Exception {
		return zeige(() -> new SuchauftraegePanel(c));
	}

	/** An active Suchauftrag with this number and the further columns and values. */
	private void auftrag(final String nummer, final Object... werte) {
		// Number to column 4 and J to column 55 come first and the given values are set after
		// them, so auftrag("nein", 55, "N") ends with N in column 55.
		final Object[] alle = new Object[werte.length + 4];
		System.arraycopy(new Object[] { 4, nummer, 55, "J" }, 0, alle, 0, 4);
		System.arraycopy(werte, 0, alle, 4, werte.length);
		zeile(c, 2860, alle);
	}

	/** The numbers of the Suchaufträge the table shows. */
	private List<Object> nummern(final SuchauftraegePanel p) throws Exception {
		return spalte(p.tableView, "Nummer");
	}

	private int anzahl() {
		return c.getData().getTabelle(2860, 0).getZeilen().size();
	}

	@Test
	void anlegenAendernLoeschen() throws Exception {
		zeile(c, 2880, 4, "K1", 6, "Meier");
		c.setEinstellung(SuchauftraegeKeys.NUMMER_FORMAT, "S-");
		final SuchauftraegePanel p = panel();
		edt(() -> {
			// An Immobilie is chosen before the new-entry button; opening the dialog must reset it
			// to -1 and an empty field.
			p.immobilieId = 7;
			p.immobilieField.setText("7 Villa");
		});
		final Future<?> anlegen = klick(feld(p, "createButton"));
		final JDialog neu = dialog();
		assertEquals(List.of(-1L, ""), hole(() -> List.of(p.immobilieId, p.immobilieField.getText())));
		edt(() -> {
			// With the format S- set and no Suchauftrag yet, the first number is expected as S-1.
			assertEquals("S-1", neben(neu, "Nummer:", 1, JTextField.class).getText());
			neben(neu, "Kunde:", 1, JComboBox.class).setSelectedItem("K1");
		});
		klick(knopf(neu, "OK"));
		warte(anlegen);
		final DataboxZeile zeile = c.getData().getTabelle(2860, 0).getZeilen().get(0);
		// Columns 4, 49 and 55 hold the number, the chosen Kunde and the active flag J; the new
		// row is then selected.
		assertEquals(List.of("S-1", "K1", "J"), werte(zeile, 4, 49, 55));
		assertEquals(List.of("S-1"), nummern(p));
		assertEquals(0, hole(p.tableView::getSelectedRow));

		final Future<?> aendern = klick(feld(p, "editButton"));
		final JDialog bearbeiten = dialog();
		edt(() -> {
			final JTextField nummer = neben(bearbeiten, "Nummer:", 1, JTextField.class);
			assertEquals("S-1", nummer.getText());
			nummer.setText("S-2");
			// Enter in the Nummer field saves and closes the dialog, so warte returns without a
			// click on OK.
			nummer.postActionEvent();
		});
		warte(aendern);
		assertEquals(List.of("S-2"), nummern(p));
		assertEquals(1, anzahl());

		final Future<?> loeschen = klick(feld(p, "deleteButton"));
		// The confirmation names the Suchauftrag, and YES deletes it.
		assertTrue(antworte(JOptionPane.YES_OPTION).contains("S-2"));
		warte(loeschen);
		assertEquals(List.of(), nummern(p));
		assertEquals(0, anzahl());
	}

	@Test
	void aktivIstVorgabeUndFilterLoeschenStelltSieWiederHer() throws Exception {
		auftrag("ja");
		auftrag("nein", 55, "N");
		auftrag("leer", 55, "");
		final SuchauftraegePanel p = panel();
		// Only J counts as active: the rows with N and with an empty flag are hidden by default.
		assertEquals(List.of("ja"), nummern(p));
		druecke(feld(p, "activeCheckBox"));
		assertEquals(List.of("ja", "nein", "leer"), nummern(p));
		// Clearing the filters brings the active filter back, hiding nein and leer again.
		druecke(feld(p, "clearFilterButton"));
		assertEquals(List.of("ja"), nummern(p));
	}

	@Test
	void comboGleichBehaeltLeerBeschraenktNicht() throws Exception {
		final String[] combos = { "kategorie", "subkategorie", "status", "ort", "bezirk", "strasse", "region", "land",
				"objektzustand", "ausstattung", "heizungsart" };
		final int[] spalten = { 6, 7, 8, 10, 11, 12, 13, 14, 29, 34, 39 };
		auftrag("leer");
		for (final int spalte : spalten) {
			// Each row holds W in a single combo column, so selecting W leaves just that row.
			auftrag("s" + spalte, spalte, "W");
		}
		final SuchauftraegePanel p = panel();
		for (int i = 0; i < spalten.length; i++) {
			final JComboBox<?> combo = feld(p, combos[i] + "ComboBox");
			edt(() -> TmUtils.setComboItem("W", combo));
			assertEquals(List.of("s" + spalten[i]), nummern(p), combos[i]);
			edt(() -> combo.setSelectedItem(""));
			// The empty entry filters nothing: all 12 rows, 11 plus leer, show again.
			assertEquals(spalten.length + 1, nummern(p).size(), combos[i]);
		}
	}

	@Test
	void minMaxBereicheMuessenSichUeberschneiden() throws Exception {
		final String[] felder = { "zimmer", "wohnflaeche", "kueche", "gesamtflaeche", "grundstueck", "verkaufspreis",
				"kaltmiete", "letzteModernisierung", "baujahr", "etage", "badezimmer" };
		// Minimum columns; each maximum is the next column, 16 for 15.
		final int[] von = { 15, 17, 19, 21, 23, 25, 27, 30, 32, 35, 37 };
		for (final int spalte : von) {
			auftrag("bis" + spalte, spalte + 1, "90");
			// The bis rows have only a maximum of 90 and the ab rows only a minimum of 160, so
			// neither range meets 100 to 150. Each pass therefore drops two rows, while 120-200
			// stays.
			auftrag("ab" + spalte, spalte, "160");
		}
		auftrag("120-200", 17, "120", 18, "200");
		final SuchauftraegePanel p = panel();
		final AbstractButton aktualisieren = feld(p, "refreshFilterButton");
		for (int i = 0; i < von.length; i++) {
			final JTextField min = feld(p, felder[i] + "MinField");
			final JTextField max = feld(p, felder[i] + "MaxField");
			edt(() -> {
				min.setText("100");
				max.setText("150");
				// Clicked in the same EDT task, so the table is read after the filter ran.
				aktualisieren.doClick();
			});
			final List<Object> gezeigt = nummern(p);
			assertEquals(anzahl() - 2, gezeigt.size(), felder[i]);
			assertFalse(gezeigt.contains("bis" + von[i]) || gezeigt.contains("ab" + von[i]), felder[i]);
			edt(() -> {
				min.setText("");
				max.setText("");
			});
		}
		// Enter in the Wohnfläche field filters; an empty maximum sets no upper limit, nor does an
		// unreadable one.
		auftrag("unlesbar", 17, "160", 18, "viel");
		// This row is added after the panel was built and still appears, so filtering reads the
		// store again.
		final JTextField wohnflaeche = feld(p, "wohnflaecheMinField");
		edt(() -> {
			wohnflaeche.setText("100");
			wohnflaeche.postActionEvent();
		});
		final List<Object> gezeigt = nummern(p);
		assertFalse(gezeigt.contains("bis17"));
		// ab17 has no maximum and unlesbar an unreadable one; both stay while the upper field is
		// empty.
		assertTrue(gezeigt.containsAll(List.of("ab17", "120-200", "unlesbar")));
		// Its readable lower bound 160 still counts against a maximum of 150.
		final JTextField bis = feld(p, "wohnflaecheMaxField");
		edt(() -> {
			bis.setText("150");
			wohnflaeche.postActionEvent();
		});
		// With 150 as maximum, the row's minimum of 160 lies above it, so the row drops.
		assertFalse(nummern(p).contains("unlesbar"));
	}

	@Test
	void checkBoxVerlangtJ() throws Exception {
		final String[] boxen = { "einbaukueche", "aufzug", "balkon", "gaesteWc", "keller", "garten", "stufenloserZugang",
				"wg", "garage" };
		auftrag("ohne", 40, "N");
		for (int i = 0; i < boxen.length; i++) {
			auftrag("f" + (40 + i), 40 + i, "J");
		}
		final SuchauftraegePanel p = panel();
		for (int i = 0; i < boxen.length; i++) {
			final AbstractButton box = feld(p, boxen[i] + "CheckBox");
			druecke(box);
			// The boxes map to columns 40 to 48 in order; checked, a box leaves only the row with
			// J in its column.
			assertEquals(List.of("f" + (40 + i)), nummern(p), boxen[i]);
			druecke(box);
			assertEquals(boxen.length + 1, nummern(p).size(), boxen[i]);
		}
	}

	@Test
	void gewaehlteImmobilieLaesstNurPassendeAuftraege() throws Exception {
		// Suchauftrag column and Immobilie column that must hold the same value, such as region 13
		// against Immobilie column 15.
		final int[][] gleich = { { 6, 6 }, { 7, 7 }, { 8, 8 }, { 10, 10 }, { 11, 11 }, { 12, 12 }, { 13, 15 }, { 14, 16 },
				{ 29, 45 }, { 34, 41 }, { 39, 48 } };
		// Suchauftrag minimum column, whose maximum is the next one, and the Immobilie column
		// whose value must lie in that range.
		final int[][] bereich = { { 15, 18 }, { 17, 19 }, { 19, 50 }, { 21, 20 }, { 23, 49 }, { 25, 21 }, { 27, 22 },
				{ 30, 46 }, { 32, 47 }, { 35, 42 }, { 37, 44 } };
		final List<Object> immobilie = new ArrayList<>(List.of(4, "I1", 5, "Haus"));
		final List<Object> passt = new ArrayList<>();
		for (final int[] paar : gleich) {
			immobilie.addAll(List.of(paar[1], "w" + paar[1]));
			passt.addAll(List.of(paar[0], "w" + paar[1]));
			auftrag("anders" + paar[0], paar[0], "x");
		}
		for (final int[] paar : bereich) {
			// Each column its own amount, 18.000,5 in column 18 say: the bounds must take the right one.
			immobilie.addAll(List.of(paar[1], paar[1] + ".000,5"));
			// For pair 15 and 18, the Immobilie holds 18.000,5 in column 18, and passt sets 18.000
			// in column 15 and 18.000,5 in column 16. The value sits on the upper bound and must
			// still fit.
			passt.addAll(List.of(paar[0], paar[1] + ".000", paar[0] + 1, paar[1] + ".000,5"));
			auftrag("ueber" + paar[0], paar[0], paar[1] + ".000,51");
			// ueber sets a minimum 0,01 above the value and unter a maximum 0,01 below it, so both
			// must drop out.
			auftrag("unter" + paar[0], paar[0] + 1, paar[1] + ".000,49");
		}
		for (int flag = 28; flag <= 35; flag++) {
			immobilie.addAll(List.of(flag, "J"));
			// Immobilie flags 28 to 35 set J, against Suchauftrag flags 40 to 47; the garage row
			// asks for column 48, which no flag here matches.
			passt.addAll(List.of(flag + 12, "J"));
		}
		zeile(c, 2800, immobilie.toArray());
		auftrag("passt", passt.toArray());
		auftrag("leer");
		auftrag("garage", 48, "J");
		// An unreadable lower bound sets no limit; the upper bound still counts.
		auftrag("unlesbar", 17, "viel", 18, "20.000");
		// Immobilie column 19 holds 19.000,5, which a maximum of 20.000 admits and one of 50 does
		// not.
		auftrag("unlesbar50", 17, "viel", 18, "50");
		final SuchauftraegePanel p = panel();
		final Future<?> waehlen = klick(feld(p, "immobilieButton"));
		waehle("I1");
		warte(waehlen);
		assertEquals("I1 Haus", hole(p.immobilieField::getText));
		// The field shows columns 4 and 5 of the Immobilie; leer, having no criteria, fits as
		// well.
		assertEquals(List.of("passt", "leer", "unlesbar"), nummern(p));
		// An Immobilie deleted since it was chosen fits no Suchauftrag.
		c.getData().remove(2800, c.getData().getTabelle(2800, 0).getZeilen().get(0));
		druecke(feld(p, "refreshFilterButton"));
		assertEquals(List.of(), nummern(p));
		druecke(feld(p, "clearImmobilieButton"));
		// Clearing the Immobilie shows every stored row again.
		assertEquals(anzahl(), nummern(p).size());
	}

	@Test
	void gewaehlterKundeLaesstNurSeineAuftraege() throws Exception {
		zeile(c, 2880, 4, "K1", 6, "Meier");
		zeile(c, 2880, 4, "K2", 6, "Schulz");
		auftrag("a1", 49, "K1");
		auftrag("a2", 49, "K2");
		auftrag("a0");
		final SuchauftraegePanel p = panel();
		final Future<?> waehlen = klick(feld(p, "kundeButton"));
		waehle("K1");
		warte(waehlen);
		assertEquals("K1 Meier", hole(p.kundeField::getText));
		// Column 49 holds the Kunde's number; choosing K1 also hides a0, which has no Kunde.
		assertEquals(List.of("a1"), nummern(p));
		// A Kunde deleted since he was chosen has no Suchaufträge.
		c.getData().remove(2880, c.getData().getTabelle(2880, 0).getZeilen().get(0));
		druecke(feld(p, "refreshFilterButton"));
		// Removing K1 from table 2880 empties the list on refresh, though a1 still names K1.
		assertEquals(List.of(), nummern(p));
		druecke(feld(p, "clearKundeButton"));
		assertEquals(List.of("a1", "a2", "a0"), nummern(p));
	}

	@Test
	void abhaengigeCombosFolgenIhrerWahl() throws Exception {
		zeile(c, 2801, 2, "Haus");
		// Subcategories carry their category in column 2, districts their Ort in column 0, streets
		// Ort and district in columns 0 and 1.
		zeile(c, 2802, 2, "Haus", 4, "Villa");
		zeile(c, 2802, 2, "Wohnung", 4, "Loft");
		zeile(c, 2804, 2, "Berlin");
		zeile(c, 2805, 0, "Berlin", 1, "Mitte");
		zeile(c, 2805, 0, "Hamburg", 1, "Altona");
		zeile(c, 2806, 0, "Berlin", 1, "Mitte", 2, "Hauptstr");
		zeile(c, 2806, 0, "Berlin", 1, "", 2, "Nebenstr");
		final SuchauftraegePanel p = panel();
		edt(() -> p.kategorieComboBox.setSelectedItem("Haus"));
		assertEquals(List.of("", "Villa"), eintraege(p.subkategorieComboBox));
		edt(() -> p.ortComboBox.setSelectedItem("Berlin"));
		assertEquals(List.of("", "Mitte"), eintraege(p.bezirkComboBox));
		// With Berlin chosen and no district, only the street with an empty district is offered.
		assertEquals(List.of("", "Nebenstr"), eintraege(p.strasseComboBox));
		edt(() -> p.bezirkComboBox.setSelectedItem("Mitte"));
		assertEquals(List.of("", "Hauptstr"), eintraege(p.strasseComboBox));
	}

	@Test
	void woerterbuchWahlFuelltComboNeuUndWaehlt() throws Exception {
		// Name, dictionary, value column, then the columns that must match the combos they depend on.
		final Object[][] faelle = { { "kategorie", 2801, 2 }, { "subkategorie", 2802, 4, 2, "kategorie" },
				{ "status", 2803, 2 }, { "ort", 2804, 2 }, { "bezirk", 2805, 1, 0, "ort" },
				{ "strasse", 2806, 2, 0, "ort", 1, "bezirk" }, { "region", 2807, 2 }, { "land", 2808, 2 },
				{ "objektzustand", 2838, 2 }, { "ausstattung", 2837, 2 }, { "heizungsart", 2839, 2 } };
		final SuchauftraegePanel p = panel();
		for (final Object[] fall : faelle) {
			final int tabelle = (Integer) fall[1];
			for (final String wert : List.of("alt", "neu", "fremd")) {
				final DataboxZeile zeile = zeile(c, tabelle, fall[2], wert + tabelle);
				for (int i = 3; i < fall.length; i += 2) {
					final String eltern = TmUtils.getComboValue(feld(p, fall[i + 1] + "ComboBox"));
					// fremd rows get anders in their parent columns; the others copy the parent
					// combo's current value, so they belong to the present choice.
					zeile.set((Integer) fall[i], wert.equals("fremd") ? "anders" : eltern);
				}
			}
			final JComboBox<?> combo = feld(p, fall[0] + "ComboBox");
			final Future<?> waehlen = klick(feld(p, fall[0] + "Button"));
			waehle("neu" + tabelle);
			warte(waehlen);
			assertEquals("neu" + tabelle, hole(combo::getSelectedItem));
			// Refilled: the other entries too, of a dependent combo only those of the chosen parent.
			final DefaultComboBoxModel<?> eintraege = (DefaultComboBoxModel<?>) combo.getModel();
			// alt must be listed at an index above 0; fremd only for a combo without a parent,
			// where fall holds just three entries.
			assertEquals(List.of(true, fall.length == 3), hole(() -> List.of(eintraege.getIndexOf("alt" + tabelle) > 0,
					eintraege.getIndexOf("fremd" + tabelle) > 0)), tabelle + "");
		}
	}

	@Test
	void druckenPdfUndExport() throws Exception {
		auftrag("S-1");
		final SuchauftraegePanel p = panel();
		// Print must open a dialog, and the PDF and the CSV must each hold the number S-1.
		druckenPdfExport(feld(p, "printButton"), feld(p, "pdfButton"), feld(p, "exportButton"), ordner, "S-1");
	}

	@Test
	void ausgeblendeteSpalteBleibtGemerkt() throws Exception {
		final SuchauftraegePanel p = panel();
		assertTrue(spalten(p).contains("Kunde"));
		druecke(feld(p, "settingsButton"));
		// The settings button shows a Kunde check item; clicking it must hide that column.
		druecke(hole(() -> sichtbar(JCheckBoxMenuItem.class, m -> m.getText().equals("Kunde"))));
		assertFalse(spalten(p).contains("Kunde"));
		// A panel made afterwards still lacks the column, so the choice is kept.
		assertFalse(spalten(panel()).contains("Kunde"));
	}

	private List<String> spalten(final SuchauftraegePanel p) throws Exception {
		return hole(() -> {
			final List<String> titel = new ArrayList<>();
			for (int i = 0; i < p.tableView.getColumnCount(); i++) {
				titel.add(p.tableView.getColumnName(i));
			}
			return titel;
		});
	}
}
