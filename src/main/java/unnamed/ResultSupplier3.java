/*
 * Builds parameters on demand for the owner, passing the owner itself along with its definition
 * entries and header, an empty iterable, its lazily resolved style, and true.
 */
package unnamed;

public final class ResultSupplier3 implements Supplier {
	public final ParameterListModel owner;

	public ResultSupplier3(ParameterListModel owner) {
		this.owner = owner;
	}

	@Override
	public final Object get(){
		final ParameterListModel v = owner;
		return ParameterFactory.createParameters(
			v,
			v.definition.entries,
			v.definition.header,
			EmptyIterable.INSTANCE, 
			(ParameterStyle)v.lazyStyle.getValue(),
			true
		);
	}
}
