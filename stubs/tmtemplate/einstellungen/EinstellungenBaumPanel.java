/*
 * Stand-in for the tmtemplate framework (not available): the settings tree; the panel chosen in
 * it shows beside it.
 */
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import tmtemplate.Controller;

public abstract class EinstellungenBaumPanel extends JPanel
{
	protected Controller controller;
	protected MyTreeNode topTreeNode;

	/** The stand-in opens no settings tabs and knows no users: openTab and users are not used. */
	public EinstellungenBaumPanel(Controller controller, InterfaceOpenEinstellungenTab openTab, List users)
	{
		super(new BorderLayout());
		this.controller = controller;
		JTree tree = new JTree(createNodes());
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JPanel());
		tree.addTreeSelectionListener(e -> {
			Object knoten = tree.getLastSelectedPathComponent();
			if (knoten instanceof MyTreeNode && ((MyTreeNode) knoten).getUserObject() instanceof InterfaceEinstellungPanel panel)
			{
				panel.refreshForm();
				int lage = split.getDividerLocation();
				split.setRightComponent(panel.getPanel());
				split.setDividerLocation(lage);
			}
		});
		for (int i = 0; i < tree.getRowCount(); i++)
		{
			tree.expandRow(i);
		}
		split.setDividerLocation(250);
		add(split, BorderLayout.CENTER);
	}

	protected abstract DefaultMutableTreeNode createNodes();

	/** A title node under parent. */
	public MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, String titel)
	{
		MyTreeNode knoten = new MyTreeNode(titel);
		parent.add(knoten);
		return knoten;
	}

	/** A node under parent that shows the panel. */
	public MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, InterfaceEinstellungPanel panel)
	{
		MyTreeNode knoten = new MyTreeNode(panel);
		parent.add(knoten);
		return knoten;
	}
}
