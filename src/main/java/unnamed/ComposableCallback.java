/*
 * Stores every argument of one SheetLayout.render call so that the call can be replayed as a
 * function of a composer and a changed value. invoke delegates to invokeContent, which renders
 * with the stored values and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposableCallback implements Function22 {
	public final OwnerModel owner;
	public final Function22 content;
	public final Function22 footer;
	public final StyleSpec style;
	public final long minWidth;
	public final long maxWidth;
	public final long minHeight;
	public final long maxHeight;
	public final ShapeSpec shape;
	public final int changedFlags;

	public ComposableCallback(OwnerModel owner, Function22 content, Function22 footer,
											 StyleSpec style, long minWidth, long maxWidth, long minHeight, long maxHeight,
											 ShapeSpec shape, int changedFlags) {
		super();
		this.owner = owner;
		this.content = content;
		this.footer = footer;
		this.style = style;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
		this.shape = shape;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changed) {
		return invokeContent(composerArg, changed);
	}

	public final Object invokeContent(Object composerArg, Object changed) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
		((Integer) changed).getClass();
		// Bit 0 is forced on before BitUtil.updateChangedFlags runs; for stored flags 6, 6 | 1
		// gives 7.
		int flags = BitUtil.updateChangedFlags(this.changedFlags | 1);
		SheetLayout.render(this.owner, this.content, this.footer, this.style, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.shape, composer, flags);
		return Unit2.INSTANCE;
	}
}
