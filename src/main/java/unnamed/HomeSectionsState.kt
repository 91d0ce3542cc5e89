/*
 * One page of home sections with a nullable key for loading the next page.
 */
package unnamed

import com.zenrinia.library.model.HomeSection

data class HomeSectionsState(
    val sections: List<HomeSection>,
    val nextKey: Int?,
)
