/*
 * Immutable pair of a string key and a Payload with value equality over both fields; Draft is a
 * mutable holder with the same two fields.
 */
package unnamed;

public final class TaggedValue {
    public final String key;
    public final Payload value;

    public static final class Draft {
        public String key;
        public Payload value;
    }

    public TaggedValue(String str, Payload payload) {
        this.key = str;
        this.value = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TaggedValue)) return false;
        TaggedValue taggedValue = (TaggedValue) other;
        Payload otherValue = taggedValue.value;
        String otherKey = taggedValue.key;
        // Equal pairs always have equal hashes, so this early check only rejects pairs that
        // differ.
        if (this.hashCode() != taggedValue.hashCode()) return false;
        String str1 = this.key;
        if ((str1 == null && otherKey != null) || (str1 != null && !str1.equals(otherKey))) return false;
        Payload payload1 = this.value;
        return (payload1 == null && otherValue == null) || (payload1 != null && payload1.equals(otherValue));
    }

    @Override
    public final int hashCode() {
        // Sum of the two field hashes, a null counting as 0: a pair with both fields null hashes
        // to 0, and a key alone gives key.hashCode().
        int hash = 0;
        String str1 = this.key;
        hash = hash + (str1 != null ? str1.hashCode() : 0);
        Payload payload1 = this.value;
        hash = hash + (payload1 != null ? payload1.hashCode() : 0);
        return hash;
    }
}
