/*
 * Stand-in for the tmtemplate framework (not available): what a PE_TAB list shows and how its
 * entries are edited.
 */
package tmtemplate.einstellungen.miListe;

import tmtemplate.databox.DataboxZeile;

public interface InterfacePanelEinstellungen_Detail
{
	PanelEinstellungListeConfig getConfig();

	/** The form for the row (null: a new entry); null lets PE_TAB edit the columns as text. */
	default InterfacePanel_Edit getPanelEdit(DataboxZeile zeile)
	{
		return null;
	}
}
