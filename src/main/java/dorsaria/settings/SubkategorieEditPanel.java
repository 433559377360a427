/*
 * Edits one subcategory row of a DataboxZeile, where column 2 carries the category and column 4
 * the subcategory name. The constructor builds the widgets, fills the category combo and, when a
 * category is given, preselects and locks it. setObjToGui copies a row into the widgets and
 * setGuiToObj writes the same two columns back, so both must agree on the indexes.
 * sindEingabenKorrekt must pass before the row is worth writing.
 */
package dorsaria.settings;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;

/**
 * Edit-Panel fuer eine Subkategorie mit der zugehoerigen Kategorie.
 */
public final class SubkategorieEditPanel extends JPanel implements InterfacePanel_Edit
{
    /**
     * Set only after initComponents has run; used for resource strings and for showing validation
     * errors.
     */
    private Controller controller;

    /**
     * Category handed in by the caller; empty means the user may pick one.
     */
    private String    kategorie = "";
    private JComboBox kategorieCombo;
    private JLabel    subkategorieLabel;
    private JLabel    kategorieLabel;
    private JTextField subkategorieField;

    /**
     * kategorie must not be null, since isEmpty is called on it directly. Passing a category text
     * selects it and disables the combo, while "" leaves the combo editable.
     */
    public SubkategorieEditPanel(final Controller controller, final String kategorie)
    {
        // Must run first, because it creates the labels, combo and text field that the following
        // lines use.
        initComponents();
        this.controller = controller;
        this.kategorie = kategorie;

        kategorieLabel.setText(this.controller.s("kategorie")+":");
        subkategorieLabel.setText(this.controller.s("subkategorie")+":");

        // Replaces the placeholder items set in initComponents. 2801 is also the number the
        // settings tree passes to its category page.
        Databox_Combobox.fillComboAusDatabox(this.controller, kategorieCombo, 2801, 0, 2);
        // A non-empty kategorie is preselected and locks the combo. With an empty kategorie the
        // combo stays enabled and keeps whatever item the fill left selected.
        if (!this.kategorie.isEmpty())
        {
            TmUtils.setComboItem(this.kategorie, kategorieCombo);
            // Die Combobox wird nur freigegeben, wenn die Kategorie noch
            // nicht vorgegeben wurde.
            kategorieCombo.setEnabled(false);
        }
        // Clears the placeholder text left by initComponents.
        subkategorieField.setText("");
    }

    /**
     * Erzeugt die Komponenten und das Layout des Panels.
     */
    private void initComponents()
    {
        subkategorieLabel = new JLabel();
        kategorieLabel = new JLabel();
        subkategorieField = new JTextField();
        kategorieCombo = new JComboBox<>();

        // These are design-time placeholders; the label texts, combo items and field text are all
        // overwritten in the constructor.
        subkategorieLabel.setText("Subkategorie:");

        kategorieLabel.setText("Kategorie:");

        subkategorieField.setText("jTextField4");

        kategorieCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Labels sit right-aligned in one column and the inputs in a second column that takes any
        // extra width. The text field prefers 312 pixels.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(subkategorieLabel)
                    .addComponent(kategorieLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(subkategorieField, GroupLayout.DEFAULT_SIZE, 312, Short.MAX_VALUE)
                    .addComponent(kategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the category row sits above the subcategory row, each aligned on the text
        // baseline, with free space pushed below.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieLabel)
                    .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieLabel)
                    .addComponent(subkategorieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Both titles are empty strings, so this panel supplies no heading of its own.
     */
    @Override
    public final String getPanelTitelEdit()
    {
        return "";
    }

    @Override
    public final String getPanelTitelNew()
    {
        return "";
    }

    /**
     * Null rows are ignored. For a loaded row the category is always locked, whatever the
     * constructor received, so only the name may change. A row whose column 0 is "1" also locks
     * the name field, leaving nothing editable.
     */
    @Override
    public void setObjToGui(final DataboxZeile zeile){
        if(zeile == null) return;
        kategorieCombo.setEnabled(false);


        TmUtils.setComboItem(zeile.get(2), kategorieCombo);

        subkategorieField.setText(zeile.get(4));

        // Ist Spalte 0 auf "1" gesetzt, kann der Eintrag nicht mehr
        // geaendert werden.
        if (zeile.get(0).equals("1"))
        {
            TmTextEdit.setEnabled(subkategorieField, false);
        }
    }


    /**
     * Mirrors setObjToGui. It writes the selected combo value to column 2 and the untrimmed field
     * text to column 4; other columns of the row keep their values.
     */
    @Override
    public void setGuiToObj(final DataboxZeile zeile)
    {
        zeile.set(2, TmUtils.getComboValue(kategorieCombo));
        zeile.set(4, subkategorieField.getText());

    }

    
    /**
     * Each call uses a fresh FehlerMeldungController. Only the name is checked, after trimming: "
     * " counts as empty, so the message is shown and false is returned. The category itself is not
     * checked.
     */
    @Override
    public boolean sindEingabenKorrekt()
    {
        FehlerMeldungController fehlerController = new FehlerMeldungController();
        if (subkategorieField.getText().trim().isEmpty())
        {
            fehlerController.addFehlerLeeresFeld(controller.s("subkategorie"));
        }

        if (fehlerController.istFehlerhaft())
        {
            fehlerController.showFehlermeldung(controller);
            return false;
        }
        return true;
    }

    @Override
    public JPanel getPanel()
    {
        return this;
    }

    @Override
    public boolean tabEscFragen()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageTitle()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageMess()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean tabEscClickSave()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabEscClickCancel()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void feldeGeaendert(int feldArt)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isFormInitialisiert()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabClose(int id)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj()
    {
        return null;
    }

    /**
     * Enter is wired to the text field only, not to the combo.
     */
    @Override
    public void setEnterKeyListener(IListener iListener)
    {
        TmListeners.initEnterListener(iListener, subkategorieField);
    }
}
