/*
 * Stand-in for the tmtemplate framework (not available): the controller of one data folder with
 * its texts, its settings and its row store.
 */
package tmtemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.PanelWaehrung;
import tmtemplate.tmUtils.TmUtils;

public class Controller
{
	private final Properties texte = new Properties();
	private final Properties einstellungen = new Properties();
	private final File einstellungenDatei;
	private final Databox data;
	private Object gui;

	public Controller(File ordner)
	{
		ordner.mkdirs();
		einstellungenDatei = new File(ordner, "einstellungen.properties");
		try (Reader in = new InputStreamReader(Controller.class.getResourceAsStream("/texte.properties"), StandardCharsets.UTF_8))
		{
			texte.load(in);
			if (einstellungenDatei.exists())
			{
				try (InputStream ein = new FileInputStream(einstellungenDatei))
				{
					einstellungen.load(ein);
				}
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		data = new Databox(new File(ordner, "daten.ser"));
	}

	/** The text for the key; an unknown key is returned as it is. */
	public String s(String key)
	{
		return texte.getProperty(key, key);
	}

	public Databox getData()
	{
		return data;
	}

	public DataboxZeile newDto()
	{
		return new DataboxZeile();
	}

	/** The setting, or null while it is unset. */
	public String getEinstellung(String key)
	{
		return einstellungen.getProperty(key);
	}

	public int getEinstellungInt(String key)
	{
		return TmUtils.pars(getEinstellung(key), 0);
	}

	public void setEinstellung(String key, String wert)
	{
		einstellungen.setProperty(key, wert);
		try (OutputStream aus = new FileOutputStream(einstellungenDatei))
		{
			einstellungen.store(aus, null);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The stand-in keeps the database settings in the same store as the others. */
	public String getDBEinstellung(String key)
	{
		return getEinstellung(key);
	}

	public void setDBEinstellung(String key, String wert)
	{
		setEinstellung(key, wert);
	}

	public String getWaehrungszeichen()
	{
		String zeichen = getEinstellung(PanelWaehrung.EINST_WAEHRUNG);
		return zeichen == null || zeichen.isEmpty() ? "EUR" : zeichen;
	}

	public Object getGui()
	{
		return gui;
	}

	public void setGui(Object gui)
	{
		this.gui = gui;
	}
}
