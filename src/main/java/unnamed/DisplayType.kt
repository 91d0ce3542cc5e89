/*
 * Enumerates five display types in declaration order, with HTML first.
 */
package unnamed

enum class DisplayType {
    HTML,
    MODAL,
    FULLSCREEN,
    BANNER,
    CUSTOM
}
