/*
 * Stand-in for the tmtemplate framework (not available): a node of the settings tree, a title or
 * a settings panel.
 */
package tmtemplate.einstellungen;

import javax.swing.tree.DefaultMutableTreeNode;

public class MyTreeNode extends DefaultMutableTreeNode
{
	public MyTreeNode(Object inhalt)
	{
		super(inhalt);
	}
}
