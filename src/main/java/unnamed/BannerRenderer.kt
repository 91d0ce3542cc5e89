/*
 * Contract that pairs an opacity with a bind step from banner parameters to a draw scope.
 */
package unnamed

internal interface BannerRenderer {
    val opacity: Float
    fun bind(drawScope: DelegatingDrawScope, params: BannerParams)
}
