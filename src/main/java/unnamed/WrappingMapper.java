/*
 * Ignores its input and returns a new ViewState built from the stored repository.
 */
package unnamed;

public final class WrappingMapper implements wo6 {
	public final Repository source;

	public WrappingMapper(Repository source) {
		this.source = source;
	}

	@Override
	public final Object k(Object input) {
		return new ViewState(source);
	}
}
