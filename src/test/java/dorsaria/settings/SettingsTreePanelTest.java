/*
 * Shows the settings tree in a frame and checks its nodes by their depth-first position. The
 * helpers panels and waehleKnoten share the baum field, so panels must run first in each test, and
 * choosing a node must put its panel on the split pane's right side. The numbering panel must
 * write format and counter per module straight into the settings. A dictionary list must reject a
 * blank name and leave a locked row as it was, and the Vorschau box must follow and set its
 * setting.
 */
package dorsaria.settings;

import static dorsaria.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.module.anfragen.AnfragenKeys;
import dorsaria.module.besichtigungen.BesichtigungenKeys;
import dorsaria.module.kunden.EinstellungKeys;
import dorsaria.module.suchauftraege.SuchauftraegeKeys;
import dorsaria.module.table.ImmobilienKeys;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.PanelEinstellungenFormate;
import tmtemplate.einstellungen.PanelNummirierung;
import tmtemplate.einstellungen.PanelWaehrung;
import tmtemplate.einstellungen.miListe.PE_TAB;

/**
 * The settings tree: its general panels, its dictionaries and the Vorschau.
 */
class SettingsTreePanelTest
{
    @TempDir
    File ordner;

    private ViewingGui controller;

    private SettingsTreePanel baum;

    @BeforeEach
    void setUp()
    {
        controller = new ViewingGui(ordner);
    }

    @AfterEach
    void tearDown() throws Exception
    {
        aufraeumen();
    }

    /** The panels of the tree's nodes, depth first; the tree is built now. */
    private List<Object> panels() throws Exception
    {
        // Builds a fresh tree on each call and keeps it in baum, which waehleKnoten then reads.
        baum = zeige(() -> new SettingsTreePanel(controller, null, null));
        return hole(() -> {
            DefaultMutableTreeNode wurzel = (DefaultMutableTreeNode) finde(baum, JTree.class).getModel().getRoot();
            List<Object> panels = new ArrayList<>();
            Collections.list(wurzel.preorderEnumeration()).forEach(k -> panels.add(((DefaultMutableTreeNode) k).getUserObject()));
            return panels;
        });
    }

    /** Chooses the panel's node in the tree; the panel must then show beside it. */
    private void waehleKnoten(Object panel) throws Exception
    {
        edt(() -> {
            JTree tree = finde(baum, JTree.class);
            DefaultMutableTreeNode wurzel = (DefaultMutableTreeNode) tree.getModel().getRoot();
            for (Object knoten : Collections.list(wurzel.preorderEnumeration()))
            {
                if (((DefaultMutableTreeNode) knoten).getUserObject() == panel)
                {
                    tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) knoten).getPath()));
                }
            }
            // Selecting the path alone must swap the panel in; if no node holds the panel, the
            // right side stays as it was and this fails.
            assertSame(panel, finde(baum, JSplitPane.class).getRightComponent());
        });
    }

    @Test
    void allgemeinHatFormateNummerierungUndWaehrung() throws Exception
    {
        List<Object> panels = panels();
        // The root and the Allgemein node carry plain strings; the three general panels follow in
        // preorder at indexes 2 to 4.
        assertEquals(List.of("Einstellungen", "Allgemein"), List.of(panels.get(0), panels.get(1)));
        assertInstanceOf(PanelEinstellungenFormate.class, panels.get(2));
        assertInstanceOf(PanelWaehrung.class, panels.get(4));
        PanelNummirierung nummern = (PanelNummirierung) panels.get(3);
        waehleKnoten(nummern);
        String[] module = { "Immobilien", "Anfragen", "Besichtigungen", "Kunden", "Suchaufträge" };
        String[][] keys = { { ImmobilienKeys.NUMMER_FORMAT, ImmobilienKeys.NUMMER_ZAEHLER },
                { AnfragenKeys.NUMMER_FORMAT, AnfragenKeys.NUMMER_ZAEHLER },
                { BesichtigungenKeys.NUMMER_FORMAT, BesichtigungenKeys.NUMMER_ZAEHLER },
                { EinstellungKeys.NUMMER_FORMAT, EinstellungKeys.NUMMER_ZAEHLER },
                { SuchauftraegeKeys.NUMMER_FORMAT, SuchauftraegeKeys.NUMMER_ZAEHLER } };
        for (int i = 0; i < module.length; i++)
        {
            String modul = module[i];
            edt(() -> {
                // In each module's row, the field one step after the label is the number format
                // and the one two steps after is the counter.
                neben(nummern, modul, 1, JTextField.class).setText(modul + "-");
                neben(nummern, modul, 2, JTextField.class).setText("7");
            });
            // Checked right after the text is set, with no save step: the panel must write each
            // field into the settings as it is edited.
            assertEquals(List.of(modul + "-", "7"), List.of(controller.getEinstellung(keys[i][0]), controller.getEinstellung(keys[i][1])));
        }
    }

    @Test
    void jedeWoerterbuchListeZeigtIhreTabelle() throws Exception
    {
        // Each pair is a dictionary table and the column its list shows; tables 2802 and 2805 keep
        // their value in columns 4 and 1.
        int[][] tabellen = { { 2801, 2 }, { 2802, 4 }, { 2803, 2 }, { 2804, 2 }, { 2806, 2 }, { 2809, 2 }, { 2807, 2 },
                { 2808, 2 }, { 2838, 2 }, { 2837, 2 }, { 2839, 2 }, { 2805, 1 }, { 2812, 2 } };
        List<List<Object>> erwartet = new ArrayList<>();
        for (int[] tabelle : tabellen)
        {
            // One row per dictionary with a value named after its table, w2801 say, so a list
            // showing another table's row fails the comparison.
            zeile(controller, tabelle[0], tabelle[1], "w" + tabelle[0]);
            erwartet.add(List.of("w" + tabelle[0]));
        }
        List<List<Object>> gezeigt = new ArrayList<>();
        // The expected order is that of the PE_TAB nodes in preorder, so the tabellen order must
        // follow the tree.
        for (Object panel : panels())
        {
            if (panel instanceof PE_TAB liste)
            {
                waehleKnoten(liste);
                gezeigt.add(hole(() -> {
                    JTable table = finde(liste, JTable.class);
                    List<Object> werte = new ArrayList<>();
                    for (int spalte = 0; spalte < table.getColumnCount(); spalte++)
                    {
                        for (int zeile = 0; zeile < table.getRowCount(); zeile++)
                        {
                            // Empty cells are skipped, so each list must show its one value and no
                            // other non-empty cell.
                            if (!"".equals(table.getValueAt(zeile, spalte)))
                            {
                                werte.add(table.getValueAt(zeile, spalte));
                            }
                        }
                    }
                    return werte;
                }));
            }
        }
        assertEquals(erwartet, gezeigt);
    }

    @Test
    void subkategorieOhneNamenAbgelehntGesperrteBleibtWieSieWar() throws Exception
    {
        zeile(controller, 2801, 2, "Haus");
        // This row, with 1 in column 0, is the one later opened and expected read-only.
        DataboxZeile gesperrt = zeile(controller, 2802, 0, "1", 2, "Wohnung", 4, "Loft");
        PE_TAB liste = (PE_TAB) panels().stream().filter(p -> "Subkategorie".equals(p.toString())).findFirst().get();
        waehleKnoten(liste);
        Future<?> neu = klick(knopf(liste, "Hinzufügen"));
        JDialog dialog = dialog();
        JComboBox<?> kategorie = hole(() -> finde(dialog, JComboBox.class));
        JTextField name = hole(() -> finde(dialog, JTextField.class));
        // The category combo offers an empty entry first, then the categories of table 2801.
        assertEquals(List.of("", "Haus"), eintraege(kategorie));
        edt(() -> {
            kategorie.setSelectedItem("Haus");
            // A name of spaces only must count as no name.
            name.setText("  ");
        });
        klick(knopf(dialog, "OK"));
        // The refusal is a message naming Subkategorie; the dialog stays open and the store still
        // holds only the locked row.
        assertTrue(antworte(JOptionPane.OK_OPTION).contains("Subkategorie"));
        assertEquals(1, controller.getData().getTabelle(2802, 0).getZeilen().size());
        edt(() -> name.setText("Villa"));
        // The same dialog and fields are used again; this OK adds the row at index 1.
        klick(knopf(dialog, "OK"));
        warte(neu);
        assertEquals(List.of("Haus", "Villa"), werte(controller.getData().getTabelle(2802, 0).getZeilen().get(1), 2, 4));

        // Row 0 is the locked Loft row added first.
        edt(() -> finde(liste, JTable.class).setRowSelectionInterval(0, 0));
        Future<?> aendern = klick(knopf(liste, "Ändern"));
        JDialog bearbeiten = dialog();
        edt(() -> {
            JTextField feld = finde(bearbeiten, JTextField.class);
            JComboBox<?> combo = finde(bearbeiten, JComboBox.class);
            assertEquals(List.of("Loft", false, "Wohnung", false),
                    List.of(feld.getText(), feld.isEditable(), combo.getSelectedItem(), combo.isEnabled()));
        });
        klick(knopf(bearbeiten, "OK"));
        warte(aendern);
        // OK on the locked row leaves all three columns as they were.
        assertEquals(List.of("1", "Wohnung", "Loft"), werte(gesperrt, 0, 2, 4));
    }

    @Test
    void vorschauSchaltetUndLiestDieEinstellung() throws Exception
    {
        // Stored before the tree is built, so the box must read it when the panel is made.
        controller.setDBEinstellung("image.vorschau", "J");
        VorschauPanel vorschau = (VorschauPanel) panels().stream().filter(p -> p instanceof VorschauPanel).findFirst().get();
        waehleKnoten(vorschau);
        assertTrue(hole(vorschau.vorschauBox::isSelected));
        // Each click writes the new state at once, N when cleared and J when checked.
        druecke(vorschau.vorschauBox);
        assertEquals("N", controller.getDBEinstellung("image.vorschau"));
        druecke(vorschau.vorschauBox);
        assertEquals("J", controller.getDBEinstellung("image.vorschau"));
        // Lower-case j counts as off: after refreshForm the box is cleared.
        controller.setDBEinstellung("image.vorschau", "j");
        edt(vorschau::refreshForm);
        assertFalse(hole(vorschau.vorschauBox::isSelected));
    }
}
