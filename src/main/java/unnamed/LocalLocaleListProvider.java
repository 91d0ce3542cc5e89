/*
 * Default factory that reports a missing LocalProvidableLocaleList provider and never returns
 * normally.
 */
package unnamed;

public final class LocalLocaleListProvider implements Supplier2 {
    @Override // unnamed.Supplier2
    public final Object invoke() {
        CompositionLocalErrors.noLocalProvided("LocalProvidableLocaleList");
        throw null;
    }
}
