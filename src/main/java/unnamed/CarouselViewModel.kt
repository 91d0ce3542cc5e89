/*
 * Renders an ad carousel as a horizontal pager, with optional progress indicators above or below
 * it, and plays a one-time swipe hint. Content builds the pager state, fling behaviour, padding,
 * border and clip, and passes visibility from VisibilityTracker into a saveable flag.
 * EngagementAnimationHandler watches that flag and the pager's drag and press interactions. Once
 * the carousel has been visible for a second and still has not been touched, it scrolls forth and
 * back once. A drag or press cancels the hint through the shared engagementJob and marks the user
 * as engaged, so no further hint starts.
 */
package unnamed

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Everything the carousel needs comes in through the constructor: the ad model, the page count,
 * the click, event and tracking collaborators, test tags, and the mapper that draws each page.
 */
data class CarouselViewModel(
    val nativeAdModel: NativeAdModel.Carousel,
    val count: Int,
    val clickHandler: ClickHandler,
    val carouselEventListener: CarouselEventListener,
    val trackingState: TrackingState,
    val testTag: String = "Carousel test tag",
    val testTagPage: String = "Carousel pane",
    val content: CarouselPageMapper,
) : ComposableSlot() {

    /**
     * This is declared in the class body, so it is left out of equals, hashCode and copy, and a
     * copied instance starts with no job.
     */
    var engagementJob: Job? = null

    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        val carousel = nativeAdModel
        val contentPadding = carousel.contentPadding
        // The model's radius is treated as pixels, truncated to Int and converted with the current
        // density; for example, 24 px at density 2 gives 12 dp.
        val cornerRadius = with(LocalDensity.current) { carousel.cornerRadius.toInt().toDp() }
        val pagerState = rememberPagerState { count }
        // Limits one fling to count - 1 pages, for example at most 4 pages when count is 5. The
        // coerce keeps the distance at 0 when count is 0.
        val flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost((count - 1).coerceAtLeast(0)),
        )
        // This is saveable, so visibility survives recreation. It starts false and is only set by
        // the tracker callback below.
        val isVisible = rememberSaveable { mutableStateOf(false) }

        EngagementAnimationHandler(pagerState, isVisible.value)
        // renderIndicator is called once before the pager and once after it, so the indicator
        // appears only in the slot whose position string matches.
        renderIndicator(nativeAdModel, pagerState, "top")

        val padding = carousel.padding
        val pagerModifier = Modifier
            .padding(padding.start.dp, padding.top.dp, padding.end.dp, padding.bottom.dp)
            .border(carousel.borderWidth.dp, rememberColor(carousel.borderColor), RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))

        val onVisibilityChanged: (Boolean) -> Unit = { isVisible.value = it }
        val view = LocalView.current
        // The tracker is rebuilt whenever the view or the callback instance changes.
        val visibilityTracker = remember(view, onVisibilityChanged) { VisibilityTracker(view, onVisibilityChanged) }

        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier
                .onGloballyPositioned(visibilityTracker)
                .testTag(testTag),
            contentPadding = PaddingValues(horizontal = contentPadding.dp),
            pageSize = PageSize.Fixed(carousel.pageWidth.dp),
            beyondViewportPageCount = 1,
            pageSpacing = carousel.pageSpacing.dp,
            flingBehavior = flingBehavior,
        ) { page ->
            content.Page(page, pagerState)
        }

        renderIndicator(nativeAdModel, pagerState, "bottom")
    }

    @Composable
    fun renderIndicator(carousel: NativeAdModel.Carousel, pagerState: PagerState, position: String) {
        // Draws nothing when there is no indicator or when its position is not the requested one.
        // Only the Progress variant is handled.
        val indicator = carousel.indicator?.takeIf { it.position == position }
        if (indicator != null) {
            when (indicator) {
                is NativeAdModel.Carousel.CarouselIndicator.Progress -> {
                    val padding = indicator.padding
                    ProgressBar(
                        pagerState,
                        Modifier.padding(padding.start.dp, padding.top.dp, padding.end.dp, padding.bottom.dp),
                        indicator,
                    )
                }
            }
        }
    }

    @Composable
    fun EngagementAnimationHandler(
        pagerState: PagerState,
        isVisible: Boolean,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        val isPressed by pagerState.interactionSource.collectIsPressedAsState()
        // This is saveable, so once the user has interacted the hint never replays, even after
        // recreation.
        val isEngaged = rememberSaveable { mutableStateOf(false) }

        // A user interaction stops a running animation and prevents further ones.
        LaunchedEffect(isDragged, isPressed) {
            if (!isEngaged.value && (isDragged || isPressed)) {
                engagementJob?.cancel()
                isEngaged.value = true
            }
        }

        LaunchedEffect(isVisible) {
            // The hint needs all three conditions: the model enables it, the user has not engaged,
            // and the carousel is visible.
            if (!nativeAdModel.animateEngagement || isEngaged.value || !isVisible) return@LaunchedEffect
            // This stops a second hint from starting if visibility toggles while one is still
            // running.
            if (engagementJob?.isActive == true) return@LaunchedEffect
            // Waits one second first. If visibility changes during the wait, the effect restarts
            // and this pending start is dropped.
            delay(1000L)
            // The job is launched in the composition's scope, not the effect's. A later visibility
            // change therefore does not cancel a running hint; only the interaction effect above
            // or leaving the composition does.
            engagementJob = coroutineScope.launch {
                val pageSpacing = pagerState.layoutInfo.pageSpacing
                val pageStep = pagerState.layoutInfo.pageSize + pageSpacing
                // This is how far 2.25 page steps reach past the viewport. Example: page 300 and
                // spacing 20 give a step of 320; 0.25*320 + 2*320 = 720; with a 600 px viewport,
                // overshoot is 120.
                val overshoot = 0.25f * pageStep + 2 * pageStep -
                    (pagerState.layoutInfo.viewportEndOffset - pagerState.layoutInfo.viewportStartOffset)
                // When the viewport already holds 2.25 steps or more, no hint plays, but the user
                // is still marked as engaged.
                if (overshoot > 0f) {
                    val pageSize = pagerState.layoutInfo.pageSize.toFloat()
                    // Scrolls forth and back once to show that the carousel can be swiped.
                    val animationSpec = keyframes<Float> {
                        durationMillis = 1500
                        0f atFraction 0f
                        overshoot atFraction 0.4f using FastOutLinearInEasing
                        overshoot atFraction 0.6f
                        // With the example numbers, the keyframe values run 0, 120, 120, 300, then
                        // -420 at the end.
                        pageSize atFraction 0.9f using LinearOutSlowInEasing
                        (-overshoot - pageSize) atFraction 1f using FastOutSlowInEasing
                    }
                    animateKeyframeScroll(pagerState, animationSpec)
                }
                // This is set even when no hint played, so the visibility effect never launches
                // again.
                isEngaged.value = true
            }
        }
    }
}
