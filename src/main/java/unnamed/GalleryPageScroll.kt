/*
 * Scrolls the list to the page only when the page falls outside the window that runs from
 * startIndex up to the number of layout items past it. With start 3 and four items the window is 3
 * to 6, so page 7 scrolls, page 5 does not, and a negative page is ignored.
 */
package unnamed

class GalleryPageScroll(private val state: ListScrollState, private val page: Int) {


    suspend operator fun invoke() {
        val itemCount = state.startIndex()
        val sliderCount = state.layout().items().size + itemCount

        if (page >= 0) {

            if (page < itemCount || page >= sliderCount) {

                ListScrollState.scrollToIndex(state, page)
            }
        }
    }
}
