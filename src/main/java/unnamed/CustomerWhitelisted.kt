package unnamed

/**
 * Both fields are nullable because the JSON may leave them out.
 */
public data class CustomerWhitelisted(
    @field:JsonName("customerId")
    val customerId: String?,
    @field:JsonName("isWhitelisted")
    val isWhitelisted: Boolean?,
)
