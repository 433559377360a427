/*
 * Stand-in for the tmtemplate framework (not available): writes the table as it is shown into a
 * CSV file the user chooses.
 */
package tmtemplate.tmUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.Controller;

public class TmExportTabelle
{
	public static void export(Controller controller, JTable table, String name)
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setSelectedFile(new File(name + ".csv"));
		if (chooser.showSaveDialog(table) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		try (PrintWriter aus = new PrintWriter(chooser.getSelectedFile(), StandardCharsets.UTF_8))
		{
			for (int zeile = -1; zeile < table.getRowCount(); zeile++)
			{
				StringBuilder text = new StringBuilder();
				for (int spalte = 0; spalte < table.getColumnCount(); spalte++)
				{
					String wert = zeile < 0 ? table.getColumnName(spalte) : String.valueOf(table.getValueAt(zeile, spalte));
					text.append(spalte > 0 ? ";" : "").append('"').append(wert.replace("\"", "\"\"")).append('"');
				}
				aus.println(text);
			}
		}
		catch (IOException e)
		{
			JOptionPane.showMessageDialog(null, e.getMessage(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
