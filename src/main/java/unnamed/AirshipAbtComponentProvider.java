/*
 * Acts as both a component factory and a value provider: create hands the lookup straight to
 * AbtRegistrar.a and returns its result, while get builds a new AirshipComponent around whatever
 * Airship.c returns, on every call.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.urbanairship.Airship;
import com.urbanairship.actions.tags.ModifyTagsAction;

import java.util.Set;

public final class AirshipAbtComponentProvider
implements EdgeToEdgeListener,
ValueProvider {
    @Override
    public Object create(ComponentLookup lookup) {
        return AbtRegistrar.a(lookup);
    }

    @Override
    public Object get() {
        // reading the static makes sure ModifyTagsAction is initialized first
        Set<String> tags = ModifyTagsAction.d_3;
        return new AirshipComponent(Airship.c());
    }
}
