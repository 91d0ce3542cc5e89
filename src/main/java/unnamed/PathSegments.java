/*
 * Builds path parameter keys that carry a value converter, and marks the keys whose name starts
 * with a colon.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.BitSet;

public final class PathSegments {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final BaseEncoding ENCODING = Params.ENCODING;

    public static Params.ConvertedKey newPathParam(String str, Converter converter) {
        // Touches the key character table before the key is created.
        BitSet validChars = ((Params.Key) null).validChars;
        // The flag is true only for a non-empty name whose first character is a colon, so ":id"
        // gives true, while "" and "id" give false.
        return new Params.ConvertedKey(str, !str.isEmpty() && str.charAt(0) == ':', converter);
    }

    public interface Converter<T> extends Params.ValueConverter<T> {
    }
}
