/*
 * A result list that receives content items and then has extra entries inserted at fixed
 * positions: related sections, agency story blocks, a top spot or placeholder, and adverts. Each
 * insertion is logged to Crashlytics. Every insert shifts the items after it, so the positions a
 * later call sees depend on which inserts already ran.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection
import com.zenrinia.library.model.advertising.AdimXL
import com.zenrinia.library.model.advertising.TopSpot

class SearchResultList : ArrayList<ResultListItem>() {

    companion object {
        @JvmStatic
        fun logAdd(position: Int, message: String) {
            FirebaseCrashlytics.getInstance().log("SearchResultList: adding at position [$position] $message")
        }

        @JvmStatic
        fun logAddAtEnd(list: SearchResultList, message: String) {
            logAdd(list.size, message)
        }
    }

    fun insertRelatedClassifieds(
        suggestionsStartPosition: Int,
        suggestionsSize: Int,
        suggestResponse: RelatedClassifiedsSection
    ) {
        // The suggestions are appended only while the list plus suggestions stays within 25;
        // otherwise they go at index 25, or at the end of a shorter list, and only for the first
        // page, where the start position is
        // 0.
        if (size + suggestionsSize <= 25) {
            logAddAtEnd(this, "RelatedClassifiedsResult [$suggestResponse]")
            add(ResultListItem.SectionItem(suggestResponse))
        } else if (suggestionsStartPosition == 0) {
            // With 20 items and 10 suggestions the sum 30 exceeds 25, so the section goes at index
            // 20, the end. With 30 items it goes at index 25.
            logAdd(size.coerceAtMost(25), "RelatedClassifiedsResult [$suggestResponse]")
            add(size.coerceAtMost(25), ResultListItem.SectionItem(suggestResponse))
        }
    }

    /**
     * Stories go at indices 8, 38, 68 and so on, counted from the page start. For example,
     * position 30 gives -22 (skipped), then 8, then 38, stopping once an index passes the list
     * size.
     */
    fun insertAdimXl(position: Int, xlStories: List<AdimXL>) {
        if (!xlStories.isEmpty()) {
            val stories = xlStories.toList()
            var offset = 9
            while (true) {
                val index = offset - 1 - position
                when {
                    index > size -> return
                    index >= 0 -> {
                        logAdd(index, "adims XL [" + stories.size + " stories]")
                        this.add(index, ResultListItem.AgencyStoriesItem(stories))
                    }
                }
                offset += 30
            }
        }
    }

    fun insertTopSpot(position: Int, topSpot: TopSpot?) {
        if (position != 0 || isEmpty()) {
            return
        }
        // Only the first page with items gets here. The offset is one for any Header plus one for
        // any ClassifiedItem, so with both the entry lands at index 7, and only when the list has
        // more than 7 items.
        val offset = (if (!isEmpty() && any { it is ResultListItem.Header }) 1 else 0) + if (!isEmpty() && any { it is ResultListItem.ClassifiedItem }) 1 else 0
        if (this.size > offset + 5) {
            // A null topSpot, or one with no bestPictureUrl, gets the ad placeholder instead.
            if (topSpot == null || topSpot.bestPictureUrl == null) {
                logAdd(5 + offset, "TopAdResult (DPG)")
                this.add(offset + 5, ResultListItem.AdPlaceholderItem)
            } else {
                logAdd(5 + offset, "topSpot [$topSpot]")
                this.add(offset + 5, ResultListItem.TopSpotItem(topSpot))
            }
        }
    }

    /**
     * Adverts are tried at 10, 20 and 30. Each insert grows the list, so with 20 items, 10 fits,
     * then size 21 lets 20 fit, while 30 does not.
     */
    fun insertAdverts() {
        for (i in 1..3) {
            val pos = i * 10
            if (pos < this.size) {
                logAdd(pos, "advertResult (DPG)")
                this.add(pos, ResultListItem.AdItem)
            }
        }
    }
}
