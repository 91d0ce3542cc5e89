package nl.selsaren.optoutadvertising.sdk.utils

import android.content.Context
import android.util.Size

/**
 * The screen size in pixels.
 */
fun Context.getScreenSize(): Size =
    resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

/**
 * The smaller width and the smaller height of [a] and [b].
 */
fun minOf(a: Size, b: Size): Size =
    Size(Math.min(a.width, b.width), Math.min(a.height, b.height))
