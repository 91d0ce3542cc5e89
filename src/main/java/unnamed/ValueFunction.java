/*
 * Narrows Rx's Function to Object in and Object out, with a nullable input, so implementations
 * must cope with null.
 */
package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;

/**
 * An Rx mapping function whose input may be any value (DeveloperSettingsList maps the feature
 * mask to the rows).
 */
public interface ValueFunction extends Function<Object, Object> {
    @Override
    Object apply(@Nullable Object value);
}
