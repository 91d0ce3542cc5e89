/*
 * Each get call returns a ContactTagSource built from the contact that Airship.d returns; a static
 * helper throws an IllegalStateException whose message joins its four arguments and a closing
 * quote.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.ModifyTagsAction;

import java.util.Set;

public final class TagGroupsProvider implements Provider3 {
    @Override
    public final Object get() {
        Set<String> set = ModifyTagsAction.d_3;
        AirshipContact contactD = Airship.d();
        return new ContactTagSource(contactD);
    }

    public static void throwIllegalState(String source, Object objectIdentity, Object left, Object right) {
        throw new IllegalStateException(new StringBuilder(source).append(objectIdentity).append(left).append(right).append('\'').toString().toString());
    }

}
