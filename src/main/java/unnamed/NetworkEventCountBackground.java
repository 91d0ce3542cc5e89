/*
 * Counter built on CounterBase with argument 8 and a fixed trace name; INSTANCE is a mutable
 * static, null until assigned.
 */
package unnamed;

public final class NetworkEventCountBackground extends CounterBase {

    public static NetworkEventCountBackground INSTANCE;

    public NetworkEventCountBackground() {
        super(8);
    }

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
