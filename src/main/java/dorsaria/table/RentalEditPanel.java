/*
 * Edit form for a rental entry, in three columns: base data (start, end, price), tenant (number,
 * salutation, three name parts) and a remark. setObjToGui loads row columns 0 to 10 into the
 * fields, and setGuiToObj writes them back in the same order. sindEingabenKorrekt checks the dates
 * and the price, and it runs when feldeGeaendert gets field id 0. A tenant is linked either by
 * picking one (DictButtonListener, then DictSelectionListener, then fillFromRow) or by creating
 * one from the typed names (AddRentalListener). Both paths set selectedId and numberField, and
 * setGuiToObj saves selectedId in column 10.
 */
package dorsaria.table;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmUtils;

public final class RentalEditPanel extends JPanel implements InterfacePanel_Edit
{
	/**
	 * Package-private because the three listeners call it directly to create rows, read settings
	 * and open dialogs.
	 */
	Controller controller;

	/**
	 * The row last passed to setObjToGui or setGuiToObj and returned by getObj; it is null until
	 * then or after setObjToGui(null).
	 */
	private DataboxZeile currentRow;
	/**
	 * Set from the constructor argument, replaced by column 0 in setObjToGui and written back to
	 * column 0 by setGuiToObj.
	 */
	private int ownerId;
	
	/**
	 * Becomes true only as the last step of the constructor; isFormInitialisiert reports it.
	 */
	private boolean formInitialized = false;
	/**
	 * Id of the linked tenant row; -1 means none. It is set by fillFromRow, AddRentalListener and
	 * setObjToGui.
	 */
	int selectedId = -1;
	
	private JButton selectButton;
	/**
	 * Starts disabled; feldeGeaendert(52) enables it, and AddRentalListener disables it again
	 * after adding a row.
	 */
	JButton addButton;
	JComboBox salutationCombo;
	private JLabel endLabel;
	private JLabel numberLabel;
	private JLabel priceLabel;
	private JLabel startLabel;
	private JLabel name3Label;
	private JLabel currencyLabel;
	private JLabel salutationLabel;
	private JLabel nameLabel;
	private JLabel firstNameLabel;
	private JPanel panelContainer;
	private JPanel baseDataPanel;
	private JPanel tenantPanel;
	private JPanel remarkOuterPanel;
	private JPanel tenantWrapper;
	private JPanel baseDataWrapper;
	private JPanel remarkPanel;
	private JScrollPane remarkScroll;
	private JTextArea remarkArea;
	private JTextField startField;
	JTextField nameField;
	JTextField firstNameField;
	JTextField name3Field;
	private JTextField endField;
	private JTextField priceField;
	JTextField numberField;
	
	/**
	 * Builds the layout first with fixed German captions and placeholder texts, then assigns the
	 * controller and replaces captions, texts and the combo model with localised values.
	 */
	public RentalEditPanel(Controller controller, int ownerId)
	{
		this.panelContainer = new JPanel();
		this.baseDataWrapper = new JPanel();
		this.baseDataPanel = new JPanel();
		this.startLabel = new JLabel();
		this.endLabel = new JLabel();
		this.priceLabel = new JLabel();
		this.startField = new JTextField();
		this.endField = new JTextField();
		this.priceField = new JTextField();
		this.currencyLabel = new JLabel();
		this.tenantWrapper = new JPanel();
		this.tenantPanel = new JPanel();
		this.salutationLabel = new JLabel();
		this.nameLabel = new JLabel();
		this.numberLabel = new JLabel();
		this.numberField = new JTextField();
		this.selectButton = new JButton();
		this.addButton = new JButton();
		this.firstNameLabel = new JLabel();
		this.name3Label = new JLabel();
		this.nameField = new JTextField();
		this.firstNameField = new JTextField();
		this.name3Field = new JTextField();
		this.salutationCombo = new JComboBox();
		this.remarkOuterPanel = new JPanel();
		this.remarkPanel = new JPanel();
		this.remarkScroll = new JScrollPane();
		this.remarkArea = new JTextArea();
		// One row of three equal columns: base data, tenant and remark, each inside a wrapper
		// panel that adds gaps around it.
		this.panelContainer.setLayout(new GridLayout(1, 3));
		this.baseDataPanel.setBorder(BorderFactory.createTitledBorder("Stammdaten"));
		this.startLabel.setText("Beginn:");
		this.endLabel.setText("Ende:");
		this.priceLabel.setText("Preis:");
		this.startField.setText("jTextField1");
		this.endField.setText("jTextField2");
		this.priceField.setText("jTextField3");
		this.currencyLabel.setText("EUR");
		GroupLayout baseDataLayout = new GroupLayout(this.baseDataPanel);
		this.baseDataPanel.setLayout(baseDataLayout);
		baseDataLayout.setHorizontalGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(baseDataLayout.createSequentialGroup().addContainerGap().
				addGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.priceLabel).
				addComponent(this.endLabel).addComponent(this.startLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
				addGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).
				addComponent(this.startField, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE).addComponent(this.endField).addComponent(this.priceField)).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.currencyLabel).addContainerGap(115, Short.MAX_VALUE)));
		baseDataLayout.setVerticalGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(baseDataLayout.createSequentialGroup().addContainerGap().
				addGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.startLabel).
				addComponent(this.startField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
				addGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.endLabel).
				addComponent(this.endField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
				addGroup(baseDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.priceLabel).
				addComponent(this.priceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.currencyLabel)).addContainerGap(74, Short.MAX_VALUE)));
		GroupLayout baseDataWrapperLayout = new GroupLayout(this.baseDataWrapper);
		this.baseDataWrapper.setLayout(baseDataWrapperLayout);
		baseDataWrapperLayout.setHorizontalGroup(baseDataWrapperLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(baseDataWrapperLayout.createSequentialGroup().addContainerGap().
				addComponent(this.baseDataPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		baseDataWrapperLayout.setVerticalGroup(baseDataWrapperLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(baseDataWrapperLayout.createSequentialGroup().addContainerGap().
				addComponent(this.baseDataPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
		this.panelContainer.add(this.baseDataWrapper);
		this.tenantPanel.setBorder(BorderFactory.createTitledBorder("Mieter"));
		this.salutationLabel.setText("Anrede:");
		this.nameLabel.setText("Name:");
		this.numberLabel.setText("Nummer:");
		// Read-only: the number only comes from a picked tenant, a newly added one or a loaded
		// row.
		this.numberField.setEditable(false);
		this.numberField.setText("jTextField6");
		this.selectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/hinz2_16.png")));
		this.selectButton.setToolTipText("");
		this.selectButton.addActionListener(new DictButtonListener(this));
		this.addButton.setIcon(new ImageIcon(getClass().getResource("/16_16/add2_16.png")));
		this.addButton.setEnabled(false);
		this.addButton.addActionListener(new AddRentalListener(this));
		this.firstNameLabel.setText("Vorname:");
		this.name3Label.setText("Name3:");
		this.nameField.setText("jTextField11");
		this.firstNameField.setText("jTextField15");
		this.name3Field.setText("jTextField16");
		this.salutationCombo.setEditable(true);
		// Placeholder items, replaced when the combo is filled from the databox further down.
		this.salutationCombo.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
		GroupLayout tenantLayout = new GroupLayout(this.tenantPanel);
		this.tenantPanel.setLayout(tenantLayout);
		tenantLayout.setHorizontalGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(tenantLayout.createSequentialGroup().addContainerGap().
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(this.name3Label).
				addComponent(this.firstNameLabel).addComponent(this.nameLabel).addComponent(this.salutationLabel).addComponent(this.numberLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(tenantLayout.createSequentialGroup().addComponent(this.numberField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.selectButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.addButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE).addGap(0, 45, Short.MAX_VALUE)).
				addComponent(this.nameField).
				addComponent(this.salutationCombo, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
				addComponent(this.name3Field).
				addComponent(this.firstNameField, GroupLayout.Alignment.TRAILING)).addContainerGap()));
		tenantLayout.setVerticalGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(tenantLayout.createSequentialGroup().addContainerGap().
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.selectButton).
				addComponent(this.addButton).
				addGroup(tenantLayout.createSequentialGroup().addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.numberLabel).
				addComponent(this.numberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10).
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.salutationLabel).
				addComponent(this.salutationCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.nameLabel).
				addComponent(this.nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.firstNameLabel).
				addComponent(this.firstNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
				addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
				addGroup(tenantLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.name3Label).
				addComponent(this.name3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		GroupLayout tenantWrapperLayout = new GroupLayout(this.tenantWrapper);
		this.tenantWrapper.setLayout(tenantWrapperLayout);
		tenantWrapperLayout.setHorizontalGroup(tenantWrapperLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(tenantWrapperLayout.createSequentialGroup().addContainerGap().
				addComponent(this.tenantPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		tenantWrapperLayout.setVerticalGroup(tenantWrapperLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(tenantWrapperLayout.createSequentialGroup().addContainerGap().
				addComponent(this.tenantPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
		this.panelContainer.add(this.tenantWrapper);
		this.remarkPanel.setBorder(BorderFactory.createTitledBorder("Bemerkung"));
		this.remarkArea.setColumns(20);
		this.remarkArea.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		this.remarkArea.setLineWrap(true);
		this.remarkArea.setRows(2);
		this.remarkArea.setTabSize(3);
		this.remarkArea.setWrapStyleWord(true);
		this.remarkScroll.setViewportView(this.remarkArea);
		GroupLayout remarkLayout = new GroupLayout(this.remarkPanel);
		this.remarkPanel.setLayout(remarkLayout);
		remarkLayout.setHorizontalGroup(remarkLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(remarkLayout.createSequentialGroup().addContainerGap().addComponent(this.remarkScroll, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE).addContainerGap()));
		remarkLayout.setVerticalGroup(remarkLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(remarkLayout.createSequentialGroup().addContainerGap().
				addComponent(this.remarkScroll, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE).addContainerGap()));
		GroupLayout remarkOuterLayout = new GroupLayout(this.remarkOuterPanel);
		this.remarkOuterPanel.setLayout(remarkOuterLayout);
		remarkOuterLayout.setHorizontalGroup(remarkOuterLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(remarkOuterLayout.createSequentialGroup().addContainerGap().addComponent(this.remarkPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
		remarkOuterLayout.setVerticalGroup(remarkOuterLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addGroup(remarkOuterLayout.createSequentialGroup().addContainerGap().addComponent(this.remarkPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
		this.panelContainer.add(this.remarkOuterPanel);
		GroupLayout rootLayout = new GroupLayout(this);
		setLayout(rootLayout);
		rootLayout.setHorizontalGroup(rootLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addComponent(this.panelContainer, GroupLayout.DEFAULT_SIZE, 974, Short.MAX_VALUE));
		rootLayout.setVerticalGroup(rootLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
				addComponent(this.panelContainer, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		this.controller = controller;
		this.ownerId = ownerId;
		((TitledBorder) this.baseDataPanel.getBorder()).setTitle(this.controller.s("stammdaten"));
		this.startLabel.setText(this.controller.s("beginn") + ":");
		this.endLabel.setText(this.controller.s("ende") + ":");
		this.priceLabel.setText(this.controller.s("preis") + ":");
		// Replaces the fixed "EUR" caption with the currency symbol from the controller.
		this.currencyLabel.setText(this.controller.getWaehrungszeichen());
		((TitledBorder) this.tenantPanel.getBorder()).setTitle(this.controller.s("mieter"));
		this.numberLabel.setText(this.controller.s("nummer") + ":");
		this.salutationLabel.setText(this.controller.s("anrede") + ":");
		this.nameLabel.setText(this.controller.s("name1") + ":");
		this.firstNameLabel.setText(this.controller.s("name2") + ":");
		this.name3Label.setText(this.controller.s("name3") + ":");
		((TitledBorder)this.remarkPanel.getBorder()).setTitle(this.controller.s("bemerkung"));
		// Clears the placeholder texts set during layout, so a new entry starts with empty fields.
		this.startField.setText("");
		this.endField.setText("");
		this.priceField.setText("");
		this.remarkArea.setText("");
		TmTextArea.turnOffTabs(this.remarkArea);
		this.numberField.setText("");
		// Replaces the placeholder model with entries from databox 10015, using arguments 0 and 2.
		Databox_Combobox.fillComboAusDatabox(this.controller, this.salutationCombo, 10015, 0, 2);
		this.nameField.setText("");
		this.firstNameField.setText("");
		this.name3Field.setText("");
		// Id 52 is the value feldeGeaendert checks to update the add button when the name field
		// changes.
		TmListeners.initListener(this, this.nameField, 52);
		this.formInitialized = true;
	}
	
	/**
	 * Column map: 0 owner id, 1 start, 2 end, 3 price, 4 remark, 5 number, 6 salutation, 7 to 9
	 * the three names, 10 linked tenant id. A null row only clears currentRow and leaves the
	 * fields as they were.
	 */
	public final void setObjToGui(DataboxZeile row)
	{
		currentRow = row;
		if (row == null)
		{
			return;
		}
		ownerId = TmUtils.pars(row.get(0), -1);
		// Empty dates are not converted, so the field keeps its current text, which is empty after
		// construction.
		if (!row.get(1).isEmpty())
		{
			startField.setText(TmDatum.dbToGui(controller, row.get(1)));
		}
		if (!row.get(2).isEmpty())
		{
			endField.setText(TmDatum.dbToGui(controller, row.get(2)));
		}	
		priceField.setText(TmBetrag.dbToGui(controller, row.get(3)));
		remarkArea.setText(row.get(4));
		numberField.setText(row.get(5));
		TmUtils.setComboItem(row.get(6), salutationCombo);
		nameField.setText(row.get(7));
		firstNameField.setText(row.get(8));
		name3Field.setText(row.get(9));
		selectedId = TmUtils.pars(row.get(10), -1);
	}

	/**
	 * Writes the same columns that setObjToGui reads, so a row loaded and saved unchanged keeps
	 * its layout. It does not validate; the price parse below uses the variant without exceptions,
	 * so sindEingabenKorrekt is where bad input is reported.
	 */
	public final void setGuiToObj(DataboxZeile row)
	{
		currentRow = row;
		row.set(0, ownerId + "");
		row.set(1, TmDatum.guiToDb_onheNull(controller, startField.getText()));
		row.set(2, TmDatum.guiToDb_onheNull(controller, endField.getText()));
		// An empty price is stored as an empty string rather than being parsed.
		if(!priceField.getText().isEmpty())
		{
			row.set(3, TmBetrag.parseGuiToTmbetrag_OhneException(controller, priceField.getText()).getTmbetragToDb());
		}
		else
		{
			row.set(3, "");
		}
		row.set(4, remarkArea.getText());
		row.set(5, numberField.getText());
		row.set(6, TmUtils.getComboValue(salutationCombo));
		row.set(7, nameField.getText());
		row.set(8, firstNameField.getText());
		row.set(9, name3Field.getText());
		// Stored as text, so "-1" means no tenant is linked.
		row.set(10, selectedId + "");
	}

	/**
	 * Empty fields pass. A filled field fails only if it cannot be parsed. All failures are
	 * collected into one message; for example, start "abc" and price "x" give two entries, one
	 * dialog and a false result.
	 */
	public final boolean sindEingabenKorrekt()
	{
		FehlerMeldungController errors = new FehlerMeldungController();
		if (!startField.getText().isEmpty() && TmDatum.guiToDate(controller, startField.getText()) == null)
		{
			errors.addFehlerInkorrektesFeld(controller.s("beginn"));
		}
		if (!endField.getText().isEmpty() && TmDatum.guiToDate(controller, endField.getText()) == null)
		{
			errors.addFehlerInkorrektesFeld(controller.s("ende"));
		}
		if (!priceField.getText().isEmpty())
		{
			try
			{
				TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
			}
			catch (Exception ex)
			{
				// Any exception from the price parse counts as an invalid field, reported under
				// the "betrag" caption rather than "preis".
				errors.addFehlerInkorrektesFeld(controller.s("betrag"));
			}
		}
		if (errors.istFehlerhaft())
		{
			errors.showFehlermeldung(controller);
			return false;
		}
		return true;
	}
	
	/**
	 * The picked row has its own column layout: number in 4, salutation in 5 and names in 6 to 8.
	 * These are shifted by one in the rental row, so picked column 4 is saved as rental column 5.
	 * The picked row's id becomes selectedId. The add button is not changed here.
	 */
	public final void fillFromRow(DataboxZeile zeile)
	{
		selectedId = zeile.getId();
		numberField.setText(zeile.get(4));
		TmUtils.setComboItem(zeile.get(5), salutationCombo);
		nameField.setText(zeile.get(6));
		firstNameField.setText(zeile.get(7));
		name3Field.setText(zeile.get(8));
	}
	
	public final boolean isFormInitialisiert()
	{
		return formInitialized;
	}
	
	/**
	 * Field id 0 runs validation only for its error message; the result is discarded.
	 */
	public final void feldeGeaendert(int fieldId)
	{
		if (fieldId == 0)
		{
			sindEingabenKorrekt();
		}
		else
		if (fieldId == 52)
		{
			// The button is enabled only while no tenant number is set and a name is typed. For
			// example, number "" and name "x" enable it, while number "M42" disables it whatever
			// the name.
			if (numberField.getText().isEmpty() && !nameField.getText().isEmpty())
			{
				addButton.setEnabled(true);
			}
			else
			{
				addButton.setEnabled(false);
			}
		}
	}

	public final JPanel getPanel()
	{
		return this;
	}

	public final String getPanelTitelEdit()
	{
		return controller.s("aendern");
	}

	public final String getPanelTitelNew()
	{
		return controller.s("hinzufuegen");
	}

	/**
	 * Esc triggers no confirmation question, so the question title and message below stay empty
	 * and Esc does not save.
	 */
	public final boolean tabEscFragen()
	{
		return false;
	}

	public final String tabFrageTitle()
	{
		return "";
	}

	public final String tabFrageMess()
	{
		return "";
	}

	public final boolean tabEscClickSave()
	{
		return false;
	}

	/**
	 * Closing and cancelling the tab need no cleanup here.
	 */
	public final void tabClose(int id)
	{
	}

	public final void tabEscClickCancel()
	{
	}

	/**
	 * Returns currentRow, which may be null; see that field.
	 */
	public final DataboxZeile getObj()
	{
		return currentRow;
	}

	/**
	 * Enter is bound to the seven text fields; the remark area and the salutation combo do not get
	 * it.
	 */
	public final void setEnterKeyListener(IListener listener)
	{
		TmListeners.initEnterListener(listener, startField);
		TmListeners.initEnterListener(listener, endField);
		TmListeners.initEnterListener(listener, priceField);
		TmListeners.initEnterListener(listener, numberField);
		TmListeners.initEnterListener(listener, nameField);
		TmListeners.initEnterListener(listener, firstNameField);
		TmListeners.initEnterListener(listener, name3Field);
	}
}
