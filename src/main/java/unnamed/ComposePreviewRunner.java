/*
 * A composable lambda that calls a preview method chosen by class and method name with the stored
 * arguments, or skips the group when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import java.util.Arrays;

public final class ComposePreviewRunner implements Function22 {
    public final String className;
    public final String methodName;
    public final Object[] args;

    public ComposePreviewRunner(String str, String str2, Object[] objArr) {
        this.className = str;
        this.methodName = str2;
        this.args = objArr;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        int i = PreviewActivity.y;
        // Bit 0 of changed, and whether its low two bits differ from 2, go to composer.q. For
        // example, changed = 2 passes false as the second value. When q returns false,
        // composer.C() skips the group.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            String str = this.className;
            String str2 = this.methodName;
            Object[] objArr = this.args;
            // The array is copied on each call, so changes to the array itself by the callee do
            // not reach the stored args.
            Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
            PreviewInvoker.call(str, str2, composer, objArrCopyOf);
        } else {
            composer.C();
        }
        return UnitValue.INSTANCE;
    }
}
