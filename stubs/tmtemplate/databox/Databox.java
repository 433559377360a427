/*
 * Stand-in for the tmtemplate framework (not available): the row store, all tables in one file
 * of the data folder, written after each change.
 */
package tmtemplate.databox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class Databox
{
	private final File datei;
	private HashMap<Integer, ArrayList<DataboxZeile>> tabellen = new HashMap<>();
	private int letzteId;

	@SuppressWarnings("unchecked")
	public Databox(File datei)
	{
		this.datei = datei;
		if (datei.exists())
		{
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(datei)))
			{
				letzteId = in.readInt();
				tabellen = (HashMap<Integer, ArrayList<DataboxZeile>>) in.readObject();
			}
			catch (IOException | ClassNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	/** The rows of a table; the stand-in keeps one set of rows for every variant. */
	public DataboxTabelle getTabelle(int tabelle, int variante)
	{
		return new DataboxTabelle(tabellen.computeIfAbsent(tabelle, t -> new ArrayList<>()));
	}

	/** Adds the row with the next free id. */
	public void add(int tabelle, DataboxZeile zeile)
	{
		zeile.id = ++letzteId;
		tabellen.computeIfAbsent(tabelle, t -> new ArrayList<>()).add(zeile);
		speichern();
	}

	public void remove(int tabelle, DataboxZeile zeile)
	{
		tabellen.computeIfAbsent(tabelle, t -> new ArrayList<>()).remove(zeile);
		speichern();
	}

	public void speichern()
	{
		try (ObjectOutputStream aus = new ObjectOutputStream(new FileOutputStream(datei)))
		{
			aus.writeInt(letzteId);
			aus.writeObject(tabellen);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
