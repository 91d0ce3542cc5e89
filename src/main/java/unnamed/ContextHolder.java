/*
 * Holds one CardBinder, set once at construction.
 */
package unnamed;

public final class ContextHolder {

	public final CardBinder delegate;


	public ContextHolder(CardBinder delegate) {
		super();
		this.delegate = delegate;
	}
}
