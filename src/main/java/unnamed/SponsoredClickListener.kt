// Written: the sponsored label's click (SponsoredBinding): its text in a balloon on the icon, the balloon's tap opening its url.
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.skydoves.balloon.Balloon

/**
 * anchor is the view the balloon is aligned under, and it can differ from the clicked view v,
 * whose context is used.
 */
class SponsoredClickListener(private val anchor: View, private val text: String?, private val url: String?) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null or empty text makes the click do nothing.
        if (text.isNullOrEmpty()) return
        val context = v.context
        // A new balloon is built on every click. Tapping it dismisses it and, only when url is
        // non-null, opens url with ACTION_VIEW.
        Balloon.Builder(context)
            .setText(text)
            .setDismissWhenClicked(true)
            .setOnBalloonClickListener { if (url != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .build()
            .showAlignBottom(anchor)
    }
}
