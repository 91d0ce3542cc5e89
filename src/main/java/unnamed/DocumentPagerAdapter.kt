package unnamed

import com.zenrinia.feature.classified.data.model.Document

/**
 * Reads from host.docs on every call, so the count and items follow the fragment's current
 * list.
 */
internal class DocumentPagerAdapter(
    val host: DocumentsFragment,
    behavior: Int
) : PagerItemAdapter(behavior) {
    
    // Return the total number of documents
    override fun getCount(): Int {
        return host.docs.size
    }

    // Return the document at a specific position
    override fun getItem(position: Int): Document {
        // Throws on a position outside the host list.
        return host.docs[position]
    }
}
