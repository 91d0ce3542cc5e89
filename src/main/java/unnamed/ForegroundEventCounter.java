/*
 * A CounterBase built with the value 8 whose trace name is a fixed performance trace-event string;
 * the static instance field can hold a shared copy.
 */
package unnamed;

public final class ForegroundEventCounter extends CounterBase {
    public static ForegroundEventCounter instance;

    public ForegroundEventCounter() {
        super(8);
    }

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

}
