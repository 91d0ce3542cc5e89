/*
 * SettingsBase subclass that passes null for all three constructor arguments.
 */
package unnamed;

public final class EmptySettings extends SettingsBase {
    protected EmptySettings() {
        super(null, null, null);
    }
}
