/*
 * Holds an optional category type together with an optional list of autocomplete locations.
 */
package unnamed

/**
 * Model for a location autocomplete category.
 */
public data class AutoCompleteCategory(
    val type: CategoryType? = null,
    val categories: ArrayList<AutoCompleteLocation>? = null
) {

    /**
     * Prints only type and leaves the categories list out.
     */
    override fun toString(): String {
        return "AutoCompleteCategory(type=$type)"
    }

    enum class CategoryType {
        DISTRICT, PROVINCE, LOCALITY_NAME, POSTAL_CODE, REGION
    }
}
