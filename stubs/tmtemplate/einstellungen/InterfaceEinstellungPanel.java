/*
 * Stand-in for the tmtemplate framework (not available): a panel of the settings tree.
 */
package tmtemplate.einstellungen;

import java.awt.Dimension;

import javax.swing.JPanel;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

public interface InterfaceEinstellungPanel
{
	/** Reads the shown values anew; called before the panel is shown. */
	default void refreshForm()
	{
	}

	default JPanel getPanel()
	{
		return (JPanel) this;
	}

	default String getPanelIconName()
	{
		return null;
	}

	default JPanel getDetailPanel()
	{
		return null;
	}

	default Object getCurrentEintrag()
	{
		return null;
	}

	default String getTitle()
	{
		return toString();
	}

	default int save()
	{
		return 0;
	}

	default void setmDialog(DialogEinstellungenDict dlg)
	{
	}

	default void setFocusToFilter()
	{
	}

	default Dimension getDialogSize()
	{
		return null;
	}
}
