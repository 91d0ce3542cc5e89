/*
 * ValueProvider that returns the ComponentRegistrar given to the constructor, the same instance on
 * every get call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider implements ValueProvider {

    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
