/*
 * Names three filter modes: ALL, ONLY_NON_SYNTHESIZED and NONE.
 */
package unnamed

enum class SyntheticFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
