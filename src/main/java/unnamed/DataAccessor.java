/*
 * Holds either a string or a byte-array form, tagged by dataType, but keeps only the string.
 * getString returns it only for the string form.
 */
package unnamed;

import java.util.Objects;

public final class DataAccessor {
    public final String stringData;
    // 0 = String, 1 = ArrayBuffer
    public final int dataType;

    public DataAccessor(String data) {
        this.stringData = data;
        this.dataType = 0;
    }

    public DataAccessor(byte[] data) {
        // A null array is rejected here, but the bytes themselves are not stored.
        Objects.requireNonNull(data);
        this.stringData = null;
        this.dataType = 1;
    }

    public final String getString() {
        int dataType = this.dataType;
        // For dataType 1 this throws IllegalStateException with the message "Wrong data accessor
        // type detected. ArrayBuffer expected, but got String".
        if (dataType != 0) {
            throw new IllegalStateException(StringBuilders.concat(new StringBuilder("Wrong data accessor type detected. "),
                    dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
        }
        return stringData;
    }
}
