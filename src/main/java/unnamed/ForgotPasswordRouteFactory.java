/*
 * Returns a value picked by the construction-time index: for index 0, a singleton serializer for
 * ForgotPassword with no annotations, and for any other index, RouteDefaults.VALUE.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ForgotPasswordRouteFactory implements Supplier2 {
    public final int index;

    public ForgotPasswordRouteFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                // A new serializer object is built on each call.
                return new SingletonSerializer<ForgotPassword>("com.zenrinia.feature.authentication.ui.ForgotPassword", ForgotPassword.INSTANCE, new Annotation[0]);
            }
            default: {
                return RouteDefaults.VALUE;
            }
        }
    }
}
