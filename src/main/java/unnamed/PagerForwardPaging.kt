/*
 * Moves the pager to the next index. On the last index it does nothing, because currentIndex plus
 * one is not below indexCount.
 */
package unnamed

class PagerForwardPaging(private val pagerState: NavigationRouter) {


    suspend operator fun invoke() {
        val density: DensityConverter2 = PagerConstants.converter

        val nextPageIndex = pagerState.currentIndex() + 1

        if (nextPageIndex < pagerState.indexCount()) {

            NavigationRouter.moveTo(pagerState, nextPageIndex)
        }
    }
}
