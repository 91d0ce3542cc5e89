/*
 * Function whose mode is set by its constructor. The no-argument form returns n() of a JsonValue.
 * The TagUsageStore form rewrites the stamp sets stored in MutablePreferences and stores a count
 * of the keys it kept.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TagTrimmer implements Function1 {

    public final int variant;

    /**
     * variant 1 selects the JsonValue branch.
     */
    public TagTrimmer() {
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0:
                {
                    // drop keys without the current stamp, trim the others down to that stamp
                    long liveTagCount = 0;
                    MutablePreferences mutablePreferences = (MutablePreferences) input;
                    for (Map.Entry<?, ?> entry : mutablePreferences.asMap().entrySet()) {
                        // Values that are not Sets, including the count stored under countKey, are
                        // skipped.
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        Preferences.Key tagsKey = (Preferences.Key) entry.getKey();
                        Set tagsTimestamps = (Set) entry.getValue();
                        // The stamp comes from formatDay applied to the current time, and it is
                        // computed again for each entry.
                        String tagWithTimeStamp = TagUsageStore.formatDay(System.currentTimeMillis());
                        if (!tagsTimestamps.contains(tagWithTimeStamp)) {
                            mutablePreferences.remove(tagsKey);
                        } else {
                            // A kept key is replaced by an unmodifiable set that holds only the
                            // current stamp: {"s1","s2"} with current stamp "s2" becomes {"s2"}.
                            Set<String> tags = new HashSet<>(1);
                            Objects.requireNonNull(tagWithTimeStamp);
                            if (!tags.add(tagWithTimeStamp)) {
                                Failures.raise(MessageText.withPrefix(tagWithTimeStamp, "duplicate element: "));
                                return null;
                            }
                            tags = Collections.unmodifiableSet(tags);
                            mutablePreferences.set(tagsKey, tags);
                            ++liveTagCount;
                        }
                    }
                    // With no kept keys, countKey is removed instead of being stored as 0;
                    // otherwise it holds the kept count.
                    if (liveTagCount == 0L) {
                        Preferences.Key key = TagUsageStore.countKey;
                        mutablePreferences.remove(key);
                    } else {
                        mutablePreferences.set(TagUsageStore.countKey, liveTagCount);
                    }
                    return null;
                }
            default:
                {
                    JsonValue value = (JsonValue) input;
                    return value.n();
                }
        }
    }

    /**
     * The store is not kept; it only selects variant 0.
     */
    public TagTrimmer(TagUsageStore store) {
        this.variant = 0;
    }

}
