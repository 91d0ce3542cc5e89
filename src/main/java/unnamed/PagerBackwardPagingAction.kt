/*
 * Animates the pager back one page and does nothing when it is already on page zero.
 */
package unnamed

class PagerBackwardPagingAction(val pager: NavigationRouter) {
    suspend operator fun invoke() {
        if (pager.currentPage() - 1 >= 0)
            pager.animateToPage(pager.currentPage() - 1)
    }
}
