/*
 * Key format whose toString prints its type URL and the name of its output prefix type.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzks;

public final class TypeUrlKeyFormat extends zzks {
    public final String typeUrl;

    public final int outputPrefixType;

    public TypeUrlKeyFormat(String typeUrl, int outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final String toString() {
        // The value is shifted down by 2 before matching: 3 prints TINK, 4 LEGACY, 5 RAW, 6
        // CRUNCHY, and any other value UNKNOWN.
        int i = this.outputPrefixType - 2;
        String prefixType = i != 1 ? i != 2 ? i != 3 ? i != 4 ? "UNKNOWN" : "CRUNCHY" : "RAW" : "LEGACY" : "TINK";
        String typeUrl = this.typeUrl;
        return PrettyPrinter.format("(typeUrl=", typeUrl, ", outputPrefixType=", prefixType, ")");
    }
}
