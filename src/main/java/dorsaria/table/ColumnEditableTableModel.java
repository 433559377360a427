package dorsaria.table;

import javax.swing.table.DefaultTableModel;

/**
 * Table model that decides per column whether cells are editable.
 */
final class ColumnEditableTableModel extends DefaultTableModel
{
	//Determines, which cell in a row is editable in the table. All are false, disabling cell editing.
	private boolean[] editableColumns = {false,false,false,false}; 
	
	/**
	 * The owner argument is ignored; only data and column names reach the model.
	 */
	ColumnEditableTableModel(VermieterMieterPanel owner, Object[][] data, Object[] columnNames)
	{
		super(data,columnNames);
	}
	
	@Override
	public final boolean isCellEditable(int row, int col)
	{
		// The array covers four columns; a higher column index throws
		// ArrayIndexOutOfBoundsException.
		return editableColumns[col];
	}
}
