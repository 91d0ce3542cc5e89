/*
 * Lists the reasons a report can give, each with a wire string used by Gson and toString and a
 * string resource for its label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class ReportReason(
    val value: String,
    val labelRes: Int,
) {

    @SerializedName("PRICE")
    PRICE("PRICE", StringIds2.issues_type_price),

    @SerializedName("SOLD_OR_RENTED")
    SOLD_OR_RENTED("SOLD_OR_RENTED", StringIds2.issues_type_already),

    @SerializedName("PICTURE")
    PICTURE("PICTURE", StringIds2.issues_type_picture),

    @SerializedName("FRAUD")
    FRAUD("FRAUD", StringIds2.mistake_fraud),

    @SerializedName("OTHER")
    OTHER("OTHER", StringIds2.issues_type_other);

    /**
     * Returns the wire value, for example "SOLD_OR_RENTED", the same string as its SerializedName.
     */
    override fun toString() = value
}
