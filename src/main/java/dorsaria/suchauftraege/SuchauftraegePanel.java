/*
 * Swing panel that lists Suchaufträge from data table 2860 (variant 0) in a table on the right of
 * a split pane and narrows them with a filter form on the left and a kunde picker and Aktiv box
 * above the table. Every narrowing goes through updateFilterConditions. It scans all Suchauftrag
 * rows, keeps the ids that pass the kunde, Aktiv, immobilie-fit and form-field tests, and hands
 * that id list to the one filter object TmTabelle uses when refreshTable redraws. The chosen kunde
 * and immobilie are held as ids in kundeId and immobilieId, where -1 means none. Dependent combos
 * are refilled through feldeGeaendert, and folder buttons open selection or dictionary dialogs.
 */
package dorsaria.suchauftraege;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import dorsaria.gui.dict.BezirkDetailPanel;
import dorsaria.gui.dict.StrasseDetailPanel;
import dorsaria.gui.dict.SubkategorieDetailPanel;
import dorsaria.gui.immobilien.ImmobilieDetailPanel;
import dorsaria.gui.kunden.KundeDetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * Panel for Suchaufträge
 */

public final class SuchauftraegePanel extends javax.swing.JPanel implements InterfaceWaitCursor, TmListenersInterface {

	/** Title of the panel */
	public static String title;

	/**
	 * Source of translated texts through s(), of the currency sign and of every data table read
	 * with getData().getTabelle(number, variant). It is assigned in the constructor only after
	 * initComponents has run, so initComponents must not read it, while resetFilterFields,
	 * updateFilterConditions and every button handler depend on it being set.
	 */
	protected Controller controller;

	// true, sobald der Konstruktor vollständig durchlaufen ist
	private boolean formInitialised = false;

	// Filters for the refreshTable-function
	private PanelEinstellungListe_Filter_BenDef filter;

	// TableModel like in TmTabelle.setTabMod
	TabellenModell tableModel = null;

	// selected immobilie-/kunde-id, -1 if none
	long immobilieId = -1;
	/**
	 * Package-private, like immobilieId above, so other classes of this package can read and set
	 * the selection. updateFilterConditions looks this id up as a string in table 2880. Any value
	 * other than -1 switches on the strict kunde match, even when no row with that id exists any
	 * more.
	 */
	long kundeId = -1;

	/**
	 * Creates new panel SuchauftraegePanel
	 */
	public SuchauftraegePanel(Controller controller) {
		// The widgets are built before controller is assigned. This works because initComponents
		// only creates widgets, layouts, icons and listener objects and never reads controller.
		super();
		initComponents();

		// Must come before every controller.s call below and before resetFilterFields, which fills
		// the combo boxes from controller's data tables.
		this.controller = controller;

		// title is static, so one value is shared by every instance, and each newly built panel
		// writes the same translated text into it again.
		SuchauftraegePanel.title = controller.s("suchauftraege");

		// Verwendete Texte
		createButton.setToolTipText(null);
		// From here on the design-time German texts set in initComponents are overwritten with
		// translations. Labels get a colon appended, while checkboxes and buttons take the
		// translated text as it is.
		createButton.setText(controller.s("anlegen"));
		editButton.setToolTipText(controller.s("aendern"));
		deleteButton.setToolTipText(controller.s("loeschen"));
		refreshTableButton.setToolTipText(controller.s("aktualisieren"));
		printButton.setToolTipText(controller.s("tabelle_ausdrucken"));
		exportButton.setToolTipText(controller.s("exportieren"));
		pdfButton.setToolTipText(controller.s("tabelle_als_pdf-datei_abspeichern"));
		settingsButton.setToolTipText(controller.s("tabelleneinstellungen"));

		kundeLabel.setText(controller.s("kunde") + ":");
		activeCheckBox.setText(controller.s("aktiv"));
		clearFilterButton.setText(controller.s("filter_loeschen"));
		refreshFilterButton.setText(controller.s("aktualisieren"));

		immobilieLabel.setText(controller.s("immobilie") + ":");
		kategorieLabel.setText(controller.s("kategorie") + ":");
		subkategorieLabel.setText(controller.s("subkategorie") + ":");
		statusLabel.setText(controller.s("status") + ":");
		ortLabel.setText(controller.s("ort") + ":");
		bezirkLabel.setText(controller.s("bezirk") + ":");
		strasseLabel.setText(controller.s("strasse") + ":");
		regionLabel.setText(controller.s("region") + ":");
		landLabel.setText(controller.s("land") + ":");
		zimmerLabel.setText(controller.s("anzahl_der_zimmer") + ":");
		wohnflaecheLabel.setText(controller.s("wohnflaeche") + ":");
		kuechenflaecheLabel.setText(controller.s("kuechenflaeche") + ":");
		gesamtflaecheLabel.setText(controller.s("gesamtflaeche") + ":");
		grundstueckLabel.setText(controller.s("grundstuecksflaeche") + ":");
		verkaufspreisLabel.setText(controller.s("verkaufspreis") + ":");
		kaltmieteLabel.setText(controller.s("kaltmiete") + ":");
		objektzustandLabel.setText(controller.s("objektzustand") + ":");
		letzteModernisierungLabel.setText(controller.s("letzte_modernisierung") + ":");
		baujahrLabel.setText(controller.s("baujahr") + ":");
		ausstattungLabel.setText(controller.s("ausstattung") + ":");
		etageLabel.setText(controller.s("etage") + ":");
		badezimmerLabel.setText(controller.s("badezimmer") + ":");
		heizungsartLabel.setText(controller.s("heizungsart") + ":");

		// Both price ranges hold money amounts, so their unit labels show the controller's
		// currency sign in place of the design-time text EUR.
		verkaufspreisUnitLabel.setText(controller.getWaehrungszeichen());
		kaltmieteUnitLabel.setText(controller.getWaehrungszeichen());

		einbaukuecheCheckBox.setText(controller.s("einbaukueche"));
		aufzugCheckBox.setText(controller.s("aufzug"));
		balkonCheckBox.setText(controller.s("balkon/terrasse"));
		gaesteWcCheckBox.setText(controller.s("gaeste_wc"));
		kellerCheckBox.setText(controller.s("keller"));
		gartenCheckBox.setText(controller.s("garten/-mitbenutzung"));
		stufenloserZugangCheckBox.setText(controller.s("stufenloser_zugang"));
		wgCheckBox.setText(controller.s("wg_geeignet"));
		garageCheckBox.setText(controller.s("garage"));

		// Alles deaktivieren bzw. Felder leeren
		resetFilterFields();

		// These tooltips are set a second time and the last call wins. createButton therefore ends
		// with the translated anlegen text rather than the null set at the top of the constructor.
		createButton.setToolTipText(controller.s("anlegen"));
		deleteButton.setToolTipText(controller.s("loeschen"));
		editButton.setToolTipText(controller.s("aendern"));
		settingsButton.setToolTipText(controller.s("tabelleneinstellungen"));

		// Created only after resetFilterFields, so the first updateFilterConditions run sees the
		// default field values: no kunde, no immobilie, Aktiv ticked, empty ranges and freshly
		// filled combos. This same object is then handed to setTabMod and refilled in place on
		// every later refresh rather than replaced.
		filter = new PanelEinstellungListe_Filter_BenDef(controller);

		// Filter-Felder durchlesen und nur passende mitaufnehmen
		updateFilterConditions();

		// The table is built with the filter already filled from the reset fields, so it opens
		// with the default view (only active Suchaufträge). Table 2860, variant 0, must be the
		// same here, in initEinstPopup, in updateFilterConditions and in openNewSuchauftragDialog.
		tableModel = TmTabelle.setTabMod(controller, 2860, 0, tableView, filter);

		// Listeners
		createButton.addActionListener(new CreateListener(this));
		// The delete and edit listeners get tableView so they can read the selected row. Because
		// initComponents sets single selection, at most one row is selected when they do.
		deleteButton.addActionListener(new DeleteListener(this, tableView));
		editButton.addActionListener(new EditListener(this, tableView));

		// Builds the column settings popup for table 2860, variant 0, on settingsButton, using the
		// model just returned by setTabMod.
		TmTabelle.initEinstPopup(controller, settingsButton, 2860, 0, tableModel, tableView);

		// Passes the table, each toolbar button with its translated tooltip, and the value
		// returned by a second initEinstPopup call made without a button, to
		// TmTabelle.setButtonsEnabled.
		TmTabelle.setButtonsEnabled(tableView,
				TmTabelle.initEinstPopup(controller, null, 2860, 0, tableModel, tableView), createButton,
				controller.s("anlegen"), deleteButton, controller.s("loeschen"), editButton, controller.s("aendern"),
				settingsButton, controller.s("tabelleneinstellungen"));

		if (countLabel != null) {
			// Shows the number of visible rows in square brackets, formatted by TmZahl.
			// refreshTable writes the same text again after each redraw, replacing the design-time
			// text [5.444].
			countLabel.setText("[" + TmZahl.getZahlToString(controller, tableView.getRowCount()) + "]");
		}

		// The numbers passed here are the feldnr values that feldeGeaendert switches on. 1 refills
		// subkategorie from the kategorie, 11 refills bezirk from the ort, and 12 refills strasse
		// from ort and bezirk.
		TmListeners.initListener(this, kategorieComboBox, 1);
		TmListeners.initListener(this, ortComboBox, 11);
		TmListeners.initListener(this, bezirkComboBox, 12);

		// ortComboBox and bezirkComboBox, and kategorieComboBox further down, are registered a
		// second time with 0. That way one change in them reaches both its refill case and the
		// table refresh of case 0.
		TmListeners.initListener(this, ortComboBox, 0);
		TmListeners.initListener(this, bezirkComboBox, 0);
		TmListeners.initListener(this, strasseComboBox, 0);
		TmListeners.initListener(this, landComboBox, 0);
		TmListeners.initListener(this, ausstattungComboBox, 0);
		TmListeners.initListener(this, objektzustandComboBox, 0);
		TmListeners.initListener(this, heizungsartComboBox, 0);

		TmListeners.initListener(this, kategorieComboBox, 0);
		TmListeners.initListener(this, subkategorieComboBox, 0);
		TmListeners.initListener(this, statusComboBox, 0);
		TmListeners.initListener(this, regionComboBox, 0);
		// Every feature checkbox, and also the Aktiv box in the toolbar, is registered with 0, the
		// refresh case of feldeGeaendert. The range text fields get no listener here.
		TmListeners.initListener(this, garageCheckBox, 0);
		TmListeners.initListener(this, activeCheckBox, 0);
		TmListeners.initListener(this, einbaukuecheCheckBox, 0);
		TmListeners.initListener(this, aufzugCheckBox, 0);
		TmListeners.initListener(this, balkonCheckBox, 0);
		TmListeners.initListener(this, gaesteWcCheckBox, 0);
		TmListeners.initListener(this, kellerCheckBox, 0);
		TmListeners.initListener(this, gartenCheckBox, 0);
		TmListeners.initListener(this, stufenloserZugangCheckBox, 0);
		TmListeners.initListener(this, wgCheckBox, 0);

		// Set last, so isFormInitialisiert reports false for the whole constructor, including
		// while resetFilterFields refills combos and setTabMod builds the table.
		formInitialised = true;
	}
	
	/**
	 * Puts every filter input back to its default: no kunde or immobilie, only Aktiv ticked, every
	 * range field empty, and the lookup combos reloaded from their data tables. It changes only
	 * widgets and the two ids; filter and table stay as they are until the next refreshTable. It
	 * is called by the constructor, before the filter exists, and by the clear-filter handler.
	 */
	final void resetFilterFields() {
		// Clearing the ids here, together with emptying the two text fields below, keeps the shown
		// names and the ids read by updateFilterConditions in step.
		immobilieId = -1;
		kundeId = -1;

		// Checkboxen
		garageCheckBox.setSelected(false);
		// Aktiv is the only checkbox that defaults to ticked. The default view therefore drops
		// every Suchauftrag whose column 55 is not J.
		activeCheckBox.setSelected(true);
		einbaukuecheCheckBox.setSelected(false);
		aufzugCheckBox.setSelected(false);
		balkonCheckBox.setSelected(false);
		gaesteWcCheckBox.setSelected(false);
		kellerCheckBox.setSelected(false);
		gartenCheckBox.setSelected(false);
		stufenloserZugangCheckBox.setSelected(false);
		wgCheckBox.setSelected(false);

		// Reset filter fields
		TmTextEdit.setEnabled(immobilieField, false);
		// The immobilie and kunde fields are disabled through TmTextEdit and emptied. They only
		// display a selection; the ids this method has just set to -1 are what the filter uses.
		immobilieField.setText("");
		TmTextEdit.setEnabled(kundeField, false);
		kundeField.setText("");
		// Each fillComboAusDatabox call reloads one combo from a data table, variant 0: 2801
		// kategorie, 2803 status, 2804 ort, 2805 bezirk, 2807 region, 2808 land, and further down
		// 2838 objektzustand, 2837 ausstattung and 2839 heizungsart. The dictionary dialogs opened
		// by the folder buttons use these same table numbers.
		Databox_Combobox.fillComboAusDatabox(controller, kategorieComboBox, 2801, 0, 2);
		// Subkategorie and strasse are left empty because their entries depend on the kategorie,
		// and on ort plus bezirk. feldeGeaendert cases 1 and 12 fill them.
		subkategorieComboBox.removeAllItems();
		Databox_Combobox.fillComboAusDatabox(controller, statusComboBox, 2803, 0, 2);
		Databox_Combobox.fillComboAusDatabox(controller, ortComboBox, 2804, 0, 2);
		// Bezirk starts from the whole of table 2805 rather than the bezirke of one ort.
		// feldeGeaendert case 11 narrows it once an ort changes. The last argument here is 1,
		// where the other combos pass 2.
		Databox_Combobox.fillComboAusDatabox(controller, bezirkComboBox, 2805, 0, 1);
		strasseComboBox.removeAllItems();

		Databox_Combobox.fillComboAusDatabox(controller, regionComboBox, 2807, 0, 2);
		Databox_Combobox.fillComboAusDatabox(controller, landComboBox, 2808, 0, 2);

		// An empty range field sets no limit, because isOutsideFilterRange skips a half of its
		// test whenever the typed text is empty.
		zimmerMinField.setText("");
		zimmerMaxField.setText("");
		wohnflaecheMinField.setText("");
		wohnflaecheMaxField.setText("");
		kuecheMinField.setText("");
		kuecheMaxField.setText("");
		gesamtflaecheMinField.setText("");
		gesamtflaecheMaxField.setText("");
		grundstueckMinField.setText("");
		grundstueckMaxField.setText("");
		verkaufspreisMinField.setText("");
		verkaufspreisMaxField.setText("");
		kaltmieteMinField.setText("");
		kaltmieteMaxField.setText("");

		Databox_Combobox.fillComboAusDatabox(controller, objektzustandComboBox, 2838, 0, 2);
		letzteModernisierungMinField.setText("");
		letzteModernisierungMaxField.setText("");
		baujahrMinField.setText("");
		baujahrMaxField.setText("");
		Databox_Combobox.fillComboAusDatabox(controller, ausstattungComboBox, 2837, 0, 2);
		etageMinField.setText("");
		etageMaxField.setText("");
		badezimmerMinField.setText("");
		badezimmerMaxField.setText("");
		Databox_Combobox.fillComboAusDatabox(controller, heizungsartComboBox, 2839, 0, 2);
		
	}

	/**
	 * Setzt alle Components
	 */
	private void initComponents() {
		// Builds the whole widget tree: a split pane with the filter form on the left, and the
		// toolbar and table on the right. Most texts, combo items and the row count set here are
		// overwritten later by the constructor and resetFilterFields. Each listener object created
		// here is handed this panel.
		final ButtonGroup buttonGroup1 = new ButtonGroup();
		final ButtonGroup buttonGroup2 = new ButtonGroup();
		final ButtonGroup buttonGroup3 = new ButtonGroup();
		splitPane = new JSplitPane();
		leftPanel = new JPanel();
		formPanel = new JPanel();
		kategorieLabel = new JLabel();
		subkategorieLabel = new JLabel();
		statusLabel = new JLabel();
		ortLabel = new JLabel();
		bezirkLabel = new JLabel();
		ortComboBox = new JComboBox();
		bezirkComboBox = new JComboBox();
		strasseLabel = new JLabel();
		strasseComboBox = new JComboBox();
		regionLabel = new JLabel();
		landLabel = new JLabel();
		landComboBox = new JComboBox();
		zimmerLabel = new JLabel();
		wohnflaecheLabel = new JLabel();
		zimmerMinField = new JTextField();
		zimmerSeparatorLabel = new JLabel();
		zimmerMaxField = new JTextField();
		wohnflaecheMinField = new JTextField();
		wohnflaecheSeparatorLabel = new JLabel();
		wohnflaecheMaxField = new JTextField();
		gesamtflaecheLabel = new JLabel();
		kategorieComboBox = new JComboBox();
		subkategorieComboBox = new JComboBox();
		statusComboBox = new JComboBox();
		regionComboBox = new JComboBox();
		immobilieLabel = new JLabel();
		immobilieField = new JTextField();
		clearImmobilieButton = new JButton();
		kuechenflaecheLabel = new JLabel();
		kuecheMinField = new JTextField();
		kuechenflaecheSeparatorLabel = new JLabel();
		kuecheMaxField = new JTextField();
		gesamtflaecheMinField = new JTextField();
		gesamtflaecheSeparatorLabel = new JLabel();
		gesamtflaecheMaxField = new JTextField();
		grundstueckLabel = new JLabel();
		grundstueckMinField = new JTextField();
		grundstueckSeparatorLabel = new JLabel();
		grundstueckMaxField = new JTextField();
		verkaufspreisLabel = new JLabel();
		kaltmieteLabel = new JLabel();
		verkaufspreisMinField = new JTextField();
		kaltmieteMinField = new JTextField();
		verkaufspreisSeparatorLabel = new JLabel();
		verkaufspreisMaxField = new JTextField();
		verkaufspreisUnitLabel = new JLabel();
		kaltmieteSeparatorLabel = new JLabel();
		kaltmieteMaxField = new JTextField();
		kaltmieteUnitLabel = new JLabel();
		filterPanel = new JPanel();
		refreshFilterButton = new JButton();
		clearFilterButton = new JButton();
		objektzustandLabel = new JLabel();
		objektzustandComboBox = new JComboBox();
		letzteModernisierungLabel = new JLabel();
		letzteModernisierungMinField = new JTextField();
		letzteModernisierungSeparatorLabel = new JLabel();
		letzteModernisierungMaxField = new JTextField();
		baujahrLabel = new JLabel();
		baujahrMinField = new JTextField();
		baujahrSeparatorLabel = new JLabel();
		baujahrMaxField = new JTextField();
		ausstattungLabel = new JLabel();
		ausstattungComboBox = new JComboBox();
		etageLabel = new JLabel();
		etageMinField = new JTextField();
		etageSeparatorLabel = new JLabel();
		etageMaxField = new JTextField();
		badezimmerLabel = new JLabel();
		badezimmerMinField = new JTextField();
		badezimmerSeparatorLabel = new JLabel();
		badezimmerMaxField = new JTextField();
		heizungsartLabel = new JLabel();
		heizungsartComboBox = new JComboBox();
		checkboxGridPanel = new JPanel();
		ausstattungCheckPanel = new JPanel();
		einbaukuecheCheckBox = new JCheckBox();
		aufzugCheckBox = new JCheckBox();
		balkonCheckBox = new JCheckBox();
		gaesteWcCheckBox = new JCheckBox();
		garageCheckBox = new JCheckBox();
		extraCheckPanel = new JPanel();
		kellerCheckBox = new JCheckBox();
		gartenCheckBox = new JCheckBox();
		stufenloserZugangCheckBox = new JCheckBox();
		wgCheckBox = new JCheckBox();
		immobilieButton = new JButton();
		kategorieButton = new JButton();
		subkategorieButton = new JButton();
		statusButton = new JButton();
		ortButton = new JButton();
		bezirkButton = new JButton();
		strasseButton = new JButton();
		regionButton = new JButton();
		landButton = new JButton();
		objektzustandButton = new JButton();
		ausstattungButton = new JButton();
		heizungsartButton = new JButton();
		rightPanel = new JPanel();
		toolbarPanel = new JPanel();
		pdfButton = new JButton();
		exportButton = new JButton();
		printButton = new JButton();
		deleteButton = new JButton();
		editButton = new JButton();
		createButton = new JButton();
		settingsButton = new JButton();
		countLabel = new JLabel();
		refreshTableButton = new JButton();
		kundeField = new JTextField();
		kundeButton = new JButton();
		kundeLabel = new JLabel();
		clearKundeButton = new JButton();
		activeCheckBox = new JCheckBox();
		tableScrollPane = new JScrollPane();
		tableView = new JTable();

		// The divider starts 550 pixels from the left edge, which is the initial width of the
		// filter form.
		splitPane.setDividerLocation(550);

		leftPanel.setBorder(BorderFactory.createTitledBorder(""));

		kategorieLabel.setText("Kategorie:");

		subkategorieLabel.setText("Subkategorie:");

		statusLabel.setText("Status:");

		ortLabel.setText("Ort:");

		bezirkLabel.setText("Bezirk:");

		// Sixteen rows are visible before the list scrolls. The same limit is set on the other
		// location combos and on kategorie and subkategorie. Status, region, objektzustand,
		// ausstattung and heizungsart keep the Swing default of eight.
		ortComboBox.setMaximumRowCount(16);
		// This item list lasts only until resetFilterFields refills the combo from its data table.
		ortComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		bezirkComboBox.setMaximumRowCount(16);
		bezirkComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		strasseLabel.setText("Straße:");

		strasseComboBox.setMaximumRowCount(16);
		strasseComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		regionLabel.setText("Region:");

		landLabel.setText("Land:");

		landComboBox.setMaximumRowCount(16);
		landComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		zimmerLabel.setText("Anzahl der Zimmer:");

		wohnflaecheLabel.setText("Wohfläche:");

		zimmerMinField.setText("jTextField6");

		zimmerSeparatorLabel.setText("-");

		zimmerMaxField.setText("jTextField7");

		wohnflaecheMinField.setText("jTextField8");
		// This is the only range field with an action listener, so pressing Enter in it goes to
		// SearchFieldListener. The other min and max fields are only read when
		// updateFilterConditions rebuilds the filter.
		wohnflaecheMinField.addActionListener(new SearchFieldListener(this));

		wohnflaecheSeparatorLabel.setText("-");

		gesamtflaecheLabel.setText("Gesamtfläche:");

		kategorieComboBox.setMaximumRowCount(16);
		kategorieComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		subkategorieComboBox.setMaximumRowCount(16);
		subkategorieComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		statusComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		regionComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		immobilieLabel.setText("Immobilie:");

		immobilieField.setText("jTextField1");

		// Icons load from the classpath. If a path is absent, getResource returns null and the
		// ImageIcon constructor throws, so the panel cannot be built.
		clearImmobilieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/cancel_16.png")));
		clearImmobilieButton.addActionListener(new ClearImmobilieListener(this));

		kuechenflaecheLabel.setText("Küchenfläche:");

		kuecheMinField.setText("jTextField2");

		kuechenflaecheSeparatorLabel.setText("-");

		kuecheMaxField.setText("jTextField3");

		gesamtflaecheSeparatorLabel.setText("-");

		grundstueckLabel.setText("Grundstücksfläche:");

		grundstueckMinField.setText("jTextField4");

		grundstueckSeparatorLabel.setText("-");

		grundstueckMaxField.setText("jTextField5");

		verkaufspreisLabel.setText("Verkaufspreis:");

		kaltmieteLabel.setText("Kaltmiete:");

		verkaufspreisMinField.setText("jTextField13");

		kaltmieteMinField.setText("jTextField14");

		verkaufspreisSeparatorLabel.setText("-");

		// Overwritten in the constructor with controller.getWaehrungszeichen(), as is the
		// kaltmiete unit label below.
		verkaufspreisUnitLabel.setText("EUR");

		kaltmieteSeparatorLabel.setText("-");

		kaltmieteUnitLabel.setText("EUR");

		refreshFilterButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
		refreshFilterButton.setText("Aktualisieren");
		refreshFilterButton.addActionListener(new RefreshButtonListener(this));

		clearFilterButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
		clearFilterButton.setText("Filter löschen");
		clearFilterButton.addActionListener(new ClearFilterListener(this));

		// Filter löschen and Aktualisieren sit side by side at the top of the form, both 33 pixels
		// high. The trailing container gap stretches up to Short.MAX_VALUE and fills the rest of
		// the row.
		final GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
		filterPanel.setLayout(filterPanelLayout);
		filterPanelLayout.setHorizontalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(filterPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addComponent(clearFilterButton)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(refreshFilterButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		filterPanelLayout.setVerticalGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(filterPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								filterPanelLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(refreshFilterButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(clearFilterButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		objektzustandLabel.setText("Objektzustand:");

		objektzustandComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		letzteModernisierungLabel.setText("Letzte Modernisierung:");

		letzteModernisierungMinField.setText("jTextField22");

		letzteModernisierungSeparatorLabel.setText("-");

		letzteModernisierungMaxField.setText("jTextField23");

		baujahrLabel.setText("Baujahr:");

		baujahrSeparatorLabel.setText("-");

		ausstattungLabel.setText("Ausstattung:");

		ausstattungComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		etageLabel.setText("Etage:");

		etageMinField.setText("jTextField15");

		etageSeparatorLabel.setText("-");

		badezimmerLabel.setText("Badezimmer:");

		badezimmerMinField.setText("jTextField12");

		badezimmerSeparatorLabel.setText("-");

		badezimmerMaxField.setText("jTextField21");

		heizungsartLabel.setText("Heizungsart:");

		heizungsartComboBox.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		// One row with two equal columns. The left column holds the five checkboxes of
		// ausstattungCheckPanel and the right the four of extraCheckPanel.
		checkboxGridPanel.setLayout(new GridLayout(1, 2));

		einbaukuecheCheckBox.setText("Einbauküche");

		aufzugCheckBox.setText("Aufzug");

		balkonCheckBox.setText("Balkon/Terrasse");

		gaesteWcCheckBox.setText("Gäste WC");

		garageCheckBox.setText("Garage");

		// Stacks its five checkboxes vertically with their left edges aligned, followed by a
		// trailing gap of at least 101 pixels.
		final GroupLayout ausstattungCheckPanelLayout = new GroupLayout(ausstattungCheckPanel);
		ausstattungCheckPanel.setLayout(ausstattungCheckPanelLayout);
		ausstattungCheckPanelLayout.setHorizontalGroup(ausstattungCheckPanelLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				ausstattungCheckPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								ausstattungCheckPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(einbaukuecheCheckBox).addComponent(aufzugCheckBox)
										.addComponent(balkonCheckBox).addComponent(gaesteWcCheckBox)
										.addComponent(garageCheckBox))
						.addContainerGap(101, Short.MAX_VALUE)));
		ausstattungCheckPanelLayout.setVerticalGroup(ausstattungCheckPanelLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				ausstattungCheckPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addComponent(einbaukuecheCheckBox)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(aufzugCheckBox)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(balkonCheckBox)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(gaesteWcCheckBox)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(garageCheckBox)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		checkboxGridPanel.add(ausstattungCheckPanel);

		kellerCheckBox.setText("Keller");

		gartenCheckBox.setText("Garten/-mitbenutzung");

		stufenloserZugangCheckBox.setText("Stufenloser Zugang");

		wgCheckBox.setText("WG geeignet");

		final GroupLayout extraCheckPanelLayout = new GroupLayout(extraCheckPanel);
		extraCheckPanel.setLayout(extraCheckPanelLayout);
		extraCheckPanelLayout.setHorizontalGroup(extraCheckPanelLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				extraCheckPanelLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								extraCheckPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(kellerCheckBox).addComponent(gartenCheckBox)
										.addComponent(stufenloserZugangCheckBox).addComponent(wgCheckBox))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		extraCheckPanelLayout.setVerticalGroup(extraCheckPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						extraCheckPanelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(kellerCheckBox)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(gartenCheckBox)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(stufenloserZugangCheckBox)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(wgCheckBox)
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		checkboxGridPanel.add(extraCheckPanel);

		// Each folder button opens a dialog for the field beside it. The immobilie button opens a
		// pick list, while the others open the dictionary table that the neighbouring combo is
		// filled from.
		immobilieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		immobilieButton.addActionListener(new SelectImmobilieListener(this));

		kategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		kategorieButton.addActionListener(new EditKategorieListener(this));

		subkategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		subkategorieButton.addActionListener(new EditSubkategorieListener(this));

		statusButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		statusButton.addActionListener(new EditStatusListener(this));

		ortButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		ortButton.addActionListener(new EditOrtListener(this));

		bezirkButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		bezirkButton.addActionListener(new BezirkSelectListener(this));

		strasseButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		strasseButton.addActionListener(new StrasseSelectListener(this));

		regionButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		regionButton.addActionListener(new RegionSelectListener(this));

		landButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		landButton.addActionListener(new LandSelectListener(this));

		objektzustandButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		objektzustandButton.addActionListener(new ObjektzustandSelectListener(this));

		ausstattungButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		ausstattungButton.addActionListener(new AusstattungSelectListener(this));

		heizungsartButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		heizungsartButton.addActionListener(new HeizungsartSelectListener(this));

		// Horizontal layout. A right-aligned column of all labels is followed by the inputs.
		// Combos stretch from width 0 up to Short.MAX_VALUE with a 28-pixel folder button beside
		// them. Range rows use a min field of 78 pixels, a dash and a max field of 78 or 80
		// pixels, and the two price rows add the currency label. The checkbox grid spans the full
		// width at the bottom.
		final GroupLayout formPanelLayout = new GroupLayout(formPanel);
		formPanel.setLayout(formPanelLayout);
		formPanelLayout
				.setHorizontalGroup(formPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(filterPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(
								formPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																formPanelLayout
																		.createSequentialGroup()
																		.addGroup(
																				formPanelLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.TRAILING)
																						.addComponent(heizungsartLabel)
																						.addComponent(badezimmerLabel)
																						.addComponent(etageLabel)
																						.addComponent(ausstattungLabel)
																						.addComponent(baujahrLabel)
																						.addComponent(
																								letzteModernisierungLabel)
																						.addComponent(objektzustandLabel)
																						.addComponent(kaltmieteLabel)
																						.addComponent(verkaufspreisLabel)
																						.addComponent(grundstueckLabel)
																						.addComponent(kuechenflaecheLabel)
																						.addComponent(zimmerLabel)
																						.addComponent(immobilieLabel)
																						.addComponent(landLabel)
																						.addComponent(regionLabel)
																						.addComponent(strasseLabel)
																						.addComponent(bezirkLabel)
																						.addComponent(ortLabel)
																						.addComponent(statusLabel)
																						.addComponent(kategorieLabel)
																						.addComponent(subkategorieLabel)
																						.addComponent(wohnflaecheLabel)
																						.addComponent(gesamtflaecheLabel))
																		.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																		.addGroup(
																				formPanelLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addGroup(
																								formPanelLayout
																										.createSequentialGroup()
																										.addComponent(
																												immobilieField)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												immobilieButton,
																												GroupLayout.PREFERRED_SIZE,
																												28,
																												GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												clearImmobilieButton,
																												GroupLayout.PREFERRED_SIZE,
																												28,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								GroupLayout.Alignment.TRAILING,
																								formPanelLayout
																										.createSequentialGroup()
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.TRAILING)
																														.addComponent(
																																subkategorieComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																kategorieComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE))
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.LEADING)
																														.addComponent(
																																kategorieButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)
																														.addComponent(
																																subkategorieButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)))
																						.addGroup(
																								GroupLayout.Alignment.TRAILING,
																								formPanelLayout
																										.createSequentialGroup()
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.TRAILING)
																														.addComponent(
																																landComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																regionComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																strasseComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																bezirkComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																ortComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																statusComboBox,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE))
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.LEADING)
																														.addComponent(
																																statusButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)
																														.addComponent(
																																ortButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)
																														.addComponent(
																																bezirkButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)
																														.addComponent(
																																strasseButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)
																														.addComponent(
																																regionButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)
																														.addComponent(
																																landButton,
																																GroupLayout.Alignment.TRAILING,
																																GroupLayout.PREFERRED_SIZE,
																																28,
																																GroupLayout.PREFERRED_SIZE)))
																		.addGroup(
																				formPanelLayout
																						.createSequentialGroup()
																						.addGroup(
																								formPanelLayout
																										.createParallelGroup(
																												GroupLayout.Alignment.LEADING)
																										.addGroup(
																												formPanelLayout
																														.createSequentialGroup()
																														.addGroup(
																																formPanelLayout
																																		.createParallelGroup(
																																				GroupLayout.Alignment.TRAILING,
																																				false)
																																		.addComponent(
																																				kaltmieteMinField,
																																				GroupLayout.Alignment.LEADING)
																																		.addComponent(
																																				verkaufspreisMinField,
																																				GroupLayout.Alignment.LEADING)
																																		.addComponent(
																																				grundstueckMinField,
																																				GroupLayout.Alignment.LEADING)
																																		.addComponent(
																																				gesamtflaecheMinField,
																																				GroupLayout.Alignment.LEADING)
																																		.addComponent(
																																				kuecheMinField,
																																				GroupLayout.Alignment.LEADING)
																																		.addComponent(
																																				wohnflaecheMinField,
																																				GroupLayout.Alignment.LEADING)
																																		.addComponent(
																																				zimmerMinField,
																																				GroupLayout.Alignment.LEADING,
																																				GroupLayout.PREFERRED_SIZE,
																																				78,
																																				GroupLayout.PREFERRED_SIZE))
																														.addPreferredGap(
																																LayoutStyle.ComponentPlacement.RELATED)
																														.addGroup(
																																formPanelLayout
																																		.createParallelGroup(
																																				GroupLayout.Alignment.LEADING)
																																		.addGroup(
																																				formPanelLayout
																																						.createParallelGroup(
																																								GroupLayout.Alignment.LEADING,
																																								false)
																																						.addGroup(
																																								formPanelLayout
																																										.createSequentialGroup()
																																										.addComponent(
																																												zimmerSeparatorLabel)
																																										.addPreferredGap(
																																												LayoutStyle.ComponentPlacement.RELATED)
																																										.addComponent(
																																												zimmerMaxField,
																																												GroupLayout.PREFERRED_SIZE,
																																												80,
																																												GroupLayout.PREFERRED_SIZE))
																																						.addGroup(
																																								GroupLayout.Alignment.TRAILING,
																																								formPanelLayout
																																										.createSequentialGroup()
																																										.addComponent(
																																												kuechenflaecheSeparatorLabel)
																																										.addPreferredGap(
																																												LayoutStyle.ComponentPlacement.RELATED)
																																										.addComponent(
																																												kuecheMaxField))
																																						.addGroup(
																																								GroupLayout.Alignment.TRAILING,
																																								formPanelLayout
																																										.createSequentialGroup()
																																										.addComponent(
																																												wohnflaecheSeparatorLabel)
																																										.addPreferredGap(
																																												LayoutStyle.ComponentPlacement.RELATED)
																																										.addComponent(
																																												wohnflaecheMaxField,
																																												GroupLayout.PREFERRED_SIZE,
																																												80,
																																												GroupLayout.PREFERRED_SIZE))
																																						.addGroup(
																																								formPanelLayout
																																										.createSequentialGroup()
																																										.addComponent(
																																												gesamtflaecheSeparatorLabel)
																																										.addPreferredGap(
																																												LayoutStyle.ComponentPlacement.RELATED)
																																										.addComponent(
																																												gesamtflaecheMaxField,
																																												GroupLayout.PREFERRED_SIZE,
																																												80,
																																												GroupLayout.PREFERRED_SIZE))
																																						.addGroup(
																																								formPanelLayout
																																										.createSequentialGroup()
																																										.addComponent(
																																												grundstueckSeparatorLabel)
																																										.addPreferredGap(
																																												LayoutStyle.ComponentPlacement.RELATED)
																																										.addComponent(
																																												grundstueckMaxField,
																																												GroupLayout.PREFERRED_SIZE,
																																												80,
																																												GroupLayout.PREFERRED_SIZE)))
																																		.addGroup(
																																				formPanelLayout
																																						.createSequentialGroup()
																																						.addComponent(
																																								verkaufspreisSeparatorLabel)
																																						.addPreferredGap(
																																								LayoutStyle.ComponentPlacement.RELATED)
																																						.addComponent(
																																								verkaufspreisMaxField,
																																								GroupLayout.PREFERRED_SIZE,
																																								80,
																																								GroupLayout.PREFERRED_SIZE)
																																						.addPreferredGap(
																																								LayoutStyle.ComponentPlacement.RELATED)
																																						.addComponent(
																																								verkaufspreisUnitLabel))
																																		.addGroup(
																																				formPanelLayout
																																						.createSequentialGroup()
																																						.addComponent(
																																								kaltmieteSeparatorLabel)
																																						.addPreferredGap(
																																								LayoutStyle.ComponentPlacement.RELATED)
																																						.addComponent(
																																								kaltmieteMaxField,
																																								GroupLayout.PREFERRED_SIZE,
																																								80,
																																								GroupLayout.PREFERRED_SIZE)
																																						.addPreferredGap(
																																								LayoutStyle.ComponentPlacement.RELATED)
																																						.addComponent(
																																								kaltmieteUnitLabel))))
																						.addGroup(
																								formPanelLayout
																										.createSequentialGroup()
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.TRAILING,
																																false)
																														.addComponent(
																																baujahrMinField,
																																GroupLayout.Alignment.LEADING,
																																GroupLayout.DEFAULT_SIZE,
																																78,
																																Short.MAX_VALUE)
																														.addComponent(
																																letzteModernisierungMinField,
																																GroupLayout.Alignment.LEADING,
																																GroupLayout.DEFAULT_SIZE,
																																78,
																																Short.MAX_VALUE))
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.LEADING,
																																false)
																														.addGroup(
																																formPanelLayout
																																		.createSequentialGroup()
																																		.addComponent(
																																				letzteModernisierungSeparatorLabel)
																																		.addPreferredGap(
																																				LayoutStyle.ComponentPlacement.RELATED)
																																		.addComponent(
																																				letzteModernisierungMaxField,
																																				GroupLayout.PREFERRED_SIZE,
																																				78,
																																				GroupLayout.PREFERRED_SIZE))
																														.addGroup(
																																formPanelLayout
																																		.createSequentialGroup()
																																		.addComponent(
																																				baujahrSeparatorLabel)
																																		.addPreferredGap(
																																				LayoutStyle.ComponentPlacement.RELATED)
																																		.addComponent(
																																				baujahrMaxField))))
																		.addGroup(
																				formPanelLayout
																						.createSequentialGroup()
																						.addComponent(etageMinField,
																								GroupLayout.PREFERRED_SIZE,
																								78,
																								GroupLayout.PREFERRED_SIZE)
																						.addPreferredGap(
																								LayoutStyle.ComponentPlacement.RELATED)
																						.addComponent(etageSeparatorLabel)
																						.addPreferredGap(
																								LayoutStyle.ComponentPlacement.RELATED)
																						.addComponent(etageMaxField,
																								GroupLayout.PREFERRED_SIZE,
																								78,
																								GroupLayout.PREFERRED_SIZE))
																		.addGroup(
																				formPanelLayout
																						.createSequentialGroup()
																						.addComponent(badezimmerMinField,
																								GroupLayout.PREFERRED_SIZE,
																								78,
																								GroupLayout.PREFERRED_SIZE)
																						.addPreferredGap(
																								LayoutStyle.ComponentPlacement.RELATED)
																						.addComponent(
																								badezimmerSeparatorLabel)
																						.addPreferredGap(
																								LayoutStyle.ComponentPlacement.RELATED)
																						.addComponent(badezimmerMaxField,
																								GroupLayout.PREFERRED_SIZE,
																								78,
																								GroupLayout.PREFERRED_SIZE)))
														.addGap(0, 0, Short.MAX_VALUE))
														.addGroup(
																formPanelLayout
																		.createSequentialGroup()
																		.addComponent(objektzustandComboBox,
																				0,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(objektzustandButton,
																				GroupLayout.PREFERRED_SIZE,
																				28,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																formPanelLayout
																		.createSequentialGroup()
																		.addComponent(ausstattungComboBox,
																				0,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(ausstattungButton,
																				GroupLayout.PREFERRED_SIZE,
																				28,
																				GroupLayout.PREFERRED_SIZE))
														.addGroup(
																formPanelLayout
																		.createSequentialGroup()
																		.addComponent(heizungsartComboBox,
																				0,
																				GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(heizungsartButton,
																				GroupLayout.PREFERRED_SIZE,
																				28,
																				GroupLayout.PREFERRED_SIZE))))
										.addComponent(checkboxGridPanel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE))
						.addContainerGap()));
		// Vertical layout: the filter buttons first, then one baseline-aligned row per label from
		// immobilie down to heizungsart, then the checkbox grid. The final container gap takes any
		// extra height, so the rows keep their preferred size.
		formPanelLayout
				.setVerticalGroup(formPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								formPanelLayout
										.createSequentialGroup()
										.addComponent(filterPanel, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(clearImmobilieButton)
														.addGroup(
																formPanelLayout
																		.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(immobilieLabel)
																		.addComponent(immobilieField,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(immobilieButton)))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(kategorieLabel)
														.addComponent(kategorieComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(kategorieButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(subkategorieLabel)
														.addComponent(subkategorieComboBox,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE).addComponent(subkategorieButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(statusLabel)
														.addComponent(statusComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(statusButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(ortLabel)
														.addComponent(ortComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(ortButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(bezirkLabel)
														.addComponent(bezirkComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(bezirkButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(strasseLabel)
														.addComponent(strasseComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(strasseButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(regionLabel)
														.addComponent(regionComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(regionButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(landLabel)
														.addComponent(landComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(landButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(zimmerLabel)
														.addComponent(
																zimmerMinField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(zimmerSeparatorLabel)
														.addComponent(
																zimmerMaxField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(wohnflaecheLabel)
														.addComponent(
																wohnflaecheMinField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(wohnflaecheSeparatorLabel)
														.addComponent(
																wohnflaecheMaxField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(kuechenflaecheLabel)
														.addComponent(kuecheMinField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(kuechenflaecheSeparatorLabel)
														.addComponent(kuecheMaxField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(gesamtflaecheLabel)
														.addComponent(gesamtflaecheMinField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(gesamtflaecheSeparatorLabel)
														.addComponent(gesamtflaecheMaxField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(grundstueckLabel)
														.addComponent(grundstueckMinField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(grundstueckSeparatorLabel)
														.addComponent(grundstueckMaxField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(verkaufspreisLabel)
														.addComponent(
																verkaufspreisMinField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(verkaufspreisSeparatorLabel)
														.addComponent(
																verkaufspreisMaxField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(verkaufspreisUnitLabel))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(kaltmieteLabel)
														.addComponent(
																kaltmieteMinField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(kaltmieteSeparatorLabel)
														.addComponent(
																kaltmieteMaxField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE).addComponent(kaltmieteUnitLabel))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(objektzustandLabel)
														.addComponent(objektzustandComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(objektzustandButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(letzteModernisierungLabel)
														.addComponent(
																letzteModernisierungMinField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(letzteModernisierungSeparatorLabel)
														.addComponent(
																letzteModernisierungMaxField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(baujahrLabel)
														.addComponent(baujahrMinField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(baujahrSeparatorLabel)
														.addComponent(baujahrMaxField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(ausstattungLabel)
														.addComponent(ausstattungComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(ausstattungButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(etageLabel)
														.addComponent(etageMinField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(etageSeparatorLabel)
														.addComponent(etageMaxField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(badezimmerLabel)
														.addComponent(badezimmerMinField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(badezimmerSeparatorLabel)
														.addComponent(badezimmerMaxField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(heizungsartLabel)
														.addComponent(heizungsartComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(heizungsartButton))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(checkboxGridPanel, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// formPanel fills leftPanel in both directions inside the empty-titled border set earlier.
		final GroupLayout leftPanelLayout = new GroupLayout(leftPanel);
		leftPanel.setLayout(leftPanelLayout);
		leftPanelLayout
				.setHorizontalGroup(leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
						formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		leftPanelLayout
				.setVerticalGroup(leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
						formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		splitPane.setLeftComponent(leftPanel);

		// Toolbar buttons. The tooltips set here are overwritten in the constructor with
		// translated texts. The PDF, export and print handlers each pass tableView on to
		// DialogPrintPdf or TmExportTabelle.
		pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png")));
		pdfButton.setToolTipText("");
		pdfButton.setFocusPainted(false);
		pdfButton.addActionListener(new PdfPrintListener(this));

		exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png")));
		exportButton.setToolTipText("Exportieren");
		exportButton.setFocusPainted(false);
		exportButton.addActionListener(new ExportListener(this));

		printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png")));
		printButton.setToolTipText("Drucken");
		printButton.setFocusPainted(false);
		printButton.setMaximumSize(new Dimension(57, 33));
		printButton.setMinimumSize(new Dimension(57, 33));
		printButton.setPreferredSize(new Dimension(57, 33));
		printButton.addActionListener(new PrintListener(this));

		deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
		// This tooltip and editButton's below are overwritten in the constructor with the loeschen
		// and aendern texts.
		deleteButton.setToolTipText("Exportieren");

		editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
		editButton.setToolTipText("Show treaty");

		createButton.setText("Anlegen");
		createButton.setToolTipText("");

		settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
		settingsButton.setToolTipText("Columns setup");
		// settingsButton gets TableSettingsListener here and, in the constructor, the popup built
		// by TmTabelle.initEinstPopup.
		settingsButton.addActionListener(new TableSettingsListener(this));

		countLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Right-aligned so the count sits next to the settings button. The constructor and
		// refreshTable overwrite the text with the real row count.
		countLabel.setText("[5.444]");

		refreshTableButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
		refreshTableButton.setToolTipText("Show treaty");
		refreshTableButton.addActionListener(new RefreshTableListener(this));

		// kundeField only displays the chosen kunde. resetFilterFields disables and empties it,
		// and kundeId holds the selection the filter uses.
		kundeField.setText("jTextField24");

		kundeButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
		kundeButton.addActionListener(new SelectKundeListener(this));

		kundeLabel.setText("Kunde:");

		clearKundeButton.setIcon(new ImageIcon(getClass().getResource("/16_16/cancel_16.png")));
		clearKundeButton.addActionListener(new ClearKundeListener(this));

		// Ticked here and again in resetFilterFields, so the first filter pass already keeps only
		// rows whose column 55 is J.
		activeCheckBox.setSelected(true);
		activeCheckBox.setText("Aktiv");

		// One row holds the create, edit, delete, refresh, print, export and PDF buttons, then the
		// kunde picker (label, 116-pixel field, two 28-pixel buttons) and the Aktiv box. A
		// stretchable gap pushes the 60-pixel count label and the settings button to the right
		// edge.
		final GroupLayout toolbarPanelLayout = new GroupLayout(toolbarPanel);
		toolbarPanel.setLayout(toolbarPanelLayout);
		toolbarPanelLayout.setHorizontalGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						toolbarPanelLayout
								.createSequentialGroup()
								.addComponent(createButton)
								.addGap(7, 7, 7)
								.addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(refreshTableButton, GroupLayout.PREFERRED_SIZE, 33,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addGap(7, 7, 7)
								.addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addGap(7, 7, 7)
								.addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addGap(18, 18, 18).addComponent(kundeLabel)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(kundeField, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(kundeButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(clearKundeButton, GroupLayout.PREFERRED_SIZE, 28,
										GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(activeCheckBox)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addComponent(countLabel, GroupLayout.PREFERRED_SIZE, 60,
										GroupLayout.PREFERRED_SIZE).addGap(9, 9, 9)
								.addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// Vertically, the kunde widgets and the Aktiv box form one group and the 33-pixel buttons
		// with the count label another. Both groups are aligned at their trailing edge.
		toolbarPanelLayout.setVerticalGroup(toolbarPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						toolbarPanelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										toolbarPanelLayout
												.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addGroup(
														toolbarPanelLayout
																.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(clearKundeButton)
																.addGroup(
																		toolbarPanelLayout
																				.createParallelGroup(
																						GroupLayout.Alignment.BASELINE)
																				.addComponent(kundeLabel)
																				.addComponent(kundeField,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(kundeButton))
																.addComponent(activeCheckBox))
												.addGroup(
														toolbarPanelLayout
																.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(settingsButton)
																.addGroup(
																		toolbarPanelLayout
																				.createParallelGroup(
																						GroupLayout.Alignment.TRAILING)
																				.addComponent(refreshTableButton,
																						GroupLayout.PREFERRED_SIZE,
																						33, GroupLayout.PREFERRED_SIZE)
																				.addComponent(createButton,
																						GroupLayout.PREFERRED_SIZE,
																						33, GroupLayout.PREFERRED_SIZE)
																				.addComponent(editButton,
																						GroupLayout.PREFERRED_SIZE,
																						33, GroupLayout.PREFERRED_SIZE)
																				.addComponent(deleteButton,
																						GroupLayout.PREFERRED_SIZE,
																						33, GroupLayout.PREFERRED_SIZE)
																				.addComponent(printButton,
																						GroupLayout.PREFERRED_SIZE,
																						33, GroupLayout.PREFERRED_SIZE)
																				.addComponent(exportButton,
																						GroupLayout.PREFERRED_SIZE,
																						33, GroupLayout.PREFERRED_SIZE)
																				.addComponent(countLabel)
																				.addComponent(pdfButton,
																						GroupLayout.PREFERRED_SIZE, 33,
																						GroupLayout.PREFERRED_SIZE))))
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		tableView
				.setModel(new DefaultTableModel(
						new Object[][] { {
								null, null, null, null }, {
								null, null, null, null }, {
								null, null, null, null }, {
								null, null, null, null } },
						new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		tableView.setRowHeight(20);
		// Single selection, so at most one row is selected when EditListener and DeleteListener
		// read tableView.
		tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableScrollPane.setViewportView(tableView);

		// The toolbar is fixed at 53 pixels high above the scrollable table. The table takes all
		// remaining width and height, with preferred sizes of 900 and 857.
		final GroupLayout rightPanelLayout = new GroupLayout(rightPanel);
		rightPanel.setLayout(rightPanelLayout);
		rightPanelLayout
				.setHorizontalGroup(rightPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								rightPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												rightPanelLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(toolbarPanel, GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addGroup(
																rightPanelLayout
																		.createSequentialGroup()
																		.addComponent(tableScrollPane,
																				GroupLayout.DEFAULT_SIZE, 900,
																				Short.MAX_VALUE).addContainerGap()))));
		rightPanelLayout.setVerticalGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				rightPanelLayout
						.createSequentialGroup()
						.addComponent(toolbarPanel, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 857, Short.MAX_VALUE)
						.addContainerGap()));

		splitPane.setRightComponent(rightPanel);

		// The panel itself holds only the split pane, which fills it in both directions.
		final GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(splitPane));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(splitPane));
	}

	private JButton clearImmobilieButton;

	private JButton pdfButton;

	private JButton statusButton;

	private JButton ortButton;

	private JButton bezirkButton;

	private JButton strasseButton;

	private JButton regionButton;

	private JButton landButton;

	private JButton objektzustandButton;

	private JButton ausstattungButton;

	private JButton heizungsartButton;

	private JButton refreshFilterButton;

	private JButton kundeButton;

	private JButton clearKundeButton;

	private JButton clearFilterButton;

	private JButton refreshTableButton;

	private JButton immobilieButton;

	private JButton kategorieButton;

	private JButton subkategorieButton;

	private JButton printButton;

	private JButton exportButton;

	private JCheckBox garageCheckBox;

	private JCheckBox kellerCheckBox;

	private JCheckBox gartenCheckBox;

	private JCheckBox stufenloserZugangCheckBox;

	private JCheckBox wgCheckBox;

	private JCheckBox activeCheckBox;

	private JCheckBox einbaukuecheCheckBox;

	private JCheckBox aufzugCheckBox;

	private JCheckBox balkonCheckBox;

	private JCheckBox gaesteWcCheckBox;

	/**
	 * The combos, tableView and the immobilie and kunde fields are package-private rather than
	 * private, so other classes of this package can reach them.
	 */
	JComboBox ortComboBox;

	JComboBox statusComboBox;

	JComboBox regionComboBox;

	JComboBox bezirkComboBox;

	JComboBox strasseComboBox;

	JComboBox landComboBox;

	JComboBox ausstattungComboBox;

	JComboBox objektzustandComboBox;

	JComboBox heizungsartComboBox;

	JComboBox kategorieComboBox;

	JComboBox subkategorieComboBox;

	private JButton deleteButton;

	private JButton editButton;

	private JButton settingsButton;

	private JButton createButton;

	private JLabel countLabel;

	private JLabel badezimmerLabel;

	private JLabel grundstueckLabel;

	private JLabel grundstueckSeparatorLabel;

	private JLabel badezimmerSeparatorLabel;

	private JLabel letzteModernisierungLabel;

	private JLabel heizungsartLabel;

	private JLabel letzteModernisierungSeparatorLabel;

	private JLabel kundeLabel;

	private JLabel statusLabel;

	private JLabel ortLabel;

	private JLabel baujahrLabel;

	private JLabel bezirkLabel;

	private JLabel zimmerLabel;

	private JLabel zimmerSeparatorLabel;

	private JLabel verkaufspreisUnitLabel;

	private JLabel wohnflaecheLabel;

	private JLabel wohnflaecheSeparatorLabel;

	private JLabel gesamtflaecheLabel;

	private JLabel gesamtflaecheSeparatorLabel;

	private JLabel strasseLabel;

	private JLabel kategorieLabel;

	private JLabel regionLabel;

	private JLabel landLabel;

	private JLabel verkaufspreisLabel;

	private JLabel kaltmieteLabel;

	private JLabel etageLabel;

	private JLabel kaltmieteUnitLabel;

	private JLabel verkaufspreisSeparatorLabel;

	private JLabel kaltmieteSeparatorLabel;

	private JLabel ausstattungLabel;

	private JLabel etageSeparatorLabel;

	private JLabel baujahrSeparatorLabel;

	private JLabel objektzustandLabel;

	private JLabel immobilieLabel;

	private JLabel subkategorieLabel;

	private JLabel kuechenflaecheLabel;

	private JLabel kuechenflaecheSeparatorLabel;

	private JPanel rightPanel;

	private JPanel extraCheckPanel;

	private JPanel leftPanel;

	private JPanel toolbarPanel;

	private JPanel filterPanel;

	private JPanel ausstattungCheckPanel;

	private JPanel formPanel;

	private JPanel checkboxGridPanel;

	private JScrollPane tableScrollPane;

	private JSplitPane splitPane;

	JTable tableView;

	/**
	 * Shows the chosen immobilie. immobilieId, not this text, is what updateFilterConditions
	 * compares.
	 */
	JTextField immobilieField;

	private JTextField gesamtflaecheMinField;

	private JTextField gesamtflaecheMaxField;

	private JTextField badezimmerMinField;

	private JTextField verkaufspreisMinField;

	private JTextField kaltmieteMinField;

	private JTextField etageMinField;

	private JTextField baujahrMinField;

	private JTextField verkaufspreisMaxField;

	private JTextField kaltmieteMaxField;

	private JTextField etageMaxField;

	private JTextField kuecheMinField;

	private JTextField baujahrMaxField;

	private JTextField badezimmerMaxField;

	private JTextField letzteModernisierungMinField;

	private JTextField letzteModernisierungMaxField;

	JTextField kundeField;

	private JTextField kuecheMaxField;

	private JTextField grundstueckMinField;

	private JTextField grundstueckMaxField;

	private JTextField zimmerMinField;

	private JTextField zimmerMaxField;

	private JTextField wohnflaecheMinField;

	private JTextField wohnflaecheMaxField;

	/**
	 * Switches the panel and the table to the wait cursor. updateFilterConditions brackets its
	 * scan with this method and setCursorDefault, and this panel is also passed to DialogPrintPdf.
	 */
	@Override
	public final void setCursorWait() {
		applyCursor(new Cursor(Cursor.WAIT_CURSOR));
		tableView.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}

	@Override
	public final void setCursorDefault() {
		applyCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		tableView.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Aktualisiert die Tabelle
	 *
	 * @param neueZeile
	 *            - Zeile, die an TmTabelle.refreshTabelle übergeben wird, oder null
	 */
	public final void refreshTable(final DataboxZeile neueZeile) {
		// The filter is rebuilt first, so the redraw below already uses the current field values
		// and selections.
		updateFilterConditions();
		// Until the constructor stores the result of setTabMod, tableModel is null. In that case
		// only the filter is rebuilt, and nothing is redrawn or counted.
		if (tableModel == null) {
			return;
		}
		// neueZeile goes straight through to TmTabelle.refreshTabelle. Every call in this class
		// passes null.
		TmTabelle.refreshTabelle(tableModel, neueZeile, tableView);
		// The count is tableView.getRowCount after the redraw, so it reflects only the rows that
		// passed the filter.
		countLabel.setText("[" + TmZahl.getZahlToString(controller, tableView.getRowCount()) + "]");
	}

	/**
	 * Baut die Filterbedingung neu auf: nur die IDs der Suchaufträge, die zu Kunde, Immobilie und
	 * den Filterfeldern passen, werden zugelassen.
	 */
	private void updateFilterConditions() {
		// Wait cursor for the full scan of table 2860. setCursorDefault at the end of the method
		// restores it.
		setCursorWait();
		filter.removeAllBedingungen(); // Remove all former requirements

		// Selected immobilie, if any
		DataboxZeile immobilieRow = null;
		// The immobilie row is looked up once, before the loop, in table 2800 by its id as a
		// string. A missing row leaves immobilieRow null, and the immobilie stage then rejects
		// every Suchauftrag.
		if (immobilieId != -1) {
			immobilieRow = controller.getData().getTabelle(2800, 0).getObjById(immobilieId + "");
		}
		// Same with kunde
		DataboxZeile kundeRow = null;
		if (kundeId != -1) {
			// The kunde row is looked up the same way in table 2880, once per rebuild.
			kundeRow = controller.getData().getTabelle(2880, 0).getObjById(kundeId + "");
		}

		// IDs of the matching Suchaufträge
		List<String> gemeinsam = new ArrayList<String>();
		// Every Suchauftrag row is tested in turn. Each failed check jumps to the next row with
		// continue, and a row reaches gemeinsam only after passing all four stages: kunde, Aktiv,
		// immobilie fit and form fields. With no kunde or immobilie, every combo on an empty
		// entry, all ranges empty and no feature box ticked, only the Aktiv test can drop a row.
		for (DataboxZeile suchauftragRow : controller.getData().getTabelle(2860, 0).getZeilen()) {
			// Unlike the other checks, the kunde match has no empty wildcard. Once a kunde is
			// selected, column 49 of the Suchauftrag must equal column 4 of the kunde row; a kunde
			// deleted since then matches none.
			if (kundeId != -1 && (kundeRow == null || !suchauftragRow.get(49).equals(kundeRow.get(4)))) {
				continue;
			}
			// Check filters
			if (activeCheckBox.isSelected() && !suchauftragRow.get(55).equals("J")) {
				// With Aktiv ticked, only rows whose column 55 is exactly J pass. With it
				// unticked, column 55 is ignored.
				continue;
			}
			// Check filters
			if (immobilieId != -1) {
				// Compares the selected immobilie against each Suchauftrag's wishes, and the
				// column numbers of the two tables differ. Up to column 12 the same index is used
				// on both sides. After that the pairs are 13/15 and 14/16, and each min/max pair
				// is matched against a single immobilie column that is not in order (for example
				// 19/20 against 50 and 23/24 against 49). When changing a column, update both
				// index lists together. An immobilie deleted since it was chosen fits none.
				if (immobilieRow == null || fieldsDiffer(suchauftragRow, 6, immobilieRow, 6)
						|| fieldsDiffer(suchauftragRow, 7, immobilieRow, 7)
						|| fieldsDiffer(suchauftragRow, 8, immobilieRow, 8)
						|| fieldsDiffer(suchauftragRow, 10, immobilieRow, 10)
						|| fieldsDiffer(suchauftragRow, 11, immobilieRow, 11)
						|| fieldsDiffer(suchauftragRow, 12, immobilieRow, 12)
						|| fieldsDiffer(suchauftragRow, 13, immobilieRow, 15)
						|| fieldsDiffer(suchauftragRow, 14, immobilieRow, 16)
						|| isOutsideBetragRange(suchauftragRow, 15, 16, immobilieRow, 18)
						|| isOutsideBetragRange(suchauftragRow, 17, 18, immobilieRow, 19)
						|| isOutsideBetragRange(suchauftragRow, 19, 20, immobilieRow, 50)
						|| isOutsideBetragRange(suchauftragRow, 21, 22, immobilieRow, 20)
						|| isOutsideBetragRange(suchauftragRow, 23, 24, immobilieRow, 49)
						|| isOutsideBetragRange(suchauftragRow, 25, 26, immobilieRow, 21)
						|| isOutsideBetragRange(suchauftragRow, 27, 28, immobilieRow, 22)
						|| fieldsDiffer(suchauftragRow, 29, immobilieRow, 45)
						|| isOutsideBetragRange(suchauftragRow, 30, 31, immobilieRow, 46)
						|| isOutsideBetragRange(suchauftragRow, 32, 33, immobilieRow, 47)
						|| fieldsDiffer(suchauftragRow, 34, immobilieRow, 41)
						|| isOutsideBetragRange(suchauftragRow, 35, 36, immobilieRow, 42)
						|| isOutsideBetragRange(suchauftragRow, 37, 38, immobilieRow, 44)
						|| fieldsDiffer(suchauftragRow, 39, immobilieRow, 48)
						|| flagMismatch(suchauftragRow, 40, immobilieRow, 28)
						|| flagMismatch(suchauftragRow, 41, immobilieRow, 29)
						|| flagMismatch(suchauftragRow, 42, immobilieRow, 30)
						|| flagMismatch(suchauftragRow, 43, immobilieRow, 31)
						|| flagMismatch(suchauftragRow, 44, immobilieRow, 32)
						|| flagMismatch(suchauftragRow, 45, immobilieRow, 33)
						|| flagMismatch(suchauftragRow, 46, immobilieRow, 34)
						|| flagMismatch(suchauftragRow, 47, immobilieRow, 35)
						|| flagMismatch(suchauftragRow, 48, immobilieRow, 36)) {
					// In this chain an empty value on either side never excludes a row. Only a
					// conflicting non-empty value, a value outside the wished range, or a wished
					// feature (J) that the immobilie lacks skips it.
					continue;
				}
			}
			// Form-field stage. An empty combo value, an empty range field or an unticked box sets
			// no condition. The Suchauftrag columns follow the same layout as in the immobilie
			// stage: 6 to 14 for the combos, ranges from 15 to 38, 29, 34 and 39 for the property
			// combos, and 40 to 48 for the feature flags. For example, with kategorie A chosen, a
			// row whose column 6 holds B is skipped.
			if (comboValueDiffers(TmUtils.getComboValue(kategorieComboBox), suchauftragRow, 6)
					|| comboValueDiffers(TmUtils.getComboValue(subkategorieComboBox), suchauftragRow, 7)
					|| comboValueDiffers(TmUtils.getComboValue(statusComboBox), suchauftragRow, 8)
					|| comboValueDiffers(TmUtils.getComboValue(ortComboBox), suchauftragRow, 10)
					|| comboValueDiffers(TmUtils.getComboValue(bezirkComboBox), suchauftragRow, 11)
					|| comboValueDiffers(TmUtils.getComboValue(strasseComboBox), suchauftragRow, 12)
					|| comboValueDiffers(TmUtils.getComboValue(regionComboBox), suchauftragRow, 13)
					|| comboValueDiffers(TmUtils.getComboValue(landComboBox), suchauftragRow, 14)
					|| comboValueDiffers(TmUtils.getComboValue(objektzustandComboBox), suchauftragRow, 29)
					|| comboValueDiffers(TmUtils.getComboValue(ausstattungComboBox), suchauftragRow, 34)
					|| comboValueDiffers(TmUtils.getComboValue(heizungsartComboBox), suchauftragRow, 39)
					|| isOutsideFilterRange(zimmerMinField.getText(), zimmerMaxField.getText(), suchauftragRow, 15, 16)
					|| isOutsideFilterRange(wohnflaecheMinField.getText(), wohnflaecheMaxField.getText(),
							suchauftragRow, 17, 18)
					|| isOutsideFilterRange(kuecheMinField.getText(), kuecheMaxField.getText(), suchauftragRow, 19, 20)
					|| isOutsideFilterRange(gesamtflaecheMinField.getText(), gesamtflaecheMaxField.getText(),
							suchauftragRow, 21, 22)
					|| isOutsideFilterRange(grundstueckMinField.getText(), grundstueckMaxField.getText(),
							suchauftragRow, 23, 24)
					|| isOutsideFilterRange(verkaufspreisMinField.getText(), verkaufspreisMaxField.getText(),
							suchauftragRow, 25, 26)
					|| isOutsideFilterRange(kaltmieteMinField.getText(), kaltmieteMaxField.getText(), suchauftragRow,
							27, 28)
					|| isOutsideFilterRange(letzteModernisierungMinField.getText(),
							letzteModernisierungMaxField.getText(), suchauftragRow, 30, 31)
					|| isOutsideFilterRange(baujahrMinField.getText(), baujahrMaxField.getText(), suchauftragRow, 32,
							33)
					|| isOutsideFilterRange(etageMinField.getText(), etageMaxField.getText(), suchauftragRow, 35, 36)
					|| isOutsideFilterRange(badezimmerMinField.getText(), badezimmerMaxField.getText(), suchauftragRow,
							37, 38) || checkBoxMismatch(einbaukuecheCheckBox, suchauftragRow, 40)
					|| checkBoxMismatch(aufzugCheckBox, suchauftragRow, 41)
					|| checkBoxMismatch(balkonCheckBox, suchauftragRow, 42)
					|| checkBoxMismatch(gaesteWcCheckBox, suchauftragRow, 43)
					|| checkBoxMismatch(kellerCheckBox, suchauftragRow, 44)
					|| checkBoxMismatch(gartenCheckBox, suchauftragRow, 45)
					|| checkBoxMismatch(stufenloserZugangCheckBox, suchauftragRow, 46)
					|| checkBoxMismatch(wgCheckBox, suchauftragRow, 47)
					|| checkBoxMismatch(garageCheckBox, suchauftragRow, 48)) {
				continue;
			}
			// ok, pass filter
			gemeinsam.add(suchauftragRow.getId() + "");
		}

		// Only allow the matching ids
		filter.addBedingung(-1, gemeinsam);
		setCursorDefault();
	}

	/**
	 * Wildcard comparison of one Suchauftrag column with one immobilie column. It returns true
	 * only when both are non-empty and unequal. A against A gives false, A against an empty value
	 * gives false, and A against B gives true. The comparison is exact and case-sensitive, so a
	 * and A differ.
	 */
	private static boolean fieldsDiffer(final DataboxZeile suchauftragRow, int i, final DataboxZeile immobilieRow, int j) {
		return !suchauftragRow.get(i).isEmpty() && !immobilieRow.get(j).isEmpty()
				&& !suchauftragRow.get(i).equals(immobilieRow.get(j));
	}

	/**
	 * Checks one immobilie value against the Suchauftrag's range: column i holds the lower bound
	 * and column j the upper bound, both compared with column k of rowToCompare. An empty bound or
	 * an empty value means that side sets no limit. For example, with bounds 50 and 80 and a value
	 * of 90, the lower bound 50 does not satisfy istGroesse against 90, but 80 istKleiner 90, so
	 * the result is true and the immobilie does not fit. With a value of 60 both checks fail and
	 * the result is false. A bound or value that TmBetrag cannot read sets no limit on its side,
	 * as an empty one does, and the other bound is still compared.
	 */
	private boolean isOutsideBetragRange(final DataboxZeile suchauftragRow, final int i, final int j, final DataboxZeile rowToCompare, final int k) {
		if (!suchauftragRow.get(i).isEmpty() && !rowToCompare.get(k).isEmpty()) {
			try {
				if (TmBetrag.getGuiToTmbetrag(controller, suchauftragRow.get(i)).istGroesse(
						TmBetrag.getGuiToTmbetrag(controller, rowToCompare.get(k)))) {
					return true;
				}
			} catch (final Exception e) {
				// no limit on this side; the other bound still counts
			}
		}
		if (!suchauftragRow.get(j).isEmpty() && !rowToCompare.get(k).isEmpty()) {
			try {
				if (TmBetrag.getGuiToTmbetrag(controller, suchauftragRow.get(j)).istKleiner(
						TmBetrag.getGuiToTmbetrag(controller, rowToCompare.get(k)))) {
					return true;
				}
			} catch (final Exception e) {
				// Reaching this catch means the lower bound has already passed, so an unreadable
				// upper bound or value leaves the immobilie inside the range.
				return false;
			}
		}
		return false;
	}

	/**
	 * An empty combo value matches every row. Otherwise the column must equal it exactly, so with
	 * comboValue Nord a row whose column is empty is skipped. comboValue must not be null, because
	 * isEmpty is called on it.
	 */
	private static boolean comboValueDiffers(final String comboValue, final DataboxZeile suchauftragRow, int i) {
		return !comboValue.isEmpty() && !comboValue.equals(suchauftragRow.get(i));
	}

	/**
	 * Tests whether the Suchauftrag's own range (column i = lower, column j = upper) fails to
	 * overlap the filter range typed by the user. The filter minimum is checked against the row's
	 * upper bound, and the row's lower bound against the filter maximum. For example, with a
	 * filter of 100 to 150: a row with 60 to 90 gives true, because 100 istGroesse 90. A row with
	 * 120 to 200 gives false, because the ranges overlap. A row with 160 to 200 gives true,
	 * because 160 istGroesse 150. An empty text on either side skips that half of the test, and so
	 * does a value TmBetrag cannot read.
	 */
	private boolean isOutsideFilterRange(final String filterTextMin, final String filterTextMax, final DataboxZeile suchauftragRow, int i, final int j) {
		if (!filterTextMin.isEmpty() && !suchauftragRow.get(j).isEmpty()) {
			try {
				if (TmBetrag.getGuiToTmbetrag(controller, filterTextMin).istGroesse(
						TmBetrag.getGuiToTmbetrag(controller, suchauftragRow.get(j)))) {
					return true;
				}
			} catch (final Exception e) {
				// no limit on this side; the other bound still counts
			}
		}
		// Second half: the row's lower bound against the filter maximum. With a filter of 100 to
		// empty and a row of 60 to empty, both halves are skipped and the row passes, because the
		// row gives no upper bound to test against the minimum and the filter gives no maximum.
		if (!filterTextMax.isEmpty() && !suchauftragRow.get(i).isEmpty()) {
			try {
				if (TmBetrag.getGuiToTmbetrag(controller, suchauftragRow.get(i)).istGroesse(
						TmBetrag.getGuiToTmbetrag(controller, filterTextMax))) {
					return true;
				}
			} catch (final Exception e) {
				// As in isOutsideBetragRange, an unreadable value at this point ends the test as
				// not outside.
				return false;
			}
		}
		return false;
	}

	/**
	 * A ticked box requires column i to be exactly J. Any other value, such as empty or a
	 * lower-case j, skips the row. An unticked box never excludes, so it does not mean the feature
	 * must be absent.
	 */
	private static boolean checkBoxMismatch(final JCheckBox checkbox, final DataboxZeile suchauftragRow, int i) {
		return checkbox.isSelected() && !suchauftragRow.get(i).equals("J");
	}

	/**
	 * One-sided check: only a feature the Suchauftrag asks for (J) that the immobilie lacks
	 * excludes the row. A Suchauftrag with an empty flag against an immobilie with J gives false,
	 * so an extra feature still fits.
	 */
	private static boolean flagMismatch(final DataboxZeile suchauftragRow, int i, final DataboxZeile immobilieRow, int j) {
		return suchauftragRow.get(i).equals("J") && !immobilieRow.get(j).equals("J");
	}

	/**
	 * Sets the same cursor object on the panel and on the table.
	 */
	private void applyCursor(Cursor cursor) {
		setCursor(cursor);
		tableView.setCursor(cursor);
	}

	@Override
	public final boolean isFormInitialisiert() {
		// Returns false until the last line of the constructor has run.
		return formInitialised;
	}

	/**
	 * 0: refresh the table
	 * 1: Update subkategorie-values based on selected kategorie
	 * 11: Update bezirk-values based on selected ort
	 * 12: Update strasse-values based on selected ort and bezirk
	 *
	 * {@inheritDoc}
	 */
	@Override
	public final void feldeGeaendert(final int feldnr) {
		// Case 0 rebuilds the filter and redraws the table. The other cases only refill a combo
		// and return without refreshing. Any feldnr not listed does nothing.
		if (feldnr == 0) {
			refreshTable(null);
			return;
		}

		if (feldnr == 1) {
			// Subkategorie clear and refill
			String selectedKategorie = TmUtils.getComboValue(kategorieComboBox);
			// The list is cleared, starts with an empty entry, and then gets column 4 of every row
			// of table 2802 whose column 2 equals the chosen kategorie. With an empty kategorie,
			// only rows whose column 2 is empty are listed.
			subkategorieComboBox.removeAllItems();
			subkategorieComboBox.addItem("");
			for (DataboxZeile zeile : controller.getData().getTabelle(2802, 0).getZeilen()) {
				if (zeile.get(2).equals(selectedKategorie)) {
					subkategorieComboBox.addItem(zeile.get(4));
				}
			}
			return;
		}

		if (feldnr == 11) {
			// Bezirk clear and refill by Ort
			String selectedOrt = TmUtils.getComboValue(ortComboBox);
			// Same pattern for bezirke: rows of table 2805 whose column 0 equals the ort
			// contribute their column 1. Only the bezirk list changes here; the strasse list keeps
			// its entries until case 12 runs.
			bezirkComboBox.removeAllItems();
			bezirkComboBox.addItem("");
			for (DataboxZeile zeile : controller.getData().getTabelle(2805, 0).getZeilen()) {
				if (zeile.get(0).equals(selectedOrt)) {
					bezirkComboBox.addItem(zeile.get(1));
				}
			}
			return;
		}

		if (feldnr == 12) {
			// Strasse
			String selectedOrt = TmUtils.getComboValue(ortComboBox);
			String selectedBezirk = TmUtils.getComboValue(bezirkComboBox);
			// Strassen from table 2806 must match both the ort in column 0 and the bezirk in
			// column 1, and their column 2 is listed. With a bezirk chosen but ort empty, only
			// rows with an empty column 0 qualify.
			strasseComboBox.removeAllItems();
			strasseComboBox.addItem("");
			for (DataboxZeile zeile : controller.getData().getTabelle(2806, 0).getZeilen()) {
				if (zeile.get(0).equals(selectedOrt) && zeile.get(1).equals(selectedBezirk)) {
					strasseComboBox.addItem(zeile.get(2));
				}
			}
			return;
		}

	}

	/**
	 * opens the dialog for a new Suchauftrag
	 */
	public final void openNewSuchauftragDialog() {
		// The dialog adds the new Suchauftrag to the same table (2860, variant 0) that setTabMod
		// built the table from.
		new DialogEinstellung_Edit(controller, new SuchauftragEditPanel(controller), 2860, 0,
				new SuchauftragSavedCallback(this), null, null);
	}

	// Action handlers of the buttons, called by the listener classes

	void clearImmobilieButtonActionPerformed(final ActionEvent evt) {
		// The id is cleared before refreshTable, because updateFilterConditions reads immobilieId
		// to decide whether the immobilie stage runs at all.
		immobilieId = -1;
		immobilieField.setText("");
		refreshTable(null);
	}

	void refreshFilterButtonActionPerformed(final ActionEvent evt) {
		// Rebuilds the filter from the current form and redraws the table.
		refreshTable(null);
	}

	void clearFilterButtonActionPerformed(final ActionEvent evt) {
		// Only the fields are reset. This method does not call refreshTable itself, so filter and
		// table change only when a refresh follows.
		resetFilterFields();
	}

	// Opens the immobilie selection dialog
	void immobilieButtonActionPerformed(final ActionEvent evt) {
		// Opens the immobilie list as a pick-only dialog. The detail pane, the second filter and
		// the create, edit, delete, duplicate, refresh, print, export and PDF buttons are hidden,
		// the first filter stays visible, and table variant 1 is shown at 750 by 600.
		// ImmobilieSelectCallback gets this panel.
		final ImmobilieDetailPanel immobiliePanel = new ImmobilieDetailPanel(controller);
		final PanelEinstellungListeConfig config = immobiliePanel.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(750, 600));
		config.setTabellenVariante(1);
		config.setButtonDublHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);
		config.setFilter1Hide(false);
		config.setFilter2Hide(true);
		config.setButtonCreateHide(true);
		config.setButtonEditHide(true);
		config.setButtonDeleteHide(true);
		config.setButtonRefreshHide(true);
		new DialogEinstellungenDict(controller, new PE_TAB(controller, immobiliePanel, null),
				new ImmobilieSelectCallback(this)).setVisible(true);
	}

	void kategorieButtonActionPerformed(final ActionEvent evt) {
		// Kategorie dictionary on table 2801, the table resetFilterFields fills kategorieComboBox
		// from. KategorieDictCallback gets this panel. Unlike the ort, bezirk and strasse dialogs,
		// no table variant is set.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"),
				2801, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new KategorieDictCallback(this)).setVisible(true);
	}

	// Subkategorien, restricted to the selected kategorie
	void subkategorieButtonActionPerformed(final ActionEvent evt) {
		// Subkategorie dictionary restricted to the chosen kategorie through a condition on column
		// 2, the same column feldeGeaendert case 1 matches in table 2802. With no kategorie
		// chosen, the filter gets no condition, but the empty kategorie text still goes to
		// SubkategorieDetailPanel.
		final String selectedKategorie = TmUtils.getComboValue(kategorieComboBox);
		final SubkategorieDetailPanel detail = new SubkategorieDetailPanel(controller, selectedKategorie);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		config.setTabellenVariante(1);
		final PanelEinstellungListe_Filter_BenDef kategorieFilter = new PanelEinstellungListe_Filter_BenDef(controller);
		if (!selectedKategorie.isEmpty()) {
			kategorieFilter.addBedingung(2, selectedKategorie);
		}
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, kategorieFilter),
				new SubkategorieDictCallback(this)).setVisible(true);
	}

	void statusButtonActionPerformed(final ActionEvent evt) {
		// Status dictionary on table 2803, the source of statusComboBox, built like the kategorie
		// dialog.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"),
				2803, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new StatusDictCallback(this)).setVisible(true);
	}

	void ortButtonActionPerformed(final ActionEvent evt) {
		// Ort dictionary on table 2804, shown in table variant 1.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("ort"),
				2804, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		config.setTabellenVariante(1);
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new OrtDictCallback(this)).setVisible(true);
	}

	// Bezirke, restricted to the selected ort
	void bezirkButtonActionPerformed(final ActionEvent evt) {
		// Bezirk dictionary. Column 0 must equal the chosen ort, the same column feldeGeaendert
		// case 11 matches in table 2805. With no ort chosen, the filter has no condition.
		final String selectedOrt = TmUtils.getComboValue(ortComboBox);
		final BezirkDetailPanel detail = new BezirkDetailPanel(controller, selectedOrt);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		config.setTabellenVariante(1);
		final PanelEinstellungListe_Filter_BenDef ortFilter = new PanelEinstellungListe_Filter_BenDef(controller);
		if (!selectedOrt.isEmpty()) {
			ortFilter.addBedingung(0, selectedOrt);
		}
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, ortFilter),
				new BezirkDictCallback(this)).setVisible(true);
	}

	// Strassen, restricted to the selected ort and bezirk
	void strasseButtonActionPerformed(final ActionEvent evt) {
		// Both conditions are added only when an ort is chosen, and then the bezirk value is
		// passed even if it is empty. With no ort chosen, neither column gets a condition, even if
		// a bezirk is selected.
		final String selectedOrt = TmUtils.getComboValue(ortComboBox);
		final String selectedBezirk = TmUtils.getComboValue(bezirkComboBox);
		final StrasseDetailPanel detail = new StrasseDetailPanel(controller, selectedOrt, selectedBezirk);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		config.setTabellenVariante(1);
		final PanelEinstellungListe_Filter_BenDef ortFilter = new PanelEinstellungListe_Filter_BenDef(controller);
		if (!selectedOrt.isEmpty()) {
			ortFilter.addBedingung(0, selectedOrt);
			ortFilter.addBedingung(1, selectedBezirk);
		}
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, ortFilter),
				new StrasseDictCallback(this)).setVisible(true);
	}

	void regionButtonActionPerformed(final ActionEvent evt) {
		// Region dictionary on table 2807, the source of regionComboBox.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("region"),
				2807, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new RegionDictCallback(this)).setVisible(true);
	}

	void landButtonActionPerformed(final ActionEvent evt) {
		// Land dictionary on table 2808, the source of landComboBox.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("land"),
				2808, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new LandDictCallback(this)).setVisible(true);
	}

	void objektzustandButtonActionPerformed(final ActionEvent evt) {
		// Objektzustand dictionary on table 2838, the source of objektzustandComboBox.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("objektzustand"), 2838, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new ObjektzustandDictCallback(this)).setVisible(true);
	}

	void ausstattungButtonActionPerformed(final ActionEvent evt) {
		// Ausstattung dictionary on table 2837. Its title uses the key qualitaet_der_ausstattung,
		// while the form label uses ausstattung.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("qualitaet_der_ausstattung"), 2837, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new AusstattungDictCallback(this)).setVisible(true);
	}

	void heizungsartButtonActionPerformed(final ActionEvent evt) {
		// Heizungsart dictionary on table 2839, the source of heizungsartComboBox.
		final PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller,
				controller.s("heizungsart"), 2839, 0, null);
		final PanelEinstellungListeConfig config = detail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(550, 600));
		new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
				new HeizungsartDictCallback(this)).setVisible(true);
	}

	void pdfButtonActionPerformed(final ActionEvent evt) {
		// Saves the current table as a PDF titled with the translated suchauftraege text. This
		// panel goes along with tableView.
		new DialogPrintPdf(controller, tableView, controller.s("suchauftraege"), this).speichernAlsPdf();
	}

	void exportButtonActionPerformed(final ActionEvent evt) {
		// The export name is the translated title, a space and the current date as formatted by
		// TmDatum.
		final String exportName = controller.s("suchauftraege") + " " + TmDatum.getCurDatum(controller);
		TmExportTabelle.export(controller, tableView, exportName);
	}

	void printButtonActionPerformed(final ActionEvent evt) {
		// Prints the current table with the same title the PDF uses.
		new DialogPrintPdf(controller, tableView, controller.s("suchauftraege"), this).drucken();
	}

	void refreshTableButtonActionPerformed(final ActionEvent evt) {
		refreshTable(null);
	}

	// Opens the kunde selection dialog
	void kundeButtonActionPerformed(final ActionEvent evt) {
		// Kunde picker: table variant 1 at 750 by 600 with the detail pane hidden. Unlike the
		// immobilie picker, it leaves the list's buttons and filters at their defaults.
		// KundeSelectCallback gets this panel.
		final KundeDetailPanel kundePanel = new KundeDetailPanel(controller);
		final PanelEinstellungListeConfig config = kundePanel.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(750, 600));
		config.setTabellenVariante(1);
		new DialogEinstellungenDict(controller, new PE_TAB(controller, kundePanel, null),
				new KundeSelectCallback(this)).setVisible(true);
	}

	void clearKundeButtonActionPerformed(final ActionEvent evt) {
		// Clearing kundeId before the refresh turns off the strict kunde match, so Suchaufträge of
		// every kunde can pass again.
		kundeId = -1;
		kundeField.setText("");
		refreshTable(null);
	}

}
