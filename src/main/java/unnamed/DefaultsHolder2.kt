package unnamed

import java.util.Objects

/** Holder for the defaults of the nullable and not-null markers */
public object DefaultsHolder2 {
    /**
     * requireNonNull throws NullPointerException during class initialization when the marker is
     * null.
     */
    @JvmField
    public val nullableDefault: ReturnDefault = ReturnDefault(Objects.requireNonNull(NullabilityMarkers.NULLABLE))

    @JvmField
    public val notNullDefault: ReturnDefault = ReturnDefault(Objects.requireNonNull(NullabilityMarkers.NOT_NULL))
}
