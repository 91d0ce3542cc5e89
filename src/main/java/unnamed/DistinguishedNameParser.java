/*
 * Scans the RFC 2253 string form of an X.500 principal one character at a time, keeping a cursor
 * in position and the token bounds in tokenStart and tokenEnd. readRdnType skips spaces and reads
 * an attribute type up to '=' or a space. It then steps past the '=' and any following spaces, and
 * returns the type without an OID. prefix, or null at end of input. nextChar decodes an escape: it
 * returns a special character as it stands, or decodes hex pairs as one UTF-8 character, giving
 * '?' for an invalid sequence. chars must be filled with the name's characters before either
 * reader is called, because the constructor sets only dn and length.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public int cursorMark;
    /**
     * Characters of dn; the constructor does not assign this array, so the caller must set it
     * before parsing.
     */
    public char[] chars;
    public final int length;
    /**
     * Cursor into chars; every reading method moves it in place.
     */
    public int position;
    public int tokenEnd;
    public int tokenStart;
    public final String dn;

    public DistinguishedNameParser(X500Principal x500Principal) {
        this.dn = x500Principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    /**
     * Advances position by one and decodes the character found there. Landing exactly on length
     * raises through StateChecks.
     */
    public final char nextChar() {
        int position = this.position + 1;
        this.position = position;
        int length = this.length;
        if (position != length) {
            // Each listed special character stands for itself.
            switch (this.chars[position]) {
                case ' ':
                case '\"':
                case '#':
                case '%':
                case '*':
                case '+':
                case ',':
                case ';':
                case '<':
                case '=':
                case '>':
                case '\\':
                case '_':
                    return this.chars[position];
                default:
                    // escaped hex pairs form a UTF-8 sequence
                    int value = hexPairValue(position);
                    // Steps over the second hex digit, so position rests on the last character
                    // consumed.
                    this.position++;
                    if (value < 128) {
                        return (char) value;
                    }
                    // The lead byte decides how many continuation bytes follow: 192 to 223 means
                    // one, 224 to 239 means two, and 240 to 247 means three. Values from 128 to
                    // 191, or above 247, give '?'. For example, \C3\A9 gives 195 & 0x1f = 3 with
                    // count 1; adding 0xA9 & 0x3f = 41 yields (3 << 6) + 41 = 233, which is é.
                    if (value >= 192 && value <= 247) {
                        int result;
                        int count;
                        if (value <= 223) {
                            result = value & 0x1f;
                            count = 1;
                        } else if (value <= 239) {
                            result = value & 0xf;
                            count = 2;
                        } else {
                            result = value & 7;
                            count = 3;
                        }
                        for (int i = 0; i < count; i++) {
                            int current = this.position;
                            int next = current + 1;
                            this.position = next;
                            // Each continuation byte must be introduced by its own backslash.
                            // Otherwise '?' is returned, with position left on the offending
                            // character or at length.
                            if (next == length || this.chars[next] != '\\') {
                                return '?';
                            }
                            current += 2;
                            this.position = current;
                            int octet = hexPairValue(current);
                            this.position++;
                            // A continuation byte must have 10 as its top two bits, which means a
                            // value from 128 to 191.
                            if ((octet & 0xc0) != 128) {
                                return '?';
                            }
                            result = (result << 6) + (octet & 0x3f);
                        }
                        return (char) result;
                    }
                    return '?';
            }
        }
        StateChecks.raise(this.dn, "Unexpected end of DN: ");
        return '\0';
    }

    /**
     * Reads the characters at i and i + 1 as the high and low hex digits, accepting either case;
     * for example, "4f" gives 4 * 16 + 15 = 79. It requires i + 1 < length. If that fails, or
     * either digit is not hex, it raises through StateFailures and returns 0.
     */
    public final int hexPairValue(int i) {
        int i2 = i + 1;
        int length = this.length;
        String dn = this.dn;
        if (i2 < length) {
            char[] cArr = this.chars;
            int high = cArr[i];
            if (high >= '0' && high <= '9') {
                high -= 48;
            } else if (high >= 'a' && high <= 'f') {
                high -= 87;
            } else {
                if (high < 'A' || high > 'F') {
                    StateFailures.raise(dn, "Malformed DN: ");
                    return 0;
                }
                high -= 55;
            }
            int low = cArr[i2];
            if (low >= '0' && low <= '9') {
                low -= 48;
            } else if (low >= 'a' && low <= 'f') {
                low -= 87;
            } else {
                if (low < 'A' || low > 'F') {
                    StateFailures.raise(dn, "Malformed DN: ");
                    return 0;
                }
                low -= 55;
            }
            return (high << 4) + low;
        }
        StateFailures.raise(dn, "Malformed DN: ");
        return 0;
    }

    public final String readRdnType() {
        int i;
        int length;
        while (true) {
            i = this.position;
            length = this.length;
            if (i >= length || this.chars[i] != ' ') {
                break;
            }
            i++;
            this.position = i;
        }
        // Only spaces remained, so there is no type to read.
        if (i == length) {
            return null;
        }
        // The first non-space character starts the type, and the scan continues from the character
        // after it.
        this.tokenStart = i;
        i++;
        this.position = i;
        int current;
        while (true) {
            current = this.position;
            if (current >= length) {
                break;
            }
            char ch = this.chars[current];
            if (ch == '=' || ch == ' ') {
                break;
            }
            current++;
            this.position = current;
        }
        if (current < length) {
            this.tokenEnd = current;
            // Spaces may sit between the type and '='. They are skipped, and an '=' must follow
            // them.
            if (this.chars[current] == ' ') {
                while (true) {
                    current = this.position;
                    if (current >= length) {
                        break;
                    }
                    char ch = this.chars[current];
                    if (ch == '=' || ch != ' ') {
                        break;
                    }
                    current++;
                    this.position = current;
                }
                if (this.chars[current] != '=' || current == length) {
                    StateFailures.raise(this.dn, "Unexpected end of DN: ");
                    return null;
                }
            }
            // Steps over the '=' and any spaces before the value, leaving position on the value's
            // first character.
            current++;
            this.position = current;
            while (true) {
                int next = this.position;
                if (next >= length || this.chars[next] != ' ') {
                    break;
                }
                next++;
                this.position = next;
            }
            int tokenEnd = this.tokenEnd;
            int tokenStart = this.tokenStart;
            // strip an "OID." prefix from the attribute type
            if (tokenEnd - tokenStart > 4) {
                char[] cArr = this.chars;
                if (cArr[tokenStart + 3] == '.') {
                    char first = cArr[tokenStart];
                    if ((first == 'O' || first == 'o') && (cArr[tokenStart + 1] == 'I' || cArr[tokenStart + 1] == 'i')
                            && (cArr[tokenStart + 2] == 'D' || cArr[tokenStart + 2] == 'd')) {
                        tokenStart += 4;
                        this.tokenStart = tokenStart;
                    }
                }
            }
            return new String(this.chars, tokenStart, tokenEnd - tokenStart);
        }
        // The type ran to the end of input without any '=' or space after it.
        StateFailures.raise(this.dn, "Unexpected end of DN: ");
        return null;
    }
}
