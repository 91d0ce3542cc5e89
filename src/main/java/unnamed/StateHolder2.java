/*
 * A state element that can copy itself and exposes its Scheduler store and its AnnotatedType
 * events.
 */
package unnamed;

public interface StateHolder2 extends StateElement {
	public StateHolder2 copy();

	public Scheduler getStore();

	public AnnotatedType getEvents();
}
