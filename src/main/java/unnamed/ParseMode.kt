/*
 * Selects between the Default and Lenient parsing modes.
 */
package unnamed

enum class ParseMode {

    Default,
    Lenient;
}
