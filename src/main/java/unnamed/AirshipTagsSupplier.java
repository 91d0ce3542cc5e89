/*
 * Returns a value picked by the construction-time index: index 0 wraps the current Airship contact
 * in a ContactTagsProvider, and any other index returns a list serializer whose elements use
 * StringSerializer.
 */
package unnamed;

import be.pellatix.advertising.banner.config.InitConfig;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.AddTagsAction;

import java.util.Set;

public final class AirshipTagsSupplier implements Supplier2 {
    public final int index;

    public AirshipTagsSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                Set<String> names = AddTagsAction.e;
                Contact contact = Airship.d();
                return new ContactTagsProvider(contact);
            }
            default: {
                // This local is unused; reading it only forces the companion's class to
                // initialize.
                InitConfig.Xandr.Companion companion = InitConfig.Xandr.Companion;
                return new ElementListSerializer<>(StringSerializer.INSTANCE);
            }
        }
    }
}
