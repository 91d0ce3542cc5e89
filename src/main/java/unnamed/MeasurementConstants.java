package unnamed;

public final class MeasurementConstants {
    /**
     * Static fields initialize in textual order, so this exists before the static block runs.
     */
    public static final com.google.android.gms.internal.measurement.b DEFAULT = new com.google.android.gms.internal.measurement.b();

    static {
        // Read for its class-loading side effect.
        int value = MeasurementSetup.value;
    }
}
