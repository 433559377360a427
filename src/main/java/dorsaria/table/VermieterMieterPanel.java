/*
 * Shows one landlord's data in an editable form on the left and, on the right, a table of tenants
 * filtered by the owner id given to the constructor. The form is filled in one of two ways:
 * showSelected reads the landlord row's indices 4–8 and 16–18, and loadFields reads a record row's
 * indices 52–57 and 66–68. saveFields writes the form back to those same record indices. A
 * landlord is either picked in a list dialog or created from the typed fields with the next free
 * number, stored in data table 2880, and opened through the zoom button. Field edits are reported
 * to the edit panel with index 0, and name1 edits also reach feldeGeaendert with index 51, which
 * decides whether the add button is usable. The constructor must build the components first, then
 * set texts and listeners, then build the filter, and only then create the table model.
 */
package dorsaria.table;

import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import dorsaria.app.ImmoGui;
import dorsaria.app.vermieter.VermieterNummern;
import dorsaria.gui.kunden.KundeDetailPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 *
 * Swing-Panel mit den Vermieter-Angaben und der Mieter-Tabelle
 *
 */
public final class VermieterMieterPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface {

    /**
     * Heading for print, export and PDF output. Because it is static, every instance shares it,
     * and each constructor overwrites it with the controller's "mieter" text.
     */
    static String titel; // Titel für die Ueberschrift
    /**
     * Supplies the translated texts, settings, data tables and the GUI that all handlers use.
     */
    Controller controller;
    /**
     * Receives change notifications with index 0 from every form field, as registered in the
     * constructor.
     */
    InterfacePanel_Edit editPanel;
    /**
     * Becomes the single filter condition in refresh, so the tenant table shows only rows matching
     * this value in column 0.
     */
    int ownerId;
    /**
     * Set to true only as the very last constructor step, so it stays false while components,
     * listeners and the table model are still being set up.
     */
    private boolean formInitialisiert = false;

    /**
     * Die ID des ausgewählten Vermieters
     */
    int selectedId = -1;
    /**
     * Null until setTabMod runs near the end of the constructor, and refresh skips the table
     * reload while it is null.
     */
    TabellenModell model;
    /**
     * Filter given to the table model. refresh rebuilds its conditions, so the model must keep the
     * same filter object.
     */
    private PanelEinstellungListe_Filter_BenDef filter;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton exportButton;
    private javax.swing.JButton pdfButton;
    private javax.swing.JButton selectButton;
    /**
     * The add button starts disabled. It is enabled only through feldeGeaendert(51) when the
     * number is empty and a name is typed.
     */
    JButton addButton;
    /**
     * The zoom button is disabled until a landlord id is known through loadFields, showSelected or
     * creation.
     */
    JButton zoomButton;
    private javax.swing.JButton printButton;
    /**
     * An editable combo whose designer items are replaced by databox entries in the constructor.
     * Its value is read with TmUtils.getComboValue.
     */
    JComboBox anredeCombo;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    private javax.swing.JButton settingsButton;
    private javax.swing.JButton newButton;
    private javax.swing.JLabel countLabel;
    /**
     * The tenant table. Its designer model is replaced by the TabellenModell from
     * TmTabelle.setTabMod.
     */
    JTable table;
    private javax.swing.JLabel zusatz1Label;
    private javax.swing.JLabel nummerLabel;
    private javax.swing.JLabel name3Label;
    private javax.swing.JLabel zusatz2Label;
    private javax.swing.JLabel anredeLabel;
    private javax.swing.JLabel name1Label;
    private javax.swing.JLabel name2Label;
    private javax.swing.JLabel zusatz3Label;
    private javax.swing.JPanel vermieterPanel;
    private javax.swing.JPanel mieterPanel;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextField zusatz1Field;
    /**
     * Changes to this field drive both the edit panel (index 0) and this panel's own add-button
     * logic (index 51).
     */
    JTextField name1Field;
    JTextField name2Field;
    JTextField name3Field;
    private javax.swing.JTextField zusatz2Field;
    private javax.swing.JTextField zusatz3Field;
    /**
     * Read-only. Its text comes only from a chosen or newly created landlord, or from a loaded
     * record.
     */
    JTextField nummerField;

    /**
     * @param controller Controller
     * @param editPanel Panel, das über Änderungen der Felder informiert wird
     * @param ownerId Id, nach der die Mieter-Tabelle gefiltert wird
     */
    public VermieterMieterPanel(Controller controller, InterfacePanel_Edit editPanel, int ownerId) {
        // Must run first: every component field is null until initComponents creates it, and the
        // labels, borders and listeners below all use them.
        initComponents();
        this.controller = controller;
        this.editPanel = editPanel;
        this.ownerId = ownerId;

        // Beschriftungen
        titel = this.controller.s("mieter");
        ((TitledBorder) (vermieterPanel.getBorder())).setTitle(this.controller.s("vermieter"));
        // Replaces the designer's fixed German label texts with translated ones, each followed by
        // a colon.
        nummerLabel.setText(this.controller.s("nummer") + ":");
        anredeLabel.setText(this.controller.s("anrede") + ":");
        name1Label.setText(this.controller.s("name1") + ":");
        name2Label.setText(this.controller.s("name2") + ":");
        name3Label.setText(this.controller.s("name3") + ":");
        zusatz1Label.setText(this.controller.s("zusatzfeld_1") + ":");
        zusatz2Label.setText(this.controller.s("zusatzfeld_2") + ":");
        zusatz3Label.setText(this.controller.s("zusatzfeld_3") + ":");
        // The select and add buttons show only icons, so their translated tooltips are their only
        // text.
        selectButton.setToolTipText(this.controller.s("auswaehlen"));
        addButton.setToolTipText(this.controller.s("hinzufuegen"));

        ((TitledBorder) (mieterPanel.getBorder())).setTitle(this.controller.s("mieter"));
        // Replaces the designer text on the new-entry button with the translated "mieter" string.
        newButton.setText(this.controller.s("mieter"));
        newButton.setToolTipText(this.controller.s("hinzufuegen"));
        editButton.setToolTipText(this.controller.s("aendern"));
        deleteButton.setToolTipText(this.controller.s("loeschen"));
        refreshButton.setToolTipText(this.controller.s("aktualisieren"));
        settingsButton.setToolTipText(this.controller.s("tabelleneinstellungen"));

        // Clears the designer placeholder texts, such as "jTextField5", so the form starts empty.
        nummerField.setText("");
        name1Field.setText("");
        name2Field.setText("");
        name3Field.setText("");
        zusatz1Field.setText("");
        zusatz2Field.setText("");
        zusatz3Field.setText("");

        // Dropdown Feld-Inhalt aus Databox einfüllen
        Databox_Combobox.fillComboAusDatabox(this.controller, anredeCombo, 10015, 0, 2);

        // With null this returns at once, so the fields stay empty until a row or a landlord is
        // supplied later.
        loadFields(null);

        // Registers this panel with index 51 on name1Field. Index 51 is the branch in
        // feldeGeaendert that switches the add button on or off.
        TmListeners.initListener(this, name1Field, 51);
        // Every form field reports to the edit panel with index 0, and the fields are registered
        // only after they are cleared above.
        TmListeners.initListener(this.editPanel, nummerField, 0);
        TmListeners.initListener(this.editPanel, anredeCombo, 0);
        TmListeners.initListener(this.editPanel, name1Field, 0);
        TmListeners.initListener(this.editPanel, name2Field, 0);
        TmListeners.initListener(this.editPanel, name3Field, 0);
        TmListeners.initListener(this.editPanel, zusatz1Field, 0);
        TmListeners.initListener(this.editPanel, zusatz2Field, 0);
        TmListeners.initListener(this.editPanel, zusatz3Field, 0);

        // Created before refresh, because refresh dereferences the filter to reset its conditions.
        filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
        // At this point model is still null, so refresh only sets the owner condition on the
        // filter and skips the table reload.
        refresh();
        // Builds the table model from configuration 2841, with the filter already restricted to
        // ownerId. From here on, refresh also reloads the table.
        model = TmTabelle.setTabMod(this.controller, 2841, 0, table, filter);
        // Shows the initial row count in brackets, formatted by TmZahl; for example, 12 loaded
        // rows give "[12]".
        if (countLabel != null) {
            countLabel.setText("[" + TmZahl.getZahlToString(this.controller, table.getRowCount()) + "]");
        }
        // The new, delete and edit actions are carried by these listener objects, each of which
        // receives this panel. The delete listener also receives the count label.
        newButton.addActionListener(new AddEntryListener(this));
        deleteButton.addActionListener(new DeleteRowsListener(this, table, countLabel));
        editButton.addActionListener(new EditEntryListener(this, table));
        // Attaches the table settings popup for configuration 2841 to the settings button.
        TmTabelle.initEinstPopup(this.controller, settingsButton, 2841, 0, model, table);
        // Passes a second settings popup, built without a button, together with the four buttons
        // and their translated tooltips to setButtonsEnabled for this table.
        TmTabelle.setButtonsEnabled(table,
                TmTabelle.initEinstPopup(this.controller, null, 2841, 0, model, table),
                newButton, this.controller.s("hinzufuegen"),
                deleteButton, this.controller.s("loeschen"),
                editButton, this.controller.s("aendern"),
                settingsButton, this.controller.s("einstellungen"));
        // Set last, so isFormInitialisiert returns true only after every step above has completed.
        this.formInitialisiert = true;
    }

    /**
     * Lädt die Felder aus der Zeile; bei null bleiben die Felder unverändert.
     *
     * @param zeile
     */
    public final void loadFields(DataboxZeile zeile) {
        // A null row leaves the form untouched. The constructor relies on this when it calls
        // loadFields(null).
        if (zeile == null) {
            return;
        }
        // Record indices 52 to 56 hold the number, the salutation and the three name fields, in
        // the same order saveFields writes them.
        nummerField.setText(zeile.get(52));
        TmUtils.setComboItem(zeile.get(53), anredeCombo);
        name1Field.setText(zeile.get(54));
        name2Field.setText(zeile.get(55));
        name3Field.setText(zeile.get(56));
        // The stored landlord id is parsed with -1 as the default: "17" gives 17 and enables zoom,
        // while an empty or unparsable value gives -1 and leaves the zoom button as it was.
        selectedId = TmUtils.pars(zeile.get(57), -1);
        if (selectedId != -1) {
            zoomButton.setEnabled(true);
        }
        // The extra fields sit at indices 66 to 68 in a record row, unlike indices 16 to 18 in a
        // landlord row.
        zusatz1Field.setText(zeile.get(66));
        zusatz2Field.setText(zeile.get(67));
        zusatz3Field.setText(zeile.get(68));
    }

    /**
     * Überträgt die editierten Werte in die Feldindizes.
     *
     * @param zeile
     */
    public final void saveFields(DataboxZeile zeile) {
        // Mirrors loadFields index for index, so a saved row loads back into the same fields.
        zeile.set(52, nummerField.getText());
        zeile.set(53, TmUtils.getComboValue(anredeCombo));
        zeile.set(54, name1Field.getText());
        zeile.set(55, name2Field.getText());
        zeile.set(56, name3Field.getText());
        zeile.set(66, zusatz1Field.getText());
        zeile.set(67, zusatz2Field.getText());
        zeile.set(68, zusatz3Field.getText());
        // Stored as text. With no landlord chosen, this writes "-1", which loadFields parses back
        // to -1.
        zeile.set(57, "" + selectedId);
    }

    /**
     * Erkennt, ob das Formular initialisiert wurde.
     *
     * @return true, sobald der Konstruktor durchlaufen ist
     */
    public final boolean isFormInitialisiert() {
        // Becomes true only at the end of the constructor. Callers can use it to tell setup from
        // later user edits.
        return formInitialisiert;
    }

    /**
     * Aktualisiert die GUI abhängig von der Änderung in einem Formularfeld
     *
     * @param aktFeldindex
     */
    public final void feldeGeaendert(int aktFeldindex) {
        // Index 0 creates a new FehlerMeldungController and shows its message through the
        // controller only when istFehlerhaft reports an error.
        if (aktFeldindex == 0) {
            FehlerMeldungController fc = new FehlerMeldungController();
            if (fc.istFehlerhaft()) {
                fc.showFehlermeldung(controller);
            }
        } else if (aktFeldindex == 51) {
            // Add is allowed only while no landlord number exists and name1 has text. For example,
            // an empty number with name1 "X" enables it; once a number is shown, or name1 is
            // cleared, it is disabled again.
            if (nummerField.getText().isEmpty()
                    && !name1Field.getText().isEmpty()) {
                this.addButton.setEnabled(true);
            } else {
                this.addButton.setEnabled(false);
            }
        }
    }

    /**
     * Übernimmt den ausgewählten Vermieter in die Felder
     *
     * @param zeileVermieter
     */
    public final void showSelected(DataboxZeile zeileVermieter) {
        // A landlord row keeps its id in getId, the number at index 4, the salutation at 5, the
        // names at 6–8 and the extra fields at 16–18. These are the same indices
        // addButtonActionPerformed writes.
        this.selectedId = zeileVermieter.getId();
        nummerField.setText(zeileVermieter.get(4));
        TmUtils.setComboItem(zeileVermieter.get(5), anredeCombo);
        name1Field.setText(zeileVermieter.get(6));
        name2Field.setText(zeileVermieter.get(7));
        name3Field.setText(zeileVermieter.get(8));
        zusatz1Field.setText(zeileVermieter.get(16));
        zusatz2Field.setText(zeileVermieter.get(17));
        zusatz3Field.setText(zeileVermieter.get(18));
        // The add button is not touched here. It is re-evaluated only on the next name1 change,
        // when the now non-empty number keeps it disabled.
        this.zoomButton.setEnabled(true);
    }

    /**
     * Setzt den Filter neu und lädt die Mieter-Tabelle neu.
     */
    final void refresh() {
        // Configfilter:
        filter.removeAllBedingungen();
        // Removing all conditions first keeps repeated refreshes from stacking copies. What
        // remains is one condition comparing column 0 with ownerId as text.
        filter.addBedingung(0, "" + ownerId, 0);
        if (model != null) {
            // Reloads the table through the model, which reads the filter just rebuilt, and then
            // updates the bracketed row count.
            TmTabelle.refreshTabelle(model, null, table);
            if (countLabel != null) {
                countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
            }
        }
    }

    @Override
    public final void setCursorWait() {
        // Only the table shows the wait cursor. The DialogPrintPdf calls below pass this panel in
        // its InterfaceWaitCursor role.
        table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    @Override
    public final void setCursorDefault() {
        // Restores the normal cursor on the table after a wait.
        table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated Swing setup. The texts, items and table model set here are placeholders that
        // the constructor replaces.
        vermieterPanel = new javax.swing.JPanel();
        anredeLabel = new javax.swing.JLabel();
        name1Label = new javax.swing.JLabel();
        nummerLabel = new javax.swing.JLabel();
        nummerField = new javax.swing.JTextField();
        selectButton = new javax.swing.JButton();
        addButton = new javax.swing.JButton();
        name2Label = new javax.swing.JLabel();
        name3Label = new javax.swing.JLabel();
        name1Field = new javax.swing.JTextField();
        name2Field = new javax.swing.JTextField();
        name3Field = new javax.swing.JTextField();
        anredeCombo = new javax.swing.JComboBox<>();
        zoomButton = new javax.swing.JButton();
        zusatz1Label = new javax.swing.JLabel();
        zusatz2Label = new javax.swing.JLabel();
        zusatz3Label = new javax.swing.JLabel();
        zusatz1Field = new javax.swing.JTextField();
        zusatz2Field = new javax.swing.JTextField();
        zusatz3Field = new javax.swing.JTextField();
        mieterPanel = new javax.swing.JPanel();
        newButton = new javax.swing.JButton();
        scrollPane = new javax.swing.JScrollPane();
        table = new javax.swing.JTable();
        editButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        countLabel = new javax.swing.JLabel();
        settingsButton = new javax.swing.JButton();
        printButton = new javax.swing.JButton();
        exportButton = new javax.swing.JButton();
        pdfButton = new javax.swing.JButton();

        // The designer title is overwritten in the constructor with the translated "vermieter"
        // text.
        vermieterPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Vermieter"));

        anredeLabel.setText("Anrede:");

        name1Label.setText("Name:");

        nummerLabel.setText("Nummer:");

        // Not editable: landlord numbers come only from selection, loading or generation in
        // addButtonActionPerformed.
        nummerField.setEditable(false);
        nummerField.setText("jTextField5");

        selectButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/hinz2_16.png"))); // NOI18N
        selectButton.setToolTipText("");
        selectButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectButtonActionPerformed(evt);
            }
        });

        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/add2_16.png"))); // NOI18N
        // Disabled at start. Only feldeGeaendert(51) enables it, and a successful add disables it
        // again.
        addButton.setEnabled(false);
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        name2Label.setText("Vorname:");

        name3Label.setText("Name3:");

        name1Field.setText("jTextField10");

        name2Field.setText("jTextField13");

        name3Field.setText("jTextField14");

        // Editable, so free text is possible. The four placeholder items are replaced by
        // fillComboAusDatabox.
        anredeCombo.setEditable(true);
        anredeCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        zoomButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/zoom16.png"))); // NOI18N
        // Disabled until a landlord id is known. loadFields, showSelected and
        // addButtonActionPerformed enable it.
        zoomButton.setEnabled(false);
        zoomButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                zoomButtonActionPerformed(evt);
            }
        });

        zusatz1Label.setText("Zusatzfeld 1:");

        zusatz2Label.setText("Zusatzfeld 2:");

        zusatz3Label.setText("Zusatzfeld 3:");

        zusatz1Field.setText("jTextField1");

        zusatz2Field.setText("jTextField2");

        zusatz3Field.setText("jTextField3");

        javax.swing.GroupLayout vermieterPanelLayout = new javax.swing.GroupLayout(vermieterPanel);
        vermieterPanel.setLayout(vermieterPanelLayout);
        // Horizontally: a right-aligned column of labels, a gap, then a column of stretching
        // fields. The number row holds a 90-pixel number field and three 29-pixel buttons.
        vermieterPanelLayout.setHorizontalGroup(
            vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(vermieterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(zusatz3Label)
                    .addComponent(zusatz2Label)
                    .addComponent(zusatz1Label)
                    .addComponent(name3Label)
                    .addComponent(name2Label)
                    .addComponent(name1Label)
                    .addComponent(anredeLabel)
                    .addComponent(nummerLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(name1Field)
                    .addComponent(anredeCombo, javax.swing.GroupLayout.Alignment.TRAILING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(name3Field)
                    .addComponent(name2Field, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(vermieterPanelLayout.createSequentialGroup()
                        .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(addButton, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(zoomButton, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 62, Short.MAX_VALUE))
                    .addComponent(zusatz1Field)
                    .addComponent(zusatz2Field)
                    .addComponent(zusatz3Field))
                .addContainerGap())
        );
        // Vertically, label and field rows are baseline-aligned one below the other. Any extra
        // height goes below the last row.
        vermieterPanelLayout.setVerticalGroup(
            vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(vermieterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(selectButton)
                    .addComponent(addButton)
                    .addGroup(vermieterPanelLayout.createSequentialGroup()
                        .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(nummerLabel)
                                .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(zoomButton))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(anredeLabel)
                            .addComponent(anredeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(name1Label)
                            .addComponent(name1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name2Label)
                    .addComponent(name2Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name3Label)
                    .addComponent(name3Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(zusatz1Label)
                    .addComponent(zusatz1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(zusatz2Label)
                    .addComponent(zusatz2Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(vermieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(zusatz3Label)
                    .addComponent(zusatz3Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Retitled in the constructor, like the landlord border.
        mieterPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Mieter"));

        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        // This designer text is replaced by the translated "mieter" text in the constructor.
        newButton.setText("Neue Besichtigung");
        newButton.setToolTipText("");
        newButton.setName(""); // NOI18N
        newButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonActionPerformed(evt);
            }
        });

        // Placeholder four-by-four model. TmTabelle.setTabMod installs the real model in the
        // constructor.
        table.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // With auto-resize off, columns keep their own widths and the scroll pane scrolls
        // horizontally when they are wider than the view.
        table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        table.setRowHeight(20);
        // Column dragging is disabled, so column order in the view matches the model.
        table.getTableHeader().setReorderingAllowed(false);
        table.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tableMouseClicked(evt);
            }
        });
        scrollPane.setViewportView(table);

        editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        editButton.setToolTipText("");
        editButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                editButtonActionPerformed(evt);
            }
        });

        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        deleteButton.setToolTipText("");
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        refreshButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                refreshButtonActionPerformed(evt);
            }
        });

        countLabel.setText("[0]");

        settingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        settingsButton.setToolTipText("");
        settingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                settingsButtonActionPerformed(evt);
            }
        });

        printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
        // The print, export and PDF tooltips stay as fixed German texts; the constructor does not
        // translate them.
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(new java.awt.Dimension(57, 33));
        printButton.setMinimumSize(new java.awt.Dimension(57, 33));
        printButton.setPreferredSize(new java.awt.Dimension(57, 33));
        printButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                printButtonActionPerformed(evt);
            }
        });

        exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/export_24.png"))); // NOI18N
        exportButton.setToolTipText("Exportieren");
        exportButton.setFocusPainted(false);
        exportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportButtonActionPerformed(evt);
            }
        });

        pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pdfButtonActionPerformed(evt);
            }
        });

        // A row of 31- to 33-pixel buttons, a flexible gap of at least 81 pixels that pushes the
        // count label and settings button to the right, and below them the scroll pane at full
        // width.
        javax.swing.GroupLayout mieterPanelLayout = new javax.swing.GroupLayout(mieterPanel);
        mieterPanel.setLayout(mieterPanelLayout);
        mieterPanelLayout.setHorizontalGroup(
            mieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mieterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane)
                    .addGroup(mieterPanelLayout.createSequentialGroup()
                        .addComponent(newButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 81, Short.MAX_VALUE)
                        .addComponent(countLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The scroll pane takes all remaining height, preferring 279 pixels. The count label is
        // moved down 6 pixels to sit level with the buttons.
        mieterPanelLayout.setVerticalGroup(
            mieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mieterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(settingsButton)
                    .addGroup(mieterPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(countLabel))
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(mieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mieterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 279, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The landlord panel keeps its preferred size on the left and stays at the top. The tenant
        // panel takes all remaining width and height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(vermieterPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mieterPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(mieterPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(vermieterPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void selectButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selectButtonActionPerformed
        // Auswahldialog mit der Vermieter-Liste
        KundeDetailPanel liste = new KundeDetailPanel(controller);
        // The config hides detail, refresh, PDF, export, print and second filter, so the dialog
        // serves only for picking.
        PanelEinstellungListeConfig config = liste.getConfig();
        // Variant 1 of the list table is requested, and the dialog opens at a fixed size of 700 by
        // 600 pixels.
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        config.setButtonRefreshHide(true);
        config.setButtonPDFHide(true);
        config.setButtonExportHide(true);
        config.setButtonPrintHide(true);
        config.setFilter2Hide(true);
        config.setDialogSize(new Dimension(700, 600));
        // The list is wrapped in a PE_TAB inside the settings dialog, and a VermieterAuswahl built
        // with this panel is passed to the dialog alongside it.
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, liste, null), new VermieterAuswahl(this));
        dialog.setVisible(true);
    }//GEN-LAST:event_selectButtonActionPerformed

    private void addButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
        // The new row gets the current timestamp at both index 0 and index 2.
        DataboxZeile zeile = controller.newDto();
        zeile.set(0, TmTimestamp.getCurTimeStamp());
        zeile.set(2, TmTimestamp.getCurTimeStamp());
        // A missing prefix setting becomes the empty string, so numbers are then plain digits.
        String praefix = controller.getEinstellung(VermieterNummern.EINST_PRAEFIX);
        if (praefix == null) {
            praefix = "";
        }
        int nr;
        // nächste noch nicht vergebene Nummer suchen
        for (nr = controller.getEinstellungInt(VermieterNummern.EINST_ZAEHLER) + 1;
                VermieterNummern.nummerVergeben(controller, praefix + nr, -1); nr++) {
        }
        // Stores the number actually used as the new counter, so the next search starts one above
        // it.
        controller.setEinstellung(VermieterNummern.EINST_ZAEHLER, "" + nr);
        String nummer = praefix + nr;
        zeile.set(4, nummer);
        zeile.set(5, TmUtils.getComboValue(this.anredeCombo));
        zeile.set(6, this.name1Field.getText());
        zeile.set(7, this.name2Field.getText());
        zeile.set(8, this.name3Field.getText());
        // The same indices 16 to 18 that showSelected reads back.
        zeile.set(16, this.zusatz1Field.getText());
        zeile.set(17, this.zusatz2Field.getText());
        zeile.set(18, this.zusatz3Field.getText());
        // Index 12 is set to "J" on every newly created landlord.
        zeile.set(12, "J");
        // Added to table 2880, the same table the zoom button searches by id.
        controller.getData().add(2880, zeile);
        // The id is read only after adding, and becomes the value saveFields writes to index 57.
        this.selectedId = zeile.getId();
        this.nummerField.setText(nummer);
        this.zoomButton.setEnabled(true);
        // Add is switched off because the number is now set. feldeGeaendert keeps it off for the
        // same reason.
        this.addButton.setEnabled(false);
    }//GEN-LAST:event_addButtonActionPerformed

    private void zoomButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_zoomButtonActionPerformed
        // The cast throws ClassCastException if the controller's GUI is not an ImmoGui.
        ImmoGui gui = (ImmoGui) controller.getGui();
        // Looks up the landlord by selectedId in table 2880. If no row matches, for example when
        // the id is -1, nothing is shown.
        DataboxZeile eintrag = controller.getData().getTabelle(2880, 0).getObjById(this.selectedId);
        if (eintrag != null) {
            gui.zeigeVermieter(eintrag);
        }
    }//GEN-LAST:event_zoomButtonActionPerformed

    private void tableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tableMouseClicked
    }//GEN-LAST:event_tableMouseClicked

    private void printButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_printButtonActionPerformed
        // Prints the current table contents under the shared titel heading.
        new DialogPrintPdf(controller, table, titel, this).drucken();
    }//GEN-LAST:event_printButtonActionPerformed

    private void exportButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_exportButtonActionPerformed
        // Exports the table under the heading plus the current date, formatted by TmDatum,
        // separated by one space.
        TmExportTabelle.export(controller, table, titel + " " + TmDatum.getCurDatum(controller));
    }//GEN-LAST:event_exportButtonActionPerformed

    private void pdfButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_pdfButtonActionPerformed
        // Same input as printing, but writes a PDF file instead.
        new DialogPrintPdf(controller, table, titel, this).speichernAlsPdf();
    }//GEN-LAST:event_pdfButtonActionPerformed

    private void editButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_editButtonActionPerformed
    }//GEN-LAST:event_editButtonActionPerformed

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
    }//GEN-LAST:event_newButtonActionPerformed

    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // Reloads the tenant table, which by now has a model, and updates the row count.
        refresh();
    }//GEN-LAST:event_refreshButtonActionPerformed

    private void settingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_settingsButtonActionPerformed
    }//GEN-LAST:event_settingsButtonActionPerformed

}
