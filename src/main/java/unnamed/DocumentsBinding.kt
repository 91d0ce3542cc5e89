package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.immoweb.R

/** The views of fragment_classified_fileslist that DocumentsFragment reaches: the root and its list. */
class DocumentsBinding private constructor(val root: View) {

    val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DocumentsBinding =
            DocumentsBinding(inflater.inflate(R.layout.fragment_classified_fileslist, parent, attachToParent))
    }
}
