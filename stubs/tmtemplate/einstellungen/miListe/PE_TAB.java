/*
 * Stand-in for the tmtemplate framework (not available): a list of one table with a search
 * field and the buttons new, edit, delete, refresh, print, export and PDF.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.InterfaceEinstellungPanel;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmZahl;

public class PE_TAB extends JPanel implements InterfaceEinstellungPanel
{
	private final Controller controller;
	private final InterfacePanelEinstellungen_Detail detail;
	private final PanelEinstellungListeConfig config;
	private final PanelEinstellungListe_Filter_BenDef filter;
	private final JTable table = new JTable();
	private final JTextField suchFeld = new JTextField(15);
	private final JLabel countLabel = new JLabel();
	private final JPanel leiste = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private final TabellenModell model;
	private DialogEinstellungenDict mDialog;

	public PE_TAB(Controller controller, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter)
	{
		super(new BorderLayout());
		this.controller = controller;
		this.detail = detail;
		this.config = detail.getConfig();
		this.filter = filter != null ? filter : new PanelEinstellungListe_Filter_BenDef(controller);
		model = TmTabelle.setTabMod(controller, config.tabelle, config.variante, table, this.filter);

		suchFeld.setVisible(!config.filter1Hide);
		suchFeld.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				refreshForm();
			}

			public void removeUpdate(DocumentEvent e)
			{
				refreshForm();
			}

			public void changedUpdate(DocumentEvent e)
			{
				refreshForm();
			}
		});
		leiste.add(suchFeld);
		JButton neu = knopf("hinzufuegen", config.createHide, e -> bearbeiten(null));
		JButton aendern = knopf("aendern", config.editHide, e -> bearbeiten((DataboxZeile) getCurrentEintrag()));
		JButton loeschen = knopf("loeschen", config.deleteHide, e -> loeschen());
		knopf("aktualisieren", config.refreshHide, e -> refreshForm());
		knopf("drucken", config.printHide, e -> new DialogPrintPdf(controller, table, config.titel, null).drucken());
		knopf("exportieren", config.exportHide,
				e -> TmExportTabelle.export(controller, table, config.titel + " " + TmDatum.getCurDatum(controller)));
		knopf("pdf", config.pdfHide,
				e -> new DialogPrintPdf(controller, table, config.titel, null).speichernAlsPdf());
		JButton spalten = knopf("spalten", false, null);
		leiste.add(countLabel);
		TmTabelle.initEinstPopup(controller, spalten, config.tabelle, config.variante, model, table);
		TmTabelle.setButtonsEnabled(table, TmTabelle.initEinstPopup(controller, null, config.tabelle, config.variante, model, table),
				neu, controller.s("hinzufuegen"), loeschen, controller.s("loeschen"), aendern, controller.s("aendern"),
				spalten, controller.s("tabelleneinstellungen"));
		table.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() == 2)
				{
					if (mDialog != null)
					{
						mDialog.auswaehlen();
					}
					else
					{
						aendern.doClick();
					}
				}
			}
		});
		add(leiste, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		refreshForm();
	}

	private JButton knopf(String textKey, boolean hide, ActionListener aktion)
	{
		JButton knopf = new JButton(controller.s(textKey));
		knopf.setVisible(!hide);
		if (aktion != null)
		{
			knopf.addActionListener(aktion);
		}
		leiste.add(knopf);
		return knopf;
	}

	/** Opens the entry's form; null makes a new entry, prefilled with the filter's equal conditions. */
	private void bearbeiten(DataboxZeile zeile)
	{
		InterfacePanel_Edit panel = detail.getPanelEdit(zeile);
		if (panel == null)
		{
			panel = new PanelEditStandard(controller, config, filter.getVorgaben());
		}
		new DialogEinstellung_Edit(controller, panel, config.tabelle, 0, this::laden, zeile, SwingUtilities.getWindowAncestor(this));
	}

	private void loeschen()
	{
		int[] zeilen = table.getSelectedRows();
		int antwort = JOptionPane.showConfirmDialog(this, controller.s("wollen_sie_wirklich_folgende_objekte_loeschen") + " [" + zeilen.length + "]",
				controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
		if (antwort != JOptionPane.YES_OPTION)
		{
			return;
		}
		DataboxZeile[] auswahl = new DataboxZeile[zeilen.length];
		for (int i = 0; i < zeilen.length; i++)
		{
			auswahl[i] = model.getObjNachIndex(zeilen[i]);
		}
		for (DataboxZeile zeile : auswahl)
		{
			controller.getData().remove(config.tabelle, zeile);
		}
		refreshForm();
	}

	@Override
	public void refreshForm()
	{
		laden(null);
	}

	/** Reloads with the search as it is now and selects the row where it is shown. */
	private void laden(DataboxZeile auswahl)
	{
		filter.setSuche(suchFeld.getText(), TabellenModell.getSpalten(config.tabelle, config.variante).keySet());
		TmTabelle.refreshTabelle(model, auswahl, table);
		countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
	}

	@Override
	public String getPanelIconName()
	{
		return config.icon;
	}

	@Override
	public String toString()
	{
		return config.titel;
	}

	@Override
	public JPanel getPanel()
	{
		return this;
	}

	@Override
	public Object getCurrentEintrag()
	{
		return model.getObjNachIndex(table.getSelectedRow());
	}

	@Override
	public void setmDialog(DialogEinstellungenDict dlg)
	{
		this.mDialog = dlg;
	}

	@Override
	public void setFocusToFilter()
	{
		suchFeld.requestFocusInWindow();
	}

	@Override
	public Dimension getDialogSize()
	{
		return config.dialogSize;
	}
}
