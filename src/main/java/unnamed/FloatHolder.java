/*
 * Serializable float box whose value starts at 0.0 and can be changed freely.
 */
package unnamed;

import java.io.Serializable;

/**
 * Mutable float value holder.
 */
public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        // Example: a value of 1.5f prints as "1.5".
        return String.valueOf(this.value);
    }
}
