/*
 * Enumerates four modality kinds; the empty companion allows companion extensions.
 */
package unnamed

enum class Modality {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object
}
