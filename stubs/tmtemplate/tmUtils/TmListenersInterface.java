/*
 * Stand-in for the tmtemplate framework (not available): a form told of its fields' changes.
 */
package tmtemplate.tmUtils;

public interface TmListenersInterface
{
	void feldeGeaendert(int feldnr);

	boolean isFormInitialisiert();
}
