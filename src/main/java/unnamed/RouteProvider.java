/*
 * Returns, by the kind fixed at construction, a new ConfigState for 0. For any other value it
 * returns a new SingletonSerializer binding the EstimationRoute object to its qualified name with
 * an empty annotation array.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class RouteProvider implements Supplier2 {
    public final int kind;

    public RouteProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ConfigState();
            default:
                return new SingletonSerializer<>("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.EstimationRoute", OwnerHubNavigation.EstimationRoute.INSTANCE, new Annotation[0]);
        }
    }
}
