/*
 * Returns the shared default layout spec on every call.
 */
package unnamed;

public final class SpecProvider implements LayoutProvider {
    @Override // unnamed.LayoutProvider
    public final LayoutSpec getLayout() {
        return LayoutSpecs.DEFAULT;
    }
}
