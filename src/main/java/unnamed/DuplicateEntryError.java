/*
 * Holds a key and two conflicting values, and builds the IllegalArgumentException used when both
 * values are added under the same key.
 */
package unnamed;

public final class DuplicateEntryError {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntryError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        // Example: key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(String.valueOf(this.key));
        sb.append("=");
        sb.append(this.firstValue);
        sb.append(" and ");
        sb.append(this.key);
        sb.append("=");
        sb.append(this.secondValue);
        // The exception is returned, not thrown, so the caller decides whether and when to throw
        // it.
        return new IllegalArgumentException(sb.toString());
    }
}
