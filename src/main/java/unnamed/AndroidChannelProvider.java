/*
 * A gRPC channel provider that creates a ChannelBuilder for a target string. b() returns 8 when
 * the Android Application class can be loaded and 3 otherwise.
 */
package unnamed;

import io.grpc.ManagedChannelProvider;

public final class AndroidChannelProvider extends ManagedChannelProvider {
    @Override
    public final ChannelBuilder a(final String s) {
        return new ChannelBuilder(s);
    }

    @Override
    public final int b() {
        boolean b;
        try {
            // Passing false skips class initialization, so only the presence of the class is
            // checked.
            Class.forName("android.app.Application", false, AndroidChannelProvider.class.getClassLoader());
            b = true;
        } catch (Exception throwable) {
            b = false;
        }
        return b ? 8 : 3;
    }
}
