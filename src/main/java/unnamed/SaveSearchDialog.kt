/*
 * Holds a text check for buffers and a builder for the save-search bottom sheet. isUtf8Text peeks
 * at the start of a buffer without consuming it and decides whether the bytes look like text.
 * createDialog picks a dialog theme, inflates the layout and looks up each required child view in
 * a fixed order. If a view is absent it reports that view's resource name and returns null.
 * Otherwise it builds the binding, sets the content, shows the dialog and returns a Dismissable
 * over the dialog, binding and content.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.gms.internal.ads.zzfpi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.io.EOFException

object SaveSearchDialog : zzfpi {
    /**
     * Returns true when the first 16 code points, or fewer if the buffer ends first, hold no
     * control character other than whitespace.
     */
    fun isUtf8Text(buffer: Buffer): Boolean {
        try {
            // Reads through a peeking source so that the caller's buffer keeps all its bytes.
            val peekSource = PeekingSource(buffer)
            val source = BufferedSourceReader(peekSource)
            var i = 0
            while (i < 16 && !source.exhausted()) {
                // One byte must be present before the lead byte can be inspected.
                source.requireBytes(1L)
                val sourceBuffer = source.buffer
                val leadByte = sourceBuffer.l(0L).toInt()
                // The lead byte's high bits give the UTF-8 sequence length: 110xxxxx needs 2
                // bytes, 1110xxxx needs 3 and 11110xxx needs 4, and any other pattern needs only
                // 1. For example, 0xE2 and 0xF0 gives 0xE0, so 3 bytes are required.
                when {
                    (leadByte and 0b1110_0000) == 0b1100_0000 -> source.requireBytes(2L)
                    (leadByte and 0b1111_0000) == 0b1110_0000 -> source.requireBytes(3L)
                    (leadByte and 0b1111_1000) == 0b1111_0000 -> source.requireBytes(4L)
                }
                val codepoint = sourceBuffer.c0()

                // Tabs and newlines pass because they count as whitespace, while other control
                // characters such as NUL mark the data as not text.
                if (Character.isISOControl(codepoint) && !Character.isWhitespace(codepoint)) {
                    return false
                }
                i++
            }
            // An empty buffer also returns true, since the loop never runs.
            return true
        } catch (e: EOFException) {
        }
        // Reached after an EOFException, so a multi-byte sequence cut off by the end of the buffer
        // counts as not text.
        return false
    }
    /**
     * Returns an empty string for any error argument.
     */
    override fun zza_3(error: Any): Any {
        return ""
    }

    var thread: Thread? = null
    /**
     * Returns null after reporting through ViewErrors.missingView when any required view is
     * missing. Otherwise it shows the dialog and returns its Dismissable.
     */
    fun createDialog(context: Context, content: SaveSearchContent): Dismissable? {
        val typedValue = TypedValue()
        // Uses the theme's bottomSheetDialogTheme when that attribute resolves, and otherwise
        // falls back to the Design light bottom-sheet style.
        val resourceId =
            if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
                typedValue.resourceId
            } else {
                R.style.Theme_Design_Light_BottomSheetDialog
            }
        val dialog = BottomSheetDialog(context, resourceId)
        dialog.k = true
        dialog.l = true
        dialog.q = BottomSheetDialog.a(dialog)
        dialog.d().t(1)
        // Reads enableEdgeToEdge from the dialog's themed context with a default of false, and
        // recycles each TypedArray right after its single read.
        val typedArray = dialog.context.theme.obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
        dialog.o = typedArray.getBoolean(0, false)
        typedArray.recycle()
        val edgeToEdgeArray = dialog.context.theme.obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
        dialog.o = edgeToEdgeArray.getBoolean(0, false)
        edgeToEdgeArray.recycle()

        // Inflated with no parent and not attached; the root is passed to setContentView further
        // down.
        val view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_save_search, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.button_save_search_primary
        // Lookups run in a fixed order, and missingId is set before each find so the shared
        // failure path at the end names the first absent view.
        val buttonPrimary = ChildViews.find(view, missingId) as MaterialButton?
        if (buttonPrimary != null) {
            missingId = R.id.button_save_search_secondary
            val buttonSecondary = ChildViews.find(view, missingId) as MaterialButton?
            if (buttonSecondary != null) {
                missingId = R.id.guideline_end
                // The guidelines are only checked for presence and are not kept in the binding.
                if ((ChildViews.find(view, missingId) as Guideline?) != null) {
                    missingId = R.id.guideline_start
                    if ((ChildViews.find(view, missingId) as Guideline?) != null) {
                        missingId = R.id.imageview_save_search_icon
                        val icon = ChildViews.find(view, missingId) as AppCompatImageView?
                        if (icon != null) {
                            missingId = R.id.save_search_banner
                            val bannerView = ChildViews.find(view, missingId)
                            if (bannerView != null) {
                                // The title is searched inside the banner view, not the root, so a
                                // miss is reported here with its own id instead of through
                                // missingId.
                                val bannerTitleId = R.id.textview_save_search_banner_title
                                val bannerTitle = ChildViews.find(bannerView, bannerTitleId) as MaterialTextView?
                                if (bannerTitle == null) {
                                    ViewErrors.missingView(
                                        "Missing required view with ID: " +
                                            bannerView.resources.getResourceName(bannerTitleId)
                                    )
                                    return null
                                }
                                // The cast needs the banner root to be a FrameLayout, and any
                                // other view type throws ClassCastException.
                                val banner = SaveSearchBannerBinding(bannerView as FrameLayout, bannerTitle)
                                missingId = R.id.textview_save_search_subtitle
                                val subtitle = ChildViews.find(view, missingId) as MaterialTextView?
                                if (subtitle != null) {
                                    missingId = R.id.textview_save_search_title
                                    val title = ChildViews.find(view, missingId) as MaterialTextView?
                                    if (title != null) {
                                        // The root must be a ConstraintLayout, or the cast throws.
                                        val root = view as ConstraintLayout
                                        val binding = BottomsheetSaveSearchBinding(
                                            root,
                                            buttonPrimary,
                                            buttonSecondary,
                                            icon,
                                            banner,
                                            subtitle,
                                            title
                                        )
                                        // Wraps the same dialog and binding that are shown below,
                                        // and becomes the caller's result.
                                        val callback = Dismissable(dialog, binding, content)

                                        dialog.setContentView(root)
                                        if (dialog.g == null) {
                                            dialog.f()
                                        }
                                        dialog.g.L(3)
                                        if (dialog.g == null) {
                                            dialog.f()
                                        }
                                        dialog.g.K = true
                                        // Shown only after every required view is bound and the
                                        // content is set.
                                        dialog.show()

                                        return callback
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every missing view except the banner title; getResourceName
        // turns missingId into a readable name for the message.
        ViewErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
