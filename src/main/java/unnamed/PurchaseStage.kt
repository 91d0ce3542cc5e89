package unnamed

/**
 * Each constant's value matches its JSON name. That value is the key for lookup in CONSTANTS.
 */
enum class PurchaseStage(private val value: String) {
    @JsonName("FIRST_SESSION")
    FIRST_SESSION("FIRST_SESSION"),

    @JsonName("OVERBID")
    OVERBID("OVERBID"),

    @JsonName("FINAL_SALE")
    FINAL_SALE("FINAL_SALE");

    fun value(): String = value

    companion object {
        /**
         * Filled once when the class loads. Looking up an unknown string returns null.
         */
        val CONSTANTS: HashMap<String, PurchaseStage> = java.util.HashMap()

        init {
            for (c in PurchaseStage.values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
