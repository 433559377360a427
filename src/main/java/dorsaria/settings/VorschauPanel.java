/*
 * Settings page with a single checkbox that switches image preview on or off. The value lives in
 * the database setting "image.vorschau": VorschauActionListener writes it on every click and
 * refreshForm reads it back, treating only "J" as on. The tree shows the page with the zoom icon
 * and the localized "vorschau" label.
 */
package dorsaria.settings;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.InterfaceEinstellungPanel;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

/**
 * Vorschaufunktion fuer die Bilder ein/ausschalten.
 */
public final class VorschauPanel extends JPanel implements InterfaceEinstellungPanel
{

    /**
     * Package-private so that VorschauActionListener can read the checkbox and reach the
     * controller.
     */
    Controller controller;
    JCheckBox vorschauBox;

    /**
     * Creates new form VorschauPanel
     *
     * @param controller
     */
    public VorschauPanel(final Controller controller)
    {
        // Builds the checkbox and attaches its listener before controller is set. The listener
        // only uses controller once the box is clicked.
        initComponents();
        this.controller = controller;
        // Replaces the "Vorschau" placeholder with the localized text.
        vorschauBox.setText(this.controller.s("vorschau"));
    }

    /**
     * Erzeugt die Checkbox und das Layout des Panels.
     */
    private void initComponents()
    {
        vorschauBox = new JCheckBox();

        vorschauBox.setText("Vorschau");
        vorschauBox.addActionListener(new VorschauActionListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(vorschauBox)
                .addContainerGap(777, Short.MAX_VALUE))
        );
        // The trailing gaps of 777 and 474 pixels are preferred sizes that keep the checkbox in
        // the top-left corner.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(vorschauBox)
                .addContainerGap(474, Short.MAX_VALUE))
        );
    }

    /**
     * Liest die Vorschau-Einstellung aus der Datenbank und setzt die Checkbox.
     */
    @Override
    public final void refreshForm()
    {
        // A missing setting (null) or any value other than "J", such as "N", leaves the box
        // unchecked, so preview is off unless it was stored as "J".
        String vorschau = controller.getDBEinstellung("image.vorschau");

        if (vorschau != null && vorschau.equals("J"))
        {
            vorschauBox.setSelected(true);
        }
        else
        {
            vorschauBox.setSelected(false);
        }
    }

    @Override
    public final String getPanelIconName()
    {
        return "16_16/zoom16.png";
    }

    /**
     * Uses the same "vorschau" resource string as the checkbox caption.
     */
    @Override
    public final String toString()
    {
        return controller.s("vorschau");
    }



    @Override
    public JPanel getPanel()
    {
        return this;
    }

    @Override
    public JPanel getDetailPanel()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Object getCurrentEintrag()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getTitle()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int save()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setmDialog(DialogEinstellungenDict dlg)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Left empty, because the panel has no filter field to focus.
     */
    @Override
    public void setFocusToFilter()
    {

    }

    @Override
    public Dimension getDialogSize()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
