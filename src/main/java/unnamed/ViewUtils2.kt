/*
 * Provides view helpers for Java callers under the class name ViewUtils2. One shows a snackbar
 * from a string resource. The others set equal horizontal or vertical margins from a dimension
 * resource and keep the other axis's margins.
 */
@file:JvmName("ViewUtils2")

package unnamed

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.DimenRes
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(view: View, id: Int?, length: Int) {
    // A null id shows no snackbar.
    id?.let {
        Snackbar.make(view, view.resources.getText(it), length).show()
    }
}

fun View.setHorizontalMargins(@DimenRes id: Int) {
    // getDimension returns pixels as a float, and toInt truncates, so 12.7 becomes 12.
    val dimen = context.resources.getDimension(id).toInt()
    // Throws if the view's layout params are not MarginLayoutParams.
    val params = this.layoutParams as MarginLayoutParams
    params.setMargins(
        dimen,
        (this.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
        dimen,
        (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
    )
    // The start and end margins are also set, so layout-direction-relative margins agree with the
    // left and right values.
    params.marginStart = dimen
    params.marginEnd = dimen
    // Assigning the params back makes the view apply the new margins.
    this.layoutParams = params
}

fun View.setVerticalMargins(@DimenRes id: Int) {
    val dimen = context.resources.getDimension(id).toInt()
    // The same cast requirement as the horizontal variant applies here.
    val params = this.layoutParams as MarginLayoutParams
    params.setMargins(
        (this.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
        dimen,
        (this.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
        dimen
    )
    this.layoutParams = params
}
