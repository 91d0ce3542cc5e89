/*
 * Hex encoder that turns each byte into two characters from a 16-symbol alphabet, using a
 * 512-entry lookup table built once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzgf;

import java.io.IOException;

public final class HexEncoder extends StandardEncoding {
    public final char[] hexDigits;

    public HexEncoder(EncodingAlphabet encoding) {
        super(encoding, null);
        char[] alphabet = encoding.chars;
        int length = alphabet.length;
        zzbm.zzc(length == 16);
        // Index i holds the digit for the high nibble of byte i, and index i | 256 holds the digit
        // for the low nibble; for example, byte 0x3C reads alphabet[3] and alphabet[12].
        this.hexDigits = new char[512];
        // high nibble digits in the first half, low nibble digits in the second half
        for (int i = 0; i < 256; i++) {
            char[] digits = this.hexDigits;
            digits[i] = alphabet[i >>> 4];
            digits[i | 256] = alphabet[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int limit) throws IOException {
        int length = bytes.length;
        zzbm.zze(0, limit, length);
        int index = 0;
        while (index < limit) {
            // Masking with 255 turns signed bytes into the range 0 to 255, so negative bytes still
            // index the first half of the table.
            int value = bytes[index] & 255;
            char[] digits = this.hexDigits;
            builder.append(digits[value]);
            builder.append(digits[value | 256]);
            index++;
        }
    }

    @Override
    public final zzgf newInstance(EncodingAlphabet encoding, Character padding) {
        return new HexEncoder(encoding);
    }
}
