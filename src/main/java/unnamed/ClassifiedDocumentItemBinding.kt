package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.zenrinia.feature.classified.data.model.Document
import com.zenrinia.immoweb.R

/**
 * The row of item_classified_document: the document's file name; a click opens its URL in the app
 * that views it (a row without a URL does nothing).
 */
class ClassifiedDocumentItemBinding(val root: View) {

    val name: TextView = root.requireViewById<TextView>(R.id.document_name)

    var document: Document? = null
        set(value) {
            field = value
            name.text = value?.originalName
            val url = value?.url
            root.setOnClickListener(if (url.isNullOrEmpty()) null else View.OnClickListener {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            })
        }
}
