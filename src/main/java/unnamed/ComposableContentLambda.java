/*
 * Runs the stored content with the composer and 0 when q(...) returns true, otherwise calls C();
 * it always returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposableContentLambda implements kp6 {

    public final ComposableContent content;

    public ComposableContentLambda(ComposableContent content) {
        this.content = content;
    }

    @Override
    public final Object L(Object composer, Object integer) {
        final androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composer;
        int $_changed = (Integer) integer;
        // The first argument is bit 0 of the flags. The second is false only when the low two bits
        // equal 2; for example, 6 & 3 = 2 gives false.
        if ($composer.q($_changed & 1, ($_changed & 3) != 2)) {
            content.invoke($composer, 0);
        } else {
            $composer.C();
        }
        return Unit2.INSTANCE;
    }
}
