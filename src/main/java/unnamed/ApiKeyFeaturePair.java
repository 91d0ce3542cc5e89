/*
 * Value object that pairs an API key with a Feature so the pair can serve as a map key or set
 * element; equality, hashing and toString all come from both fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

public final class ApiKeyFeaturePair {
    public final ApiKey key;
    public final Feature feature;

    public ApiKeyFeaturePair(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ApiKeyFeaturePair)) {
            return false;
        }
        ApiKeyFeaturePair other = (ApiKeyFeaturePair) obj;
        if (!Objects.equal(this.key, other.key) || !Objects.equal(this.feature, other.feature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields together, matching equals, so equal pairs always produce the same
        // hash.
        return Objects.hashCode(this.key, this.feature);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }
}
