/*
 * Draw callback that draws the content when forceDraw is set or the visibility state reads true,
 * reading the state again on each call and drawing nothing otherwise.
 */
package unnamed;

public final class ConditionalDrawContent implements UnaryFunction {
    public final boolean forceDraw;
    public final ValueState visibleState;

    public ConditionalDrawContent(ValueState visibleState, boolean forceDraw) {
        this.forceDraw = forceDraw;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawer drawer = (ContentDrawer) o;
        if ((Boolean) visibleState.getValue() || forceDraw) {
            drawer.drawContent();
        }
        return UnitResult.INSTANCE;
    }
}
