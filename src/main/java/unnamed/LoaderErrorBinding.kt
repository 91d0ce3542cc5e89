package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenrinia.immoweb.R
import com.zenrinia.library.activity.LoginActivity

/**
 * The views of layout_loaderanderror (hand-written; the generated binding's base is missing): the
 * loader, or an [Error] with its picture, title and message, and the log-in button when the error
 * allows one.
 */
class LoaderErrorBinding(val root: View) {
    val progress: View = root.requireViewById(R.id.progressbar_loaderanderror)
    val picture: ImageView = root.requireViewById(R.id.imageview_loaderanderror_picture)
    val title: TextView = root.requireViewById(R.id.textview_loaderanderror_title)
    val message: TextView = root.requireViewById(R.id.textview_loaderanderror_message)
    val login: View = root.requireViewById(R.id.button_loaderanderror_login)

    init {
        login.setOnClickListener { it.context.startActivity(Intent(it.context, LoginActivity::class.java)) }
    }

    /** Shows [error], else the loader while [loading], else nothing. */
    fun show(error: Error?, loading: Boolean) {
        root.visibility = if (error != null || loading) View.VISIBLE else View.GONE
        progress.visibility = if (error == null && loading) View.VISIBLE else View.GONE
        picture.visibility = if (error?.imageRes != null) View.VISIBLE else View.GONE
        error?.imageRes?.let { picture.setImageResource(it) }
        title.visibility = if (error?.titleRes != null) View.VISIBLE else View.GONE
        error?.titleRes?.let { title.setText(it) }
        message.visibility = if (error?.messageRes != null) View.VISIBLE else View.GONE
        error?.messageRes?.let { message.setText(it) }
        login.visibility = if (error?.allowLogin == true) View.VISIBLE else View.GONE
    }
}
