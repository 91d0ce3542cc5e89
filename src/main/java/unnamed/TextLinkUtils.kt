/*
 * Makes the first occurrence of linkText in a TextView clickable. A click opens the classified
 * report destination through the navigation controller found from the clicked view.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.zenrinia.immoweb.R

object TextLinkUtils {

    @JvmStatic
    fun addClickableSpan(textView: TextView?, linkText: String) {
        // A null view or null text leaves everything unchanged.
        if (textView != null && textView.text != null) {
            val text = textView.text.toString()
            // Converting to String first drops any spans already on the text.
            val spannableString = SpannableString(text)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val navigation = Navigation.findNavController(widget)
                    navigation.navigate(R.id.classifiedReportFragment, null, null)
                }
            }

            // For example, "Please report this ad" with linkText "report" gives start 7 and end
            // 13. When linkText is absent, start is -1 and the span is skipped.
            val startIndex = text.indexOf(linkText)
            val endIndex = startIndex + linkText.length

            if (startIndex != -1 && endIndex != -1) {
                spannableString.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableString
                // ClickableSpan receives clicks only with a link movement method set.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
