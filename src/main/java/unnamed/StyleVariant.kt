/*
 * Closed set of style variants whose only case is the Default singleton.
 */
package unnamed

internal sealed class StyleVariant {
    data object Default : StyleVariant()
}
