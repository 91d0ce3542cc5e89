/*
 * Two unrelated mappings chosen by kind: a non-zero kind packs a FloatVector2D into a
 * PackedFloatPair, and kind 0 joins group 1 of a regex match, a dot, and group 2 forced to exactly
 * three characters.
 */
package unnamed;

public final class VersionStringMapper implements Transformer2 {
    public final int kind;

    public VersionStringMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        String valueOf;
        if (i != 0) {
            FloatVector2D vector = (FloatVector2D) obj;
            float x = vector.x;
            float y = vector.y;
            // Example: x = 1.0f (bits 0x3F800000) and y = 0.0f give 0x3F80000000000000; the mask
            // stops a negative y's sign extension from overwriting x.
            long high = Float.floatToRawIntBits(x);
            // x in the upper 32 bits, y in the lower 32 bits
            long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
            return new PackedFloatPair(packed);
        }
        RegexMatch match = (RegexMatch) obj;
        match.getClass();
        String str = (String) match.groupValues().get(2);
        // Group 2 is cut or zero-padded to three characters: "12345" gives "123" and "5" gives
        // "500", so group 1 "2" with "5" yields "2.500".
        if (str.length() >= 3) {
            valueOf = str.substring(0, 3);
        } else {
            CharSequence sequence;
            if (3 <= str.length()) {
                sequence = str.subSequence(0, str.length());
            } else {
                // right-pad with zeros to three characters
                StringBuilder sb = new StringBuilder(3);
                sb.append((CharSequence) str);
                int missing = 3 - str.length();
                if (1 <= missing) {
                    int count = 1;
                    while (true) {
                        sb.append('0');
                        if (count == missing) {
                            break;
                        }
                        count++;
                    }
                }
                sequence = sb;
            }
            valueOf = sequence.toString();
        }
        return String.valueOf(match.groupValues().get(1)) + "." + valueOf;
    }
}
