/*
 * Three shadow variants; only Default carries data, a Boolean holder created from true.
 */
package unnamed

internal sealed interface ShadowStyle {
    data object OnPicture : ShadowStyle

    data object SemiTransparent : ShadowStyle

    data class Default(
        val showShadowElevation: gla<Boolean> = androidx.compose.runtime.i.b(true),
    ) : ShadowStyle
}
