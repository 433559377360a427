/*
 * Stand-in for the tmtemplate framework (not available): a form that edits one row in a
 * DialogEinstellung_Edit.
 */
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmListenersInterface;

public interface InterfacePanel_Edit extends TmListenersInterface
{
	String getPanelTitelEdit();

	String getPanelTitelNew();

	/** Shows the row; null for a new entry. */
	void setObjToGui(DataboxZeile zeile);

	void setGuiToObj(DataboxZeile zeile);

	boolean sindEingabenKorrekt();

	JPanel getPanel();

	boolean tabEscFragen();

	String tabFrageTitle();

	String tabFrageMess();

	boolean tabEscClickSave();

	void tabEscClickCancel();

	void tabClose(int id);

	DataboxZeile getObj();

	/** Enter in the form's fields tells the listener. */
	void setEnterKeyListener(IListener listener);
}
