/*
 * Names a counter with a fixed trace string and passes 8 to the base constructor; the public
 * static instance field is not assigned here.
 */
package unnamed;

public final class TraceEventCountBackgroundFactory extends C2CounterBase {
    public static TraceEventCountBackgroundFactory instance;

    public TraceEventCountBackgroundFactory() {
        super(8);
    }

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
