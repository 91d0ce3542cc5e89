/*
 * Draws a full-screen property image story with an agency button row beneath it. Story playback
 * state is derived from an outside pause signal plus press and drag flags that the two pointer
 * input handlers and StoryCardContent receive. The same story state drives the card, the gesture
 * handlers and a list of custom accessibility actions. Those actions stand in for both the
 * gestures and the buttons, since the button row's semantics are cleared.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

@Composable
fun PropertyGallery(images: ImageList, propertyId: String?, propertyName: String,
                    clientLogo: String?,
                    pageHeader: String?, onMeetAgency: () -> Unit, onCallAgency: (() -> Unit)?,
                    onCloseStory: () -> Unit, modifier: Modifier = Modifier,
                    currentPage: Int = 0,
                    onPhotoCarouselBringIntoView: () -> Unit = {},
                    onStoryBringIntoView: () -> Unit = {}) {
    val displayMode = StoryDisplayMode.FullScreen
    // pageCount never drops below 1 and lastPageIndex never below 0, so an empty list gives 1 and
    // 0, while three images give 3 and 2.
    val pageCount = Math.max(1, images.size)
    val lastPageIndex = Math.max(0, images.size - 1)
    val isPressed = remember { mutableStateOf(false) }
    val isDragging = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val playbackPaused = shouldPauseStory()
    // The story only plays while nothing pauses it and no gesture is in progress.
    val storyState = rememberStoryState(
        pageCount,
        if (playbackPaused) PlaybackState.PAUSED
        else if (!isPressed.value && !isDragging.value) PlaybackState.STARTED else PlaybackState.PAUSED,
        currentPage,
        onPhotoCarouselBringIntoView
    )
    // These hold the latest callbacks, so the remembered gesture handlers, keyed on state objects
    // rather than on the lambdas, still call the current ones after recomposition.
    val latestPhotoCarouselCallback = rememberUpdatedState(onPhotoCarouselBringIntoView)
    val latestStoryCallback = rememberUpdatedState(onStoryBringIntoView)
    val nextImageLabel = stringResource(StringResourceIds2.see_next_property_image)
    val previousImageLabel = stringResource(StringResourceIds2.see_previous_property_image)
    val meetAgencyLabel = stringResource(StringResourceIds2.meet_agency)
    val closeStoryLabel = stringResource(StringResourceIds2.close_agency_story)
    val callAgencyLabel = stringResource(StringResourceIds2.call_agency)
    // Accessibility actions offered in place of the story gestures.
    val accessibilityActions = buildList {
        // Next and previous actions appear only when a page exists in that direction, so on the
        // only page of a single image neither is added.
        if (storyState.hasNextPage()) {
            val action = remember(storyState, scope) { ShowNextImageAction(storyState, scope) }
            add(StoryAccessibilityAction(action, nextImageLabel))
        }
        // Reading intValue here subscribes this composition to page changes, so the action list is
        // rebuilt whenever the page moves.
        if ((storyState.currentPage as MutableIntState).intValue > 0) {
            val action = remember(storyState, scope) { ShowPreviousImageAction(storyState, scope) }
            add(StoryAccessibilityAction(action, previousImageLabel))
        }
        val meetAction = remember(onMeetAgency) { MeetAgencyAction(onMeetAgency, 0) }
        add(StoryAccessibilityAction(meetAction, meetAgencyLabel))
        // The call action, like the call button below, exists only when onCallAgency is given.
        if (onCallAgency != null) {
            val callAction = remember(onCallAgency) { CallAgencyAction(onCallAgency, 0) }
            add(StoryAccessibilityAction(callAction, callAgencyLabel))
        }
        val closeAction = remember(onCloseStory) { CloseStoryAction(onCloseStory, 0) }
        add(StoryAccessibilityAction(closeAction, closeStoryLabel))
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box keeps a 0.5625 width-to-height ratio (9:16) and, as the only weighted child,
        // takes the column space left after the button row.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                .aspectRatio(0.5625f)
                .weight(1f)
                .pointerInput(storyState, remember(scope, storyState, latestPhotoCarouselCallback, latestStoryCallback) {
                    // The drag handler restarts when storyState changes and receives isDragging,
                    // whose true value pauses playback above.
                    StoryDragHandler(isDragging, scope, storyState, latestPhotoCarouselCallback, latestStoryCallback)
                })
                .pointerInput(pageCount, remember(scope, storyState, latestPhotoCarouselCallback, latestStoryCallback) {
                    // The press handler is keyed on pageCount instead, so a change in the number
                    // of pages restarts it.
                    StoryPressHandler(isPressed, scope, storyState, latestPhotoCarouselCallback, latestStoryCallback)
                })
        ) {
            Card(shape = RoundedCornerShape(8.dp)) {
                // Both lastPageIndex and pageCount are passed, so with no images the card still
                // sees one page at index 0.
                StoryCardContent(storyState, lastPageIndex, images, displayMode, onCloseStory, playbackPaused,
                        accessibilityActions, propertyName, clientLogo, pageHeader, pageCount, propertyId,
                        isPressed, isDragging)
            }
        }
        // The buttons are hidden from accessibility services; the custom actions above cover them.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                .clearAndSetSemantics(remember { ButtonRowSemantics(0) }),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The visible button reuses the meet_agency text that also labels the matching
            // accessibility action.
            val meetAgencyButtonLabel = stringResource(StringResourceIds2.meet_agency)
            ComposeItems.labeledButton(meetAgencyButtonLabel, onMeetAgency, null, DrawableIds.ic_visibility, false)
            if (onCallAgency != null) {
                ComposeItems.iconButton(DrawableIds.ic_phone_18dp, onCallAgency, null)
            }
        }
    }
}
