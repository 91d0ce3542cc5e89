/*
 * Each invoke maps the local origin of the holder's current coordinates into root space and wraps
 * the packed result in a PackedOffset. When no coordinates are set, it falls back to the
 * unknown-position constant.
 */
package unnamed;

public final class SizeSupplier implements Supplier2 {
	public final CoordinatesHolder holder;

	public SizeSupplier(CoordinatesHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final Object invoke() {
		long packed;
		LayoutNodeCoordinates coordinates = (LayoutNodeCoordinates) ((ObservableValue) this.holder.coordinates).getValue();
		if (coordinates != null) {
			packed = coordinates.toRootOffset(0L);
		} else {
			// packed pair of NaN floats: no position known
			packed = 9205357640488583168L;
		}

		return new PackedOffset(packed);
	}
}
