package unnamed

enum class ReportReason(
    val value: String,
    val labelRes: Int,
) {

    /**
     * The annotation and the constructor repeat the same API string, so change both together.
     */
    @ApiValue("PRICE")
    PRICE("PRICE", StringIds2.issues_type_price),

    @ApiValue("SOLD_OR_RENTED")
    SOLD_OR_RENTED("SOLD_OR_RENTED", StringIds2.issues_type_already),

    @ApiValue("PICTURE")
    PICTURE("PICTURE", StringIds2.issues_type_picture),

    @ApiValue("FRAUD")
    FRAUD("FRAUD", StringIds2.mistake_fraud),

    @ApiValue("OTHER")
    OTHER("OTHER", StringIds2.issues_type_other);

    /**
     * String conversion yields the API value, not the constant name.
     */
    override fun toString() = value
}
