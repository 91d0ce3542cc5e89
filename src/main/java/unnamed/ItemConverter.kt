package unnamed

import java.util.ArrayList

/**
 * Converts ResultListItem entries into ClassifiedItem cards.
 */
object ItemConverter {
    
    /**
     * Converts a list of ResultListItem to ClassifiedItem
     */
    fun toItems(
        items: List<ResultListItem>
    ): ArrayList<ClassifiedItem> {
        // Device type is read once per call, so every card in this list shares it.
        val context = AppApplication.contextHolder.getAppContext()
        val deviceType = DeviceUtils.getDeviceType(context)
        
        val result = ArrayList<ClassifiedItem>()
        items.forEach { item ->
            when (item) {
                is ResultListItem.ClassifiedEntry -> {
                    // Regular classified
                    val classified = item.classified
                    // The boolean marks featured entries; createResultCard may return null, and
                    // those entries are dropped.
                    val card = ClassifiedCards.createResultCard(classified, false, deviceType)
                    if (card != null) result.add(card)
                }
                is ResultListItem.FeaturedEntry -> {
                    // Featured classified - convert to regular classified
                    val classified = item.featuredClassified.toClassified()
                    val card = ClassifiedCards.createResultCard(classified, true, deviceType)
                    if (card != null) result.add(card)
                }
                // Other ResultListItem types are skipped
                else -> {
                }
            }
        }
        
        // Result order follows input order, minus skipped and null entries.
        return result
    }
}
