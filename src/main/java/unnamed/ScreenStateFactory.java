/*
 * Turns a screen object into its composable content. It finds the screen's provider in the
 * registry by the object's Kotlin class, then takes that screen's state map from the shared cache,
 * computing and storing it on first use. Finally it wraps the screen, content key, state and
 * content into a ComposableContent.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScreenStateFactory implements Transformer2 {
    public final ScreenRegistry registry;
    public final LinkedHashMap cache;

    public ScreenStateFactory(ScreenRegistry registry, LinkedHashMap cache) {
        this.registry = registry;
        this.cache = cache;
    }

    @Override
    public final Object transform(Object obj) {
        EntryClassProvider provider;
        Map screenState;

        ScreenRegistry registry = this.registry;
        LinkedHashMap screens = (LinkedHashMap) registry.providersByClass;
        Class clazz = obj.getClass();
        Object entry = screens.get(ReflectionHelper.reflectionFactory.kotlinClassOf(clazz));

        if (entry instanceof EntryClassProvider) {
            provider = (EntryClassProvider) entry;
        } else {
            provider = null;
        }

        ((LinkedHashMap) registry.providersByScreen).get(obj);
        Object cached = this.cache.get(obj);

        // Compute and remember the state only when none is cached for this screen yet.
        if (cached == null) {
            // With no provider, or metadata that yields null, EmptyScreenState.INSTANCE is stored.
            // It is cached like any other state, so later calls for the screen skip the metadata
            // call.
            if (provider == null || (cached = (Map) provider.metadata.transform(obj)) == null) {
                cached = EmptyScreenState.INSTANCE;
            }
            this.cache.put(obj, cached);
        }

        screenState = (Map) cached;

        if (provider != null) {
            return new ComposableContent<>(obj, provider.clazzContentKey.transform(obj), screenState, provider.content);
        }

        // An unknown screen still gets a cached state before the failure is reported with the
        // screen in the message.
        String message = StringBuilderUtil.concatWith(obj, "Unknown screen ");
        StateCheck.fail(message);
        return null;
    }
}
