/*
 * A plain mutable boolean holder that starts false and is read and written directly by callers.
 */
package unnamed;

public final class FlagHolder {
    public boolean flag;
}
