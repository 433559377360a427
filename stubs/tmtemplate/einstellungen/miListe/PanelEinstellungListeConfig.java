/*
 * Stand-in for the tmtemplate framework (not available): title, table and the parts a PE_TAB
 * list shows.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;

public class PanelEinstellungListeConfig
{
	final String titel;
	final int tabelle;
	final String icon;
	int variante;
	Dimension dialogSize = new Dimension(700, 600);
	boolean filter1Hide, createHide, editHide, deleteHide, refreshHide, printHide, exportHide, pdfHide;

	public PanelEinstellungListeConfig(String titel, int tabelle, int variante, String icon)
	{
		this.titel = titel;
		this.tabelle = tabelle;
		this.variante = variante;
		this.icon = icon;
	}

	public void setTabellenVariante(int variante)
	{
		this.variante = variante;
	}

	public void setDialogSize(Dimension dialogSize)
	{
		this.dialogSize = dialogSize;
	}

	/** The stand-in's list edits in a dialog and has no detail pane to hide. */
	public void setPanelDetailHide(boolean hide)
	{
	}

	/** The stand-in's list has one search field only. */
	public void setFilter2Hide(boolean hide)
	{
	}

	/** The stand-in's list has no duplicate button. */
	public void setButtonDublHide(boolean hide)
	{
	}

	public void setFilter1Hide(boolean hide)
	{
		filter1Hide = hide;
	}

	public void setButtonCreateHide(boolean hide)
	{
		createHide = hide;
	}

	public void setButtonEditHide(boolean hide)
	{
		editHide = hide;
	}

	public void setButtonDeleteHide(boolean hide)
	{
		deleteHide = hide;
	}

	public void setButtonRefreshHide(boolean hide)
	{
		refreshHide = hide;
	}

	public void setButtonPrintHide(boolean hide)
	{
		printHide = hide;
	}

	public void setButtonExportHide(boolean hide)
	{
		exportHide = hide;
	}

	public void setButtonPDFHide(boolean hide)
	{
		pdfHide = hide;
	}
}
