/*
 * Composable content for a preview host. It renders through PreviewComponents.render with an
 * invoker built from the preview and its argument array. The invoker is reused across passes
 * unless w(args) reports a change or v() returns the a_2.a marker. When composer.q returns false,
 * composer.C() is called instead.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

public final class PreviewContent implements PairFunction {
    public final Object[] args;
    public final PreviewHost preview;

    public PreviewContent(PreviewHost preview, Object[] args) {
        this.args = args;
        this.preview = preview;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int changed = (Integer) o1;
        int y = PreviewActivity.y;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            Object[] args = this.args;
            boolean argsChanged = composer.w(args);
            Object invoker = composer.v();
            if (argsChanged || invoker == androidx.compose.runtime.a.a_2.a) {
                // A new invoker is built and passed to r() only in the changed or marker case.
                invoker = new PreviewInvoker(preview, args);
                composer.r(invoker);
            }
            PreviewComponents.render((Supplier2) invoker, null, null, 0L, 0L, null, composer, 12582912);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
