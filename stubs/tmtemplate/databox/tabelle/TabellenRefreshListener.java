/*
 * Stand-in for the tmtemplate framework (not available): told of the row that a dialog saved.
 */
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

public interface TabellenRefreshListener
{
	void refreshTabelle(DataboxZeile zeile);
}
