package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling enums, value is public and there is no lookup map, so parsing relies on the
 * SerializedName annotations alone.
 */
enum class InfringementType(
    val value: String,
    val labelRes: Int,
) {
    @SerializedName("PRICE")
    PRICE("PRICE", StringResources.issues_type_price),

    @SerializedName("SOLD_OR_RENTED")
    SOLD_OR_RENTED("SOLD_OR_RENTED", StringResources.issues_type_already),

    @SerializedName("PICTURE")
    PICTURE("PICTURE", StringResources.issues_type_picture),

    /**
     * The label resource comes from a different key family than the issues_type_ labels of the
     * other entries.
     */
    @SerializedName("FRAUD")
    FRAUD("FRAUD", StringResources.mistake_fraud),

    @SerializedName("OTHER")
    OTHER("OTHER", StringResources.issues_type_other),
    ;

    /**
     * Returns the wire string sent for an issue report, such as "SOLD_OR_RENTED".
     */
    override fun toString(): String {
        return this.value
    }
}
