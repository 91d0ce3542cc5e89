/*
 * Shows a titled, horizontally scrolling row of local experts that snaps to items on fling. It
 * keeps the index of the first visible item in a saved state that is updated as scrolling starts
 * and stops. That state, the list state and the screen-reader flag are passed to
 * localExpertsItems, which builds the row's items.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun LocalExpertsSection(
    localExperts: ComposerState,
    spacing: PaddingValues,
    onNavigateToPage: (String, BackwardsNavigabilityData) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()

    val isScreenReaderEnabled = rememberTouchExplorationEnabled()
    // Keyed on localExperts, so the index resets to 0 when new content arrives. It survives
    // recreation otherwise.
    val currentIndex = rememberSaveable(localExperts) { mutableIntStateOf(0) }
    val isScrolling = listState.isScrollInProgress
    // The effect restarts whenever isScrolling flips, so the index is copied once when a scroll
    // begins and once when it ends. For example, a fling that settles on item 3 leaves
    // currentIndex at 3.
    LaunchedEffect(listState, isScrolling) {
        currentIndex.intValue = listState.firstVisibleItemIndex
    }
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(StringResources.local_experts_you_can_trust),
            modifier = Modifier.padding(spacing),
            color = LocalColorPalette.current.textColor(),
            style = LocalAppTypography.current.body,
        )

        // The snap fling behavior shares listState, so flings stop on an item boundary.
        // contentPadding uses the same spacing as the title, so the first card lines up with it.
        LazyRow(
                modifier = Modifier.padding(
                        top = 16.dp,
                ),
                state = listState,
                contentPadding = spacing,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                flingBehavior = rememberSnapFlingBehavior(listState),
        ) {
            localExpertsItems(
                    localExperts = localExperts,
                    onNavigateToPage = onNavigateToPage,
                    isScreenReaderEnabled = isScreenReaderEnabled,
                    listState = listState,
                    currentIndex = currentIndex,
            )
        }
    }
}
