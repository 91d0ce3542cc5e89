/*
 * Config type for the default font family; its string form is fixed.
 */
package unnamed

class DefaultFontFamily : ConfigBase() {
    override fun toString(): String = "FontFamily.Default"
}
