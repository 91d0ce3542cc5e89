/*
 * Fails whenever read: reports the "LocalView" local as missing, and if that returns, throw null
 * raises a NullPointerException.
 */
package unnamed;

public final class LocalViewProvider implements Supplier2 {
    @Override
    public final Object get() {
        ContextKeys.missingLocal("LocalView");
        throw null;
    }
}
