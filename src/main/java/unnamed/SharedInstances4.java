/*
 * Holds one shared DefaultValueHolder, created when the class is initialized.
 */
package unnamed;

public final class SharedInstances4 {
    public static final DefaultValueHolder DEFAULT = new DefaultValueHolder();
}
