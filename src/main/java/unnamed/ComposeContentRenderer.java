/*
 * A composable lambda that renders the stored layout with its scope and navigator through
 * ContentRenderer.render and returns the unit value.
 */
package unnamed;

public final class ComposeContentRenderer implements Function22 {
	public final ContentLayout layout;
	public final Modifier2 navigator;
	public final Resettable scope;

	public ComposeContentRenderer(Resettable resettable, ContentLayout layout, Modifier2 modifier2, int unused) {
		this.scope = resettable;
		this.layout = layout;
		this.navigator = modifier2;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
		// The changed mask passed on is always built from the constant 1, not from changedArg.
		ContentRenderer.render(this.scope, this.layout, this.navigator, composer, BitUtil.updateChangedFlags(1));
		return UnitValue.INSTANCE;
	}
}
