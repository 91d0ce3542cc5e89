/*
 * Holds card and coroutine helpers. setRadiusAndPadding copies the card's compat-padding and
 * corner-overlap settings and a new radius onto the delegate's background, then always calls
 * updatePadding, which turns radius and shadow size into whole-number horizontal and vertical
 * insets. Also holds a Compose insets reader, a factory object that configures a builder and
 * returns what it builds, a default options value, and a suspend bridge for callback calls.
 */
package unnamed

import androidx.cardview.widget.CardView
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.zzhgj
import com.google.android.gms.internal.ads.zzhgk
import com.google.android.gms.internal.ads.zzhgl
import com.google.android.gms.internal.ads.zzhhd
import com.google.android.gms.internal.ads.zzhjb
import com.google.android.gms.internal.ads.zzhpb
import java.security.GeneralSecurityException
import kotlin.coroutines.suspendCoroutine

fun colorsOf(composer: Composer): CombinedInsets {
	InsetsHolder.viewInsets
	return CombinedInsets(
		InsetsHolder.current(composer).primaryInsets,
		InsetsHolder.current(composer).secondaryInsets
	)
}

fun setRadiusAndPadding(delegate: CardView.a, radius: Float) {
	val background = delegate.a
	val superUseCompatPadding = delegate.cardView.getUseCompatPadding()
	val superPreventCornerOverlap = delegate.cardView.getPreventCornerOverlap()
	// Skips the bounds update and redraw when the radius and both flags already match; padding is
	// still recomputed below.
	if (radius != background.radius || background.useCompatPadding != superUseCompatPadding || background.preventCornerOverlap != superPreventCornerOverlap) {
		background.radius = radius
		background.useCompatPadding = superUseCompatPadding
		background.preventCornerOverlap = superPreventCornerOverlap
		background.updateBounds(null)
		background.invalidateSelf()
	}
	updatePadding(delegate)
}

val CardViewHelper = object : zzhpb {
	@Throws(GeneralSecurityException::class)
	override fun zza(): Any? {
		val registry: zzhhd = zzhjb.zza
		val b = zzhgj(0)
		b.zza(32)
		b.zzb(32)
		b.zzd(32)
		b.zzc(16)
		b.zzf(zzhgk.zzc)
		b.zze(zzhgl.zza)
		return b.zzg()
	}
}

val DEFAULT_OPTIONS = Callback3(1645998744, CreateAccountContent(), false)

/**
 * Suspends until the callback given to enqueue resumes the continuation, and returns whatever it
 * resumes with.
 */
suspend fun ApiCall<*>.awaitResult(): Any? = suspendCoroutine { continuation ->
	enqueue(ContinuationCallback(continuation))
}

fun updatePadding(cardDelegate: CardViewDelegate) {
	val delegate = cardDelegate as CardView.a
	// Without compat padding, all four values are zero and nothing below runs.
	if (!delegate.cardView.getUseCompatPadding()) {
		delegate.a(0, 0, 0, 0)
		return
	}
	val background = delegate.a
	val radius = background.radius
	val shadowSize = background.shadowSize
	val cardForeground = delegate.cardView
	val horizontalExtent: Float
	if (cardForeground.getPreventCornerOverlap()) {
		horizontalExtent = ((1.0 - CardConstants.CORNER_RATIO) * shadowSize + radius).toFloat()
	} else {
		CardConstants.PADDING_UNUSED
		horizontalExtent = radius
	}
	// Rounds up, and vertical uses 1.5 times the radius: with corner overlap allowed, radius 8
	// gives 8 horizontally and 12 vertically.
	val horizontal = Math.ceil(horizontalExtent.toDouble()).toInt()
	val vertical = Math.ceil(
		(if (cardForeground.getPreventCornerOverlap()) ((1.0 - CardConstants.CORNER_RATIO) * shadowSize + radius * 1.5f).toFloat() else radius * 1.5f).toDouble()
	).toInt()
	delegate.a(horizontal, vertical, horizontal, vertical)
}
