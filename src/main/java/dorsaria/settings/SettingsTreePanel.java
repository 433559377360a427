/*
 * Builds the tree of settings pages by overriding createNodes. A new root node, titled with the
 * localized "einstellungen" text, gets three groups: general, Immobilien and Besichtigungen. Each
 * group is filled with settings panels. addEinstellungenPanelGroup is called in two ways: with a
 * label, returning a group node that serves as parent for the following calls, or with a parent
 * and a panel. Most pages are PE_TAB wrappers around a dictionary detail panel. The general group
 * instead holds the format, numbering and currency panels, and the Immobilien group ends with the
 * preview switch.
 */
package dorsaria.settings;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import dorsaria.module.table.ImmobilienKeys;
import dorsaria.module.besichtigungen.BesichtigungenKeys;
import dorsaria.module.kunden.EinstellungKeys;
import dorsaria.module.suchauftraege.SuchauftraegeKeys;
import dorsaria.gui.dict.BezirkDetailPanel;
import dorsaria.gui.dict.StrasseDetailPanel;
import dorsaria.gui.dict.SubkategorieDetailPanel;

import tmtemplate.einstellungen.InterfaceOpenEinstellungenTab;
import tmtemplate.einstellungen.MyTreeNode;
import tmtemplate.einstellungen.EinstellungenBaumPanel;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.PanelEinstellungenFormate;
import tmtemplate.einstellungen.PanelNummirierung;
import tmtemplate.einstellungen.PanelWaehrung;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;

public final class SettingsTreePanel extends EinstellungenBaumPanel
{
    /**
     * Rebuilds the tree on each call. topTreeNode is reassigned to a fresh root before anything is
     * added, so nodes from an earlier call are not reused, and the same root is then returned.
     */
    @Override
    protected final DefaultMutableTreeNode createNodes()
    {
        // tmpNode is reused as parent, first for the general group and then for the Immobilien
        // group; tmpNode2 holds only the Besichtigungen group.
        MyTreeNode tmpNode, tmpNode2;
        topTreeNode = new MyTreeNode(controller.s("einstellungen"));
        // All node and panel labels come from controller.s, so the tree text follows the
        // controller's resource strings rather than literals.
        tmpNode = addEinstellungenPanelGroup(topTreeNode, controller.s("allgemein"));
        // Formate
        addEinstellungenPanelGroup(tmpNode, new PanelEinstellungenFormate(controller));
        // Nummerierung
        PanelNummirierung panelNummirierung = new PanelNummirierung(controller);
        // Each entry pairs a module label with that module's format key and counter key. All five
        // modules are registered before the panel is handed to the tree.
        panelNummirierung.addItem(controller.s("immobilien"), ImmobilienKeys.NUMMER_FORMAT, ImmobilienKeys.NUMMER_ZAEHLER);
        panelNummirierung.addItem(controller.s("anfragen"), dorsaria.module.anfragen.AnfragenKeys.NUMMER_FORMAT, dorsaria.module.anfragen.AnfragenKeys.NUMMER_ZAEHLER);
        panelNummirierung.addItem(controller.s("besichtigungen"), BesichtigungenKeys.NUMMER_FORMAT, BesichtigungenKeys.NUMMER_ZAEHLER);
        panelNummirierung.addItem(controller.s("kunden"), EinstellungKeys.NUMMER_FORMAT, EinstellungKeys.NUMMER_ZAEHLER);
        panelNummirierung.addItem(controller.s("suchauftraege"), SuchauftraegeKeys.NUMMER_FORMAT, SuchauftraegeKeys.NUMMER_ZAEHLER);

        addEinstellungenPanelGroup(tmpNode, panelNummirierung);
        // Waehrungen
        addEinstellungenPanelGroup(tmpNode, new PanelWaehrung(controller));

        // Immobilien
        tmpNode = addEinstellungenPanelGroup(topTreeNode, controller.s("immobilien"));
        // kategorien
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller,
                new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2801, 0, "16_16/kategorien16.png")
               ,null));
        // Subkategorie
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new SubkategorieDetailPanel(controller, ""), null));

        // Status
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller,
                new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"), 2803, 0, "16_16/status16(1).png")
                , null));

        // Ort
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("ort"),
                2804, 0, "16_16/place16.png"), null));
        // Strasse
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new StrasseDetailPanel(controller, "", ""), null));
        // Plz
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PlzDetail(controller, "", ""), null));
        // Regionen
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("regionen"),
                2807, 0, "16_16/place16.png"), null));
        // Laender
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("laender"),
                2808, 0, "16_16/laender16.png"), null));

        // Zustand
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("objektzustand"),
                2838, 0, "16_16/house_status16.png"), null));

        // Qualitaet der Ausstattung
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("qualitaet_der_ausstattung"),
                2837, 0, "16_16/star16.png"), null));

        // Heizungsart
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("heizungsart"),
                2839, 0, "16_16/tarif16(1).png"), null));

        // Bezirk
        addEinstellungenPanelGroup(tmpNode, new PE_TAB(controller, new BezirkDetailPanel(controller, ""), null));
        // Vorschau
        addEinstellungenPanelGroup(tmpNode, new VorschauPanel(controller));

        // Besichtigungen
        tmpNode2 = addEinstellungenPanelGroup(topTreeNode, controller.s("besichtigungen"));
        // Status
        addEinstellungenPanelGroup(tmpNode2, new PE_TAB(controller, new PE_TAB_Dict_FarbStatus_Detail(controller,
                controller.s("status"), controller.s("status"), 2812, "16_16/reservation_status16.png")
                , null));

        return topTreeNode;
    }

    /**
     * The ViewingGui controller, the tab opener and the user list go to the base class unchanged.
     * The raw List type leaves its element type unchecked here.
     */
    public SettingsTreePanel(final ViewingGui controller, final InterfaceOpenEinstellungenTab openTab, List users)
    {
        super(controller, openTab, users);
    }
}
