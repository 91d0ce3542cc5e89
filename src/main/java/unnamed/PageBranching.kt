/*
 * Holds the selectors for choosing a next page and serializes them as JSON, nested under next_page
 * and then selectors. Each PageSelector pairs a nullable predicate, written under
 * when_state_matches, with a page id written under page_id. The outer toJsonValue places the
 * selectors list inside that nesting. Both classes compare and hash by value, so instances with
 * equal contents are equal.
 */
package unnamed

import com.urbanairship.json.JsonValue

class PageBranching(selectors: ArrayList<PageSelector>?) : JsonConvertible {

    val selectors: List<PageSelector>? = selectors

    class PageSelector(
        val predicate: com.urbanairship.json.e?,
        val pageId: String,
    ) : JsonConvertible {

        override fun toJsonValue(): JsonValue {
            return JsonValue.b_4.h(
                com.urbanairship.json.a.c(
                    KeyValuePair("when_state_matches", predicate),
                    KeyValuePair("page_id", pageId)
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageSelector) return false

            if (predicate != other.predicate) return false
            return pageId == other.pageId
        }

        override fun hashCode(): Int {
            // A null predicate hashes to 0 through Kotlin's nullable hashCode, which matches
            // equals treating two null predicates as equal.
            var result = predicate.hashCode()
            result = 31 * result + pageId.hashCode()
            return result
        }

        override fun toString(): String {
            return "PageSelector(predicate=$predicate, pageId=$pageId)"
        }
    }

    override fun toJsonValue(): JsonValue {
        return JsonValue.b_4.h(
            com.urbanairship.json.a.c(
                KeyValuePair(
                    "next_page", com.urbanairship.json.a.c(
                        KeyValuePair("selectors", selectors)
                    )
                )
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageBranching) return false

        return selectors == other.selectors
    }

    override fun hashCode(): Int {
        // A null selectors list hashes to 0, so two branchings without selectors are equal and
        // hash alike.
        return selectors.hashCode()
    }

    override fun toString(): String {
        return "PageBranching(nextPageSelectors=$selectors)"
    }
}
