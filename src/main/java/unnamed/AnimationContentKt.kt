/*
 * Shows a paged item viewer inside a container that animates in, follows drags and animates out
 * before reporting dismissal. LifecycleContent keeps the saved page index and passes it to
 * PagerContent inside AnimatedIndicator. AnimatedIndicator keeps five Animatables for horizontal
 * offset, vertical offset, scale, content alpha and scrim alpha. On entry they run from offscreen,
 * shrunk and transparent to rest. A drag moves the offsets; on release the content is either
 * dismissed or springs back. Back presses and long vertical drags share one dismiss lambda.
 * animateValues runs all five animations at once and suspends until every one finishes.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun LifecycleContent(
  items: ItemList,
  onDismiss: () -> Unit,
  onPageSelected: (Int) -> Unit,
  content: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  initialPage: Int,
) {
  // Returning early keeps coerceIn from getting the empty range 0..-1, which would throw.
  if (items.isEmpty()) return

  // Out-of-range start pages are clamped, so initialPage 7 with 5 items opens page 4.
  val currentPage = rememberSaveable { mutableIntStateOf(initialPage.coerceIn(0, items.size - 1)) }
  val controlsVisible: State<Boolean> = rememberSaveable { mutableStateOf(false) }

  AnimatedIndicator(onDismiss, modifier) {
    PagerContent(currentPage, items, onPageSelected, controlsVisible, content)
  }
}

@Composable
fun AnimatedIndicator(
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  val density = LocalDensity.current
  val scope = rememberCoroutineScope()
  val currentOnDismiss = rememberUpdatedState(onDismiss)

  // The drag threshold and exit distance in pixels, recomputed when density changes; at density 2
  // it is 300px.
  val dismissDistance = remember(density) { with(density) { 150.dp.toPx() } }

  val offsetX = remember { Animatable(0f) }
  // Content starts two thresholds below rest, so at 300px it slides up from 600px.
  val offsetY = remember(density) { Animatable(2f * dismissDistance) }
  val scale = remember { Animatable(0.8f) }
  val contentAlpha = remember { Animatable(0f) }
  val scrimAlpha = remember { Animatable(0f) }

  // Entry animation: bring every value to its resting state
  LaunchedEffect(Unit) {
    animateToDefaults(offsetX, offsetY, scale, scrimAlpha, contentAlpha)
  }

  val dismiss: () -> Unit = remember(
    scope,
    offsetX,
    offsetY,
    scale,
    scrimAlpha,
    contentAlpha,
    dismissDistance,
    currentOnDismiss
  ) {
    // A single in-flight exit job lets repeated back presses or drag releases during the exit
    // animation be ignored, so onDismiss runs once per exit.
    var dismissJob: Job? = null
    val request: () -> Unit = request@{
      if (dismissJob?.isActive == true) return@request
      dismissJob = scope.launch {
        // The horizontal target is the current offset, so the content keeps its sideways position
        // while it slides down, shrinks and fades.
        animateValues(
          offsetX,
          offsetY,
          scale,
          scrimAlpha,
          contentAlpha,
          offsetX.value,
          2f * dismissDistance,
          0.8f,
          0f,
          0f,
        )
        // This runs only after all exit animations finish, and it calls the newest onDismiss
        // through rememberUpdatedState.
        currentOnDismiss.value()
      }
    }
    request
  }

  BackHandler { dismiss() }

  Surface(
    modifier = modifier,
    color = MaterialTheme.colorScheme.background.copy(alpha = scrimAlpha.value),
  ) {
    Box(
      Modifier
        .fillMaxSize()
        .graphicsLayer {
          translationX = offsetX.value
          translationY = offsetY.value
          scaleX = scale.value
          scaleY = scale.value
          alpha = contentAlpha.value
        }
        .pointerInput(Unit) {
          detectDragGestures(
            onDragEnd = {
              if (abs(offsetY.value) > dismissDistance) {
                dismiss()
              } else {
                scope.launch {
                  animateToDefaults(offsetX, offsetY, scale, scrimAlpha, contentAlpha)
                }
              }
            }
          ) { change, dragAmount ->
            change.consume()
            // snapTo stops any running animation on that value, so dragging interrupts the entry
            // or spring-back motion.
            scope.launch {
              offsetX.snapTo(offsetX.value + dragAmount.x)
              offsetY.snapTo(offsetY.value + dragAmount.y)
            }
          }
        }
    ) {
      content()
    }
  }
}

suspend fun animateValues(
  offsetX: Animatable<Float, AnimationVector1D>,
  offsetY: Animatable<Float, AnimationVector1D>,
  scale: Animatable<Float, AnimationVector1D>,
  scrimAlpha: Animatable<Float, AnimationVector1D>,
  contentAlpha: Animatable<Float, AnimationVector1D>,
  offsetXTarget: Float,
  offsetYTarget: Float,
  scaleTarget: Float,
  scrimAlphaTarget: Float,
  contentAlphaTarget: Float,
) {
  // coroutineScope returns only when all five child animations complete, and a failure in one
  // cancels the rest.
  coroutineScope {
    launch { offsetX.animateTo(offsetXTarget) }
    launch { offsetY.animateTo(offsetYTarget) }
    launch { scale.animateTo(scaleTarget) }
    launch { scrimAlpha.animateTo(scrimAlphaTarget) }
    launch { contentAlpha.animateTo(contentAlphaTarget) }
  }
}

// Animates all values back to their resting state
suspend fun animateToDefaults(
  offsetX: Animatable<Float, AnimationVector1D>,
  offsetY: Animatable<Float, AnimationVector1D>,
  scale: Animatable<Float, AnimationVector1D>,
  scrimAlpha: Animatable<Float, AnimationVector1D>,
  contentAlpha: Animatable<Float, AnimationVector1D>,
) {
  // Resting state is no offset, full scale and fully opaque scrim and content.
  animateValues(offsetX, offsetY, scale, scrimAlpha, contentAlpha, 0f, 0f, 1f, 1f, 1f)
}
