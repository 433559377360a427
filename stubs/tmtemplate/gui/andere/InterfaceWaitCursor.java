/*
 * Stand-in for the tmtemplate framework (not available): a panel that shows a wait cursor.
 */
package tmtemplate.gui.andere;

public interface InterfaceWaitCursor
{
	void setCursorWait();

	void setCursorDefault();
}
