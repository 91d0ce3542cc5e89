/*
 * Abstract source of a zznd payload and of SettingsData; subclasses supply both.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznd;

public abstract class MeasurementProvider {
    public abstract zznd getPayload();

    public abstract SettingsData getSettings();
}
