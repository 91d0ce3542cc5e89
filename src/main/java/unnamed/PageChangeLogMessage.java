/*
 * Supplies one fixed message string on every get, the same literal each call.
 */
package unnamed;

public final class PageChangeLogMessage implements Supplier2 {
    @Override
    public final Object get() {
        return "Page change: staying paused (manually paused)";
    }
}
