/*
 * Stand-in for the tmtemplate framework (not available): Tab leaves a text area.
 */
package tmtemplate.tmUtils;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;

public class TmTextArea
{
	public static void turnOffTabs(JTextArea area)
	{
		area.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		area.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	}
}
