package dorsaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

/**
 * For the tests: rows into the store, work on the EDT and answers to the modal dialogs that the
 * program opens there.
 */
public final class TestHilfe
{
	/**
	 * Seconds after which every wait in this class gives up.
	 */
	private static final long FRIST = 10;
	/**
	 * Dialogs already handed out, so that dialog() returns each one only once. The weak keys let
	 * disposed dialogs be collected.
	 */
	private static final Set<Window> BEKANNT = Collections.newSetFromMap(new WeakHashMap<>());
	/**
	 * Errors of actions started with starte, which the test may never wait for; aufraeumen fails
	 * the test on them.
	 */
	private static final List<Throwable> FEHLER = new CopyOnWriteArrayList<>();

	/** Work on the EDT that may throw. */
	public interface Aktion
	{
		void los() throws Exception;
	}

	private TestHilfe()
	{
	}

	/** Adds a row through the store: column, value, column, value ... */
	public static DataboxZeile zeile(Controller controller, int tabelle, Object... werte)
	{
		DataboxZeile zeile = controller.newDto();
		for (int i = 0; i < werte.length; i += 2)
		{
			// Values come in pairs of an Integer column and a String value. An odd count throws at
			// werte[i + 1].
			zeile.set((Integer) werte[i], (String) werte[i + 1]);
		}
		controller.getData().add(tabelle, zeile);
		return zeile;
	}

	/** The row's values in these columns. */
	public static List<String> werte(DataboxZeile zeile, int... spalten)
	{
		return Arrays.stream(spalten).mapToObj(zeile::get).toList();
	}

	/** Runs on the EDT and waits for the result; it must not wait in a modal dialog. */
	public static <T> T hole(Callable<T> aufgabe) throws Exception
	{
		// Already on the EDT, the task runs directly, since queuing it and waiting here would
		// block for ever.
		if (SwingUtilities.isEventDispatchThread())
		{
			return aufgabe.call();
		}
		FutureTask<T> task = new FutureTask<>(aufgabe);
		SwingUtilities.invokeLater(task);
		// A task that waits in a modal dialog does not finish, so this wait times out after FRIST;
		// such actions belong to starte.
		return warte(task);
	}

	public static void edt(Aktion aktion) throws Exception
	{
		hole(() -> {
			aktion.los();
			return null;
		});
	}

	/** Clicks on the EDT and waits; for buttons that open no dialog. */
	public static void druecke(AbstractButton knopf) throws Exception
	{
		edt(knopf::doClick);
	}

	/** Starts the action on the EDT, where it may wait in a modal dialog, and returns at once. */
	public static Future<?> starte(Runnable aktion)
	{
		FutureTask<Object> task = new FutureTask<>(() -> {
			try
			{
				aktion.run();
			}
			catch (Throwable t)
			{
				FEHLER.add(t);
				// Recorded first in case nobody waits; rethrown so that warte on this future sees
				// it too.
				throw t;
			}
		}, null);
		SwingUtilities.invokeLater(task);
		return task;
	}

	public static Future<?> klick(AbstractButton knopf)
	{
		return starte(knopf::doClick);
	}

	/** Waits until the started action has ended and throws its error. */
	public static <T> T warte(Future<T> aktion) throws Exception
	{
		try
		{
			return aktion.get(FRIST, TimeUnit.SECONDS);
		}
		catch (ExecutionException e)
		{
			// Assertion failures are Errors and pass on unwrapped. Any other cause is an
			// Exception, the only kind a Callable or Runnable can throw.
			if (e.getCause() instanceof Error fehler)
			{
				throw fehler;
			}
			throw (Exception) e.getCause();
		}
	}

	/** Waits for the next dialog that shows. */
	public static JDialog dialog() throws InterruptedException
	{
		// Polls every 20 ms until FRIST has run out.
		for (long ende = System.currentTimeMillis() + FRIST * 1000; System.currentTimeMillis() < ende; Thread.sleep(20))
		{
			for (Window fenster : Window.getWindows())
			{
				// BEKANNT.add is true only for a dialog not returned before, so a dialog still
				// open from an earlier step is skipped.
				if (fenster instanceof JDialog dialog && dialog.isShowing() && BEKANNT.add(dialog))
				{
					return dialog;
				}
			}
		}
		// fail always throws. The message lists the errors of started actions, which often explain
		// why no dialog came.
		return fail("Kein Dialog; Fehler: " + FEHLER);
	}

	/** Answers the message or question of the next dialog and gives its text. */
	public static String antworte(int antwort) throws Exception
	{
		JDialog dialog = dialog();
		return hole(() -> {
			JOptionPane frage = finde(dialog, JOptionPane.class);
			// Setting the value closes the option pane's dialog with this answer, as a click on
			// its button would.
			frage.setValue(antwort);
			return String.valueOf(frage.getMessage());
		});
	}

	/** Chooses the file in the next dialog, a file chooser. */
	public static void speichere(File datei) throws Exception
	{
		JDialog dialog = dialog();
		edt(() -> {
			JFileChooser chooser = finde(dialog, JFileChooser.class);
			chooser.setSelectedFile(datei);
			chooser.approveSelection();
		});
	}

	/** Picks the row with this text in the next dialog, a picker, with its button. */
	public static void waehle(String text) throws Exception
	{
		JDialog dialog = dialog();
		edt(() -> {
			JTable table = finde(dialog, JTable.class);
			for (int zeile = 0; zeile < table.getRowCount(); zeile++)
			{
				for (int spalte = 0; spalte < table.getColumnCount(); spalte++)
				{
					// setRowSelectionInterval replaces the selection, so the last matching row
					// stays selected. The assertion fails only when no cell matched.
					if (text.equals(table.getValueAt(zeile, spalte)))
					{
						table.setRowSelectionInterval(zeile, zeile);
					}
				}
			}
			assertEquals(1, table.getSelectedRowCount(), text);
		});
		// Not waited for here; the caller waits for the action that opened the picker.
		klick(knopf(dialog, "Auswählen"));
	}

	/** The first component of the type that fits, depth first; null if none. */
	public static <T> T finde(Container behaelter, Class<T> typ, Predicate<T> passt)
	{
		// Depth first: a component is tested before its children.
		for (Component komponente : behaelter.getComponents())
		{
			if (typ.isInstance(komponente) && passt.test(typ.cast(komponente)))
			{
				return typ.cast(komponente);
			}
			T gefunden = komponente instanceof Container innen ? finde(innen, typ, passt) : null;
			if (gefunden != null)
			{
				return gefunden;
			}
		}
		return null;
	}

	public static <T> T finde(Container behaelter, Class<T> typ)
	{
		return finde(behaelter, typ, k -> true);
	}

	/** The showing component of the type that fits, in any window, popups too. */
	public static <T extends Component> T sichtbar(Class<T> typ, Predicate<T> passt)
	{
		for (Window fenster : Window.getWindows())
		{
			T gefunden = fenster.isShowing() ? finde(fenster, typ, k -> k.isShowing() && passt.test(k)) : null;
			if (gefunden != null)
			{
				return gefunden;
			}
		}
		return null;
	}

	public static JButton knopf(Container behaelter, String text)
	{
		return finde(behaelter, JButton.class, k -> text.equals(k.getText()));
	}

	/** The field of the type that comes schritte places after the label with this text, or is the first in it. */
	public static <T> T neben(Container behaelter, String text, int schritte, Class<T> typ)
	{
		JLabel label = finde(behaelter, JLabel.class, l -> text.equals(l.getText()));
		Container eltern = label.getParent();
		// Counts among the label's siblings, so schritte 1 is the next component. If that is not
		// of the type, the first match inside it is taken, such as one field of a min/max pair.
		Component feld = eltern.getComponent(Arrays.asList(eltern.getComponents()).indexOf(label) + schritte);
		return typ.isInstance(feld) ? typ.cast(feld) : finde((Container) feld, typ);
	}

	/** A field of the object, a private one too. */
	@SuppressWarnings("unchecked")
	public static <T> T feld(Object objekt, String name)
	{
		try
		{
			Field feld = objekt.getClass().getDeclaredField(name);
			// getDeclaredField sees only fields declared in the object's own class, not inherited
			// ones.
			feld.setAccessible(true);
			return (T) feld.get(objekt);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(name, e);
		}
	}

	/** The values of the table's column with this title, as shown. */
	public static List<Object> spalte(JTable table, String titel) throws Exception
	{
		return hole(() -> {
			List<Object> werte = new ArrayList<>();
			int spalte = table.getColumnModel().getColumnIndex(titel);
			for (int zeile = 0; zeile < table.getRowCount(); zeile++)
			{
				werte.add(table.getValueAt(zeile, spalte));
			}
			return werte;
		});
	}

	public static List<Object> eintraege(JComboBox<?> combo) throws Exception
	{
		return hole(() -> {
			List<Object> werte = new ArrayList<>();
			for (int i = 0; i < combo.getItemCount(); i++)
			{
				werte.add(combo.getItemAt(i));
			}
			return werte;
		});
	}

	/** Shows the component in a frame, as the program's window would. */
	public static <T extends Component> T zeige(Callable<T> bauen) throws Exception
	{
		return hole(() -> {
			T komponente = bauen.call();
			JFrame frame = new JFrame();
			frame.add(komponente);
			frame.pack();
			frame.setVisible(true);
			return komponente;
		});
	}

	/**
	 * Print shows a dialog (the print dialog, or the message that there is no printer) and, that
	 * closed, ends without error; PDF and CSV hold the table with the cell.
	 */
	public static void druckenPdfExport(AbstractButton drucken, AbstractButton pdf, AbstractButton export, File ordner, String zelle)
			throws Exception
	{
		Future<?> aktion = klick(drucken);
		JDialog dialog = dialog();
		// Whichever dialog printing shows is closed unanswered; the action must then end without
		// error.
		edt(dialog::dispose);
		warte(aktion);
		File pdfDatei = new File(ordner, "liste.pdf");
		aktion = klick(pdf);
		speichere(pdfDatei);
		warte(aktion);
		// Only the first page is read, so the cell must appear there.
		assertTrue(new PdfTextExtractor(new PdfReader(pdfDatei.getPath())).getTextFromPage(1).contains(zelle));
		File csv = new File(ordner, "liste.csv");
		aktion = klick(export);
		speichere(csv);
		warte(aktion);
		// The export is expected to quote each cell.
		assertTrue(Files.readString(csv.toPath()).contains("\"" + zelle + "\""));
	}

	/** Closes every window and fails on an error of a started action. */
	public static void aufraeumen() throws Exception
	{
		edt(() -> {
			for (Window fenster : Window.getWindows())
			{
				fenster.dispose();
			}
		});
		// An empty task queued after the disposals runs only once the events queued before it are
		// handled.
		edt(() -> {
		});
		// Copied and cleared before the assertion, so one test's errors cannot fail the next test.
		List<Throwable> fehler = new ArrayList<>(FEHLER);
		FEHLER.clear();
		assertEquals(List.of(), fehler);
	}
}
