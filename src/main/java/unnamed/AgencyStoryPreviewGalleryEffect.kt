/*
 * Returns a suspend block that, unless lockState reports locked, moves the pager to the view
 * model's current index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun AgencyStoryPreviewGalleryEffect(
    viewModel: PreviewGalleryState,
    pagerState: Pager,
): suspend CoroutineScope.() -> Unit = {
    val isNotLocked = !viewModel.lockState.isLocked()
    if (isNotLocked) {
        val currentIndex = viewModel.currentIndex()
        pagerState.showPage(currentIndex)
    }
}
