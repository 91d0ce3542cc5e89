/*
 * Builds a fresh list of a registrar's components, rebuilding each named component so that it
 * carries a ComponentHolder wrapping the original.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollector {
    /** Obtains component list and wraps the factories of named components. */
    public final List<ComponentRegistration<?>> toComponentList(
            ComponentRegistrar registrar) {
        List<ComponentRegistration<?>> copy =
                new ArrayList<>();

        for (ComponentRegistration<?> component :
                registrar.getComponents()) {

            // Unnamed components are copied as they are; for a named one only the holder is new,
            // and every other constructor argument comes from the original.
            String name = component.name;
            if (name != null) {
                ComponentHolder holder = new ComponentHolder(name, component);
                component = new ComponentRegistration<>(name, component.providedInterfaces,
                        component.dependencies, component.instantiation, component.type, holder,
                        component.publishedEvents);
            }
            // Example: a registrar giving [A named "x", B unnamed] yields [A rebuilt with a
            // holder, B unchanged].
            copy.add(component);
        }

        return copy;
    }
}
