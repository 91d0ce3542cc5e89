/*
 * Turns a KeyPair into a string by passing its first part, "@" and its second part to
 * TextFormatter.join.
 */
package unnamed

class KeyFormatter : Transformer2<KeyPair, String> {

    override fun transform(input: KeyPair): String {
        return TextFormatter.join(input.first, "@", input.second)
    }

    companion object {
        val DEFAULT: KeyFormatter = KeyFormatter()
    }

}
