/*
 * Single-method interface that returns a SuppliedSettings on each call.
 */
package unnamed;

public interface SettingsSupplier
{
    SuppliedSettings get();
}
