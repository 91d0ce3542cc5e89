// Stand-in for the Usercentrics GPP library's bit-string codec, which is not served: a GPP section is a string of bits written in the URL-safe Base64 alphabet, 6 bits a character.
package unnamed

internal object BitStringCodec {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    /**
     * Turns a URL-safe Base64 string into its bits ('0'/'1'); any other character is rejected.
     */
    fun decode(base64Url: String): String {
        val bits = StringBuilder(base64Url.length * 6)
        for (c in base64Url) {
            val value = ALPHABET.indexOf(c)
            require(value >= 0) { "Invalid Base64 URL character '$c'" }
            bits.append(Integer.toBinaryString(value).padStart(6, '0'))
        }
        return bits.toString()
    }

    /**
     * Writes bits as URL-safe Base64, padding the last character with zero bits.
     */
    fun encode(bitString: String): String {
        require(bitString.all { it == '0' || it == '1' }) { "A bit string holds only 0 and 1" }
        val padded = bitString.padEnd((bitString.length + 5) / 6 * 6, '0')
        val out = StringBuilder(padded.length / 6)
        for (i in padded.indices step 6) {
            out.append(ALPHABET[padded.substring(i, i + 6).toInt(2)])
        }
        return out.toString()
    }
}
