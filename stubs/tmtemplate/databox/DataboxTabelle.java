/*
 * Stand-in for the tmtemplate framework (not available): the rows of one table.
 */
package tmtemplate.databox;

import java.util.List;

import tmtemplate.tmUtils.TmUtils;

public class DataboxTabelle
{
	private final List<DataboxZeile> zeilen;

	DataboxTabelle(List<DataboxZeile> zeilen)
	{
		this.zeilen = zeilen;
	}

	public List<DataboxZeile> getZeilen()
	{
		return zeilen;
	}

	/** The row with this id, or null. */
	public DataboxZeile getObjById(int id)
	{
		for (DataboxZeile zeile : zeilen)
		{
			if (zeile.getId() == id)
			{
				return zeile;
			}
		}
		return null;
	}

	public DataboxZeile getObjById(String id)
	{
		return getObjById(TmUtils.pars(id, -1));
	}
}
