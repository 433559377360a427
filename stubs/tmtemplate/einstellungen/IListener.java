/*
 * Stand-in for the tmtemplate framework (not available): told of a chosen object.
 */
package tmtemplate.einstellungen;

public interface IListener
{
	void updateListener(Object o);
}
