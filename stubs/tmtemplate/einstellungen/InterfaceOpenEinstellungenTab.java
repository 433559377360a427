/*
 * Stand-in for the tmtemplate framework (not available): the window that opens settings tabs;
 * the stand-in's settings tree calls none of its members.
 */
package tmtemplate.einstellungen;

public interface InterfaceOpenEinstellungenTab
{
}
