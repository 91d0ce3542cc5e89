/*
 * Shows a list of classified documents in a RecyclerView. The list is read from the fragment
 * arguments in onCreate, and the view binding lives only between onCreateView and onDestroyView.
 * onViewCreated wires a linear layout manager, a DocumentPagerAdapter and a window-insets listener
 * onto that binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrinia.feature.classified.data.model.Document

class DocumentsFragment : Fragment() {
    /**
     * The binding is non-null only while the view exists; it is reset to null in onDestroyView so
     * the fragment does not keep the destroyed view.
     */
    var binder: DocumentsBinding? = null
    lateinit var docs: List<Document>

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        // If there are no arguments or no list under ARG_DOCUMENTS, docs becomes an empty list, so
        // the lateinit is always set after onCreate.
        docs = arguments?.getParcelableArrayList<Document>(ARG_DOCUMENTS) ?: listOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        instance: Bundle?
    ): View {
        binder = DocumentsBinding.inflate(inflater, parent, false)
        return binder!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binder = null
    }

    override fun onViewCreated(view: View, instance: Bundle?) {
        super.onViewCreated(view, instance)

        val documentsAdapter = DocumentPagerAdapter(this, R.layout.item_classified_document)

        // The !! here depends on onCreateView having assigned binder before onViewCreated runs.
        binder!!.recyclerView
            .setLayoutManager(LinearLayoutManager(
                binder!!.recyclerView.context
            )
        )

        binder!!.recyclerView.setAdapter(documentsAdapter)
        // The insets listener is attached to the RecyclerView itself rather than to the fragment
        // root.
        binder!!.recyclerView.let { it ->
            ViewCompat.setOnApplyWindowInsetsListener(it, DocumentsViewCallback())
        }
    }

    companion object {

        const val ARG_DOCUMENTS: String = "ARG_DOCUMENTS"

    }
}
