package dorsaria.suchauftraege;

import javax.swing.JComboBox;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Refills a filter combo from its dictionary and selects the value picked there. A combo that
 * depends on another one is refilled through feldeGeaendert(feldnr) instead.
 */
abstract class DictCallback implements IListener {

	private final SuchauftraegePanel panel;
	private final JComboBox combo;
	private final int tabelle;
	private final int spalte;
	private final int feldnr;

	DictCallback(final SuchauftraegePanel panel, final JComboBox combo, final int tabelle, final int spalte, final int feldnr) {
		this.panel = panel;
		this.combo = combo;
		this.tabelle = tabelle;
		this.spalte = spalte;
		this.feldnr = feldnr;
	}

	@Override
	public final void updateListener(final Object o) {
		// 0 marks a combo no other one depends on; the others are refilled by the panel.
		if (feldnr == 0) {
			Databox_Combobox.fillComboAusDatabox(panel.controller, combo, tabelle, 0, spalte);
		} else {
			panel.feldeGeaendert(feldnr);
		}
		// Selected only after the refill, or a new entry would not yet be among the items; o must
		// be a DataboxZeile.
		TmUtils.setComboItem(((DataboxZeile) o).get(spalte), combo);
	}
}
