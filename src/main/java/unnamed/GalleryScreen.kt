/*
 * Draws the classified's pictures in Compose, either as a one-picture pager or as a square-cell
 * grid, chosen by a saved flag. The current picture index is kept in saveable state, so switching
 * views or recreating the screen returns to the same picture. The pager's own state is rebuilt
 * from that index each time the pager is shown. Pictures load into an ImageView through Glide,
 * tied to the fragment.
 */
package unnamed

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment
import com.zenrinia.feature.classified.detail.ui.fragment.SaveImageCoroutine
import com.zenrinia.immoweb.R
import kotlinx.coroutines.launch

/**
 * The gallery as the older View copy shows it: a pager that settles on one picture per swipe, with
 * "see all" (the grid, gallery_column_number columns) and "download" (saves the shown picture
 * through SaveImageCoroutine); both show only in the pager. A grid tap opens the pager on that
 * picture.
 */
@Composable
fun GalleryScreen(items: List<GalleryItem>, fragment: ClassifiedGalleryFragment, initialPage: Int) {
    // Indices below count only Picture entries, so initialPage and grid taps index this filtered
    // list, not items.
    val pictures = items.filterIsInstance<GalleryItem.Picture>()
    var grid by rememberSaveable { mutableStateOf(false) }
    // initialPage is read only on first composition; after that, page follows grid taps and the
    // see-all button.
    var page by rememberSaveable { mutableIntStateOf(initialPage) }
    val scope = rememberCoroutineScope()
    if (grid) {
        // The column count comes from resources, so it can change with the configuration.
        LazyVerticalGrid(columns = GridCells.Fixed(integerResource(R.integer.gallery_column_number)), modifier = Modifier.fillMaxSize()) {
            itemsIndexed(pictures) { index, picture ->
                GalleryPicture(picture, fragment, Modifier.aspectRatio(1f).clickable {
                    // Setting page before leaving the grid makes the pager, rebuilt on the next
                    // composition, open on the tapped picture.
                    page = index
                    grid = false
                })
            }
        }
    } else {
        // Clamps a stale or out-of-range page; with 5 pictures a page of 7 becomes 4, and with
        // none the range 0..0 gives 0 and a pager with no pages.
        val pagerState = rememberPagerState(initialPage = page.coerceIn(0, maxOf(0, pictures.size - 1))) { pictures.size }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Copies the swiped-to page first, since the pager state is dropped once the grid
                // is shown.
                TextButton(onClick = {
                    page = pagerState.currentPage
                    grid = true
                }) { Text(stringResource(R.string.gallery_see_all)) }
                // getOrNull covers an empty pager; the save takes the media position, not the
                // page, so with media items 0 and 2 kept, page 1 saves position 2.
                TextButton(onClick = {
                    val position = pictures.getOrNull(pagerState.currentPage)?.position ?: return@TextButton
                    fragment.lifecycleScope.launch { SaveImageCoroutine(fragment, position).run() }
                }) { Text(stringResource(R.string.gallery_download)) }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { index ->
                GalleryPicture(pictures[index], fragment, Modifier.fillMaxSize())
            }
        }
    }
}

/** One picture, loaded by Glide; its URL is its test tag. */
@Composable
private fun GalleryPicture(picture: GalleryItem.Picture, fragment: ClassifiedGalleryFragment, modifier: Modifier) {
    Box(modifier = modifier.semantics { testTag = picture.url }) {
        // The ImageView is built once by factory; Glide.with(fragment) stops the load when the
        // fragment's lifecycle ends, and FIT_CENTER shows the whole picture.
        AndroidView(
            factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
            update = { view -> Glide.with(fragment).load(picture.url).into(view) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
