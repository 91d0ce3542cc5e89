/*
 * Two-argument lambda whose behaviour is picked by variant. Variant 0 runs a holder's composable
 * content behind a check on the change flags. Any other variant ignores its arguments and returns
 * the captured entry.
 */
package unnamed;

public final class ContentInvoker implements Lambda2 {
    public final int variant;
    public final Object captured;

    public ContentInvoker(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ContentHolder holder = (ContentHolder) this.captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = (Integer) obj2;
                // q receives bit 0 of the flags and whether bits 0–1 differ from 2. For example,
                // flags 2 give (0, false). When q returns false, C() is called instead of the
                // content.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // The content is invoked with change flags 0.
                    holder.getContent().invoke(composer, 0);
                } else {
                    composer.C();
                }
                return Unit2.INSTANCE;
            }
            default: {
                ParameterSet.Entry entry = (ParameterSet.Entry) this.captured;
                InvocationScope scope = (InvocationScope) obj;
                ParameterSet parameters = (ParameterSet) obj2;
                // scope and parameters are only cast, so a wrong argument type throws
                // ClassCastException before the entry is returned.
                return entry;
            }
        }
    }
}
