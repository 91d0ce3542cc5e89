/*
 * Number that keeps its text and parses it again on every conversion. Equality and hashing use the
 * text, so "1" and "1.0" are different values even though they are numerically equal. Java
 * deserialization of this class is refused.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class LazyNumber extends Number {
    public final String text;

    public LazyNumber(String numberString) {
        this.text = numberString;
    }

    private void readObject(ObjectInputStream ois) throws IOException {
        // Any ObjectInputStream read of this class throws, so instances come only from the
        // constructor.
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LazyNumber && text.equals(((LazyNumber)obj).text);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final int intValue() {
        // Tries int, then long cast down to int, then parseBigDecimal. For example, "3000000000"
        // fails as an int, parses as a long and casts to -1294967296, while "2.5" fails both and
        // is left to parseBigDecimal.
        try {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException ignored) {
            try {
                return (int)Long.parseLong(text);
            }
            catch (NumberFormatException ignored2) {
                return NumberParsing.parseBigDecimal(text).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        try {
            // Text that is not a plain integer, such as "2.5" or "1e3", falls back to
            // parseBigDecimal.
            return Long.parseLong(text);
        }
        catch (NumberFormatException ignored) {
            return NumberParsing.parseBigDecimal(text).longValue();
        }
    }

    @Override
    public final String toString() {
        return text;
    }
}
