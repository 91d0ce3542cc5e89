/*
 * Deprecated Target2 base whose onDestroy is final and does nothing.
 */
package unnamed;

@Deprecated
public abstract class LifecycleTarget<Z> implements Target2<Z> {
    @Override
    public final void onDestroy() {
    }
}
