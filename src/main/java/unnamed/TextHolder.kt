/*
 * Labeled implementation whose label is always the stored text.
 */
package unnamed

class TextHolder(val text: String) : Labeled {

    override val label: String get() {
        return text
    }

}
