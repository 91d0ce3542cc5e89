/*
 * Maps JSON strings to holdout types; fromJsonValue returns null for any unknown string.
 */
package unnamed

enum class HoldoutType(val jsonValue: String) {
    HOLDOUT_GROUP(jsonValue = "holdout");

    companion object {
        fun fromJsonValue(value: String) = entries.find { it.jsonValue == value }
    }
}
