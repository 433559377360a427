/*
 * Handles the add button of the rental edit panel by creating a new row through the controller and
 * filling it from the tenant fields the user typed. The number for the row is the stored prefix
 * plus the next counter value not yet taken. The listener then stores the new row's id in the
 * panel, shows the number there and disables the add button.
 */
package dorsaria.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import dorsaria.app.vermieter.VermieterNummern;

final class AddRentalListener implements ActionListener
{
	private RentalEditPanel panel;
	
	AddRentalListener(RentalEditPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		DataboxZeile zeile = this.panel.controller.newDto();
		
		zeile.set(0, TmTimestamp.getCurTimeStamp());
		zeile.set(2, TmTimestamp.getCurTimeStamp());
		
		// A missing prefix becomes empty, so the number is only the counter.
		String prefix = this.panel.controller.getEinstellung(VermieterNummern.EINST_PRAEFIX);
		if(prefix == null)
		{
			prefix = "";
		}
		// The stored counter is the last value used, so it is raised before the first check. For
		// example, with prefix "M" and stored 41, "M42" is tried first; if that is taken, "M43" is
		// tried next.
		int counter = this.panel.controller.getEinstellungInt(VermieterNummern.EINST_ZAEHLER);
		counter++;
		// next number that is not taken yet
		while(VermieterNummern.nummerVergeben(this.panel.controller, prefix+counter, -1))
		{
			counter++;
		}
		// The counter is saved before the row is added.
		this.panel.controller.setEinstellung(VermieterNummern.EINST_ZAEHLER, counter + "");
		
		String nummer = prefix + counter;
		zeile.set(4, nummer);
		zeile.set(5, TmUtils.getComboValue(this.panel.salutationCombo));
		zeile.set(6, this.panel.nameField.getText());
		zeile.set(7, this.panel.firstNameField.getText());
		zeile.set(8, this.panel.name3Field.getText());
		zeile.set(13, "J");
		this.panel.controller.getData().add(2880, zeile);
		// setGuiToObj later writes this id into column 10 of the rental row.
		this.panel.selectedId = zeile.getId();
		this.panel.numberField.setText(nummer);
		this.panel.addButton.setEnabled(false);
	}
}
