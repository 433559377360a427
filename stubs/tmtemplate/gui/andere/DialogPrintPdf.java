/*
 * Stand-in for the tmtemplate framework (not available): prints a table, or saves its title and
 * the columns it shows as a PDF file (OpenPDF).
 */
package tmtemplate.gui.andere;

import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import tmtemplate.Controller;

public class DialogPrintPdf
{
	private final Controller controller;
	private final JTable table;
	private final String titel;
	private final InterfaceWaitCursor waitCursor;

	public DialogPrintPdf(Controller controller, JTable table, String titel, InterfaceWaitCursor waitCursor)
	{
		this.controller = controller;
		this.table = table;
		this.titel = titel;
		this.waitCursor = waitCursor;
	}

	/** Swing's table printing, with its print dialog. */
	public void drucken()
	{
		try
		{
			table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(titel), null);
		}
		catch (PrinterException e)
		{
			JOptionPane.showMessageDialog(null, e.getMessage(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Asks for a file, then writes the title and the table as it is shown into it. */
	public void speichernAlsPdf()
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setSelectedFile(new File(titel + ".pdf"));
		if (chooser.showSaveDialog(table) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		if (waitCursor != null)
		{
			waitCursor.setCursorWait();
		}
		Document document = new Document(PageSize.A4.rotate());
		try (FileOutputStream aus = new FileOutputStream(chooser.getSelectedFile()))
		{
			PdfWriter.getInstance(document, aus);
			document.open();
			document.add(new Paragraph(titel));
			PdfPTable pdfTabelle = new PdfPTable(Math.max(1, table.getColumnCount()));
			pdfTabelle.setHeaderRows(1);
			for (int spalte = 0; spalte < table.getColumnCount(); spalte++)
			{
				pdfTabelle.addCell(table.getColumnName(spalte));
			}
			for (int zeile = 0; zeile < table.getRowCount(); zeile++)
			{
				for (int spalte = 0; spalte < table.getColumnCount(); spalte++)
				{
					pdfTabelle.addCell(String.valueOf(table.getValueAt(zeile, spalte)));
				}
			}
			pdfTabelle.completeRow();
			document.add(pdfTabelle);
			document.close();
		}
		catch (IOException | DocumentException e)
		{
			JOptionPane.showMessageDialog(null, e.getMessage(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			if (waitCursor != null)
			{
				waitCursor.setCursorDefault();
			}
		}
	}
}
