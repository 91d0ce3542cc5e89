/*
 * Base64 codec over a 64-character CodecAlphabet. Encoding in a packs whole 3-byte groups into
 * four 6-bit alphabet indices and hands any 1- or 2-byte tail to g. Decoding in b passes the input
 * through e, checks its length against the alphabet's validPadding table, then rebuilds bytes
 * group by group and returns the number written. f builds a new codec with a different alphabet or
 * padding character.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzhaf;
import com.google.android.gms.internal.ads.zzhah;

import java.io.IOException;

public final class StandardBase64Codec extends StandardCodec {
    public StandardBase64Codec(String alphabet, String alphabetChars) {
        // Only this constructor supplies '=' as the padding character; the other one takes
        // whatever the caller passes.
        this(new CodecAlphabet(alphabet, alphabetChars.toCharArray()), Character.valueOf('='));
    }

    @Override
    public final void a(StringBuilder target, byte[] bytes, int byteCount) throws IOException {
        int offset = 0;
        zzguk.zzo(0, byteCount, bytes.length);
        int remaining = byteCount;
        while (remaining >= 3) {
            // Masking with 0xFF stops a negative byte from sign-extending: unmasked, 0x80 would
            // become 0xFFFFFF80 and flood the upper bits. Example: bytes 0x4D, 0x61, 0x6E give
            // chunk 0x4D616E, which splits into indices 19, 22, 5 and 46.
            int chunk = bytes[offset + 2] & 0xFF | ((bytes[offset + 1] & 0xFF) << 8) | ((bytes[offset] & 0xFF) << 16);
            // chunk >>> 18 needs no mask because chunk holds only 24 bits, so the top index is
            // already within 0 to 63.
            char[] chars = this.alphabet.chars;
            ((Appendable) target).append(chars[chunk >>> 18]);
            ((Appendable) target).append(chars[(chunk >>> 12) & 63]);
            ((Appendable) target).append(chars[(chunk >>> 6) & 63]);
            ((Appendable) target).append(chars[chunk & 63]);
            offset += 3;
            remaining -= 3;
        }
        // With byteCount 5, the loop consumes bytes 0 to 2 and g receives offset 3 and length 2;
        // when byteCount is a multiple of 3, g is not called.
        if (offset < byteCount) {
            g(target, bytes, offset, byteCount - offset);
        }
    }

    @Override
    public final int b(byte[] bytes, CharSequence charSequence) throws zzhaf {
        CharSequence trimmed = e(charSequence);
        int length = trimmed.length();
        // The remainder of the length after e selects the validPadding entry; for example, with
        // charsPerChunk 4, a length of 6 looks up validPadding[2].
        if (!this.alphabet.validPadding[length % this.alphabet.charsPerChunk]) {
            int length2 = trimmed.length();
            // Capacity is the digit count of the length plus 21, the length of the "Invalid input
            // length " prefix, so the builder never grows.
            StringBuilder sb = new StringBuilder(String.valueOf(length2).length() + 21);
            sb.append("Invalid input length ");
            sb.append(length2);
            throw new zzhaf(sb.toString());
        }
        int i = 0;
        int outIndex = 0;
        // Each group of up to four characters yields up to three bytes
        while (i < trimmed.length()) {
            CodecAlphabet alphabet = this.alphabet;
            int high = alphabet.decode(trimmed.charAt(i)) << 18;
            // charAt(i + 1) has no bound check of its own, so a final group of one character would
            // throw IndexOutOfBoundsException; only the validPadding check stands in front of that
            // case.
            int chunk = (alphabet.decode(trimmed.charAt(i + 1)) << 12) | high;
            int next = outIndex + 1;
            // The first byte is bits 16 to 23: all 6 bits of the first character and the top 2
            // bits of the second.
            bytes[outIndex] = (byte) (chunk >>> 16);
            int third = i + 2;
            // A trailing group of 2 characters yields 1 byte and one of 3 yields 2; for example, 6
            // characters decode as 4 + 2, writing 3 + 1 = 4 bytes.
            if (third < trimmed.length()) {
                int fourth = i + 3;
                chunk |= alphabet.decode(trimmed.charAt(third)) << 6;
                bytes[next] = (byte) ((chunk >>> 8) & 255);
                if (fourth < trimmed.length()) {
                    i += 4;
                    // The third byte takes the low 2 bits of the third character and all 6 bits of
                    // the fourth.
                    bytes[outIndex + 2] = (byte) ((chunk | alphabet.decode(trimmed.charAt(fourth))) & 255);
                    outIndex += 3;
                } else {
                    outIndex += 2;
                    i = fourth;
                }
            } else {
                i = third;
                outIndex = next;
            }
        }
        // The count of bytes written; bytes must already have room for them, as nothing here
        // checks its length.
        return outIndex;
    }

    @Override
    public final zzhah f(CodecAlphabet codecAlphabet, Character ch) {
        // Returns a new instance rather than changing this one, so existing codecs keep their
        // alphabet and padding.
        return new StandardBase64Codec(codecAlphabet, ch);
    }

    public StandardBase64Codec(CodecAlphabet codecAlphabet, Character ch) {
        super(codecAlphabet, ch);
        // Encoding in a uses indices from 0 to 63, so chars must have exactly 64 entries;
        // zzguk.zza receives that check.
        zzguk.zza(codecAlphabet.chars.length == 64);
    }
}
