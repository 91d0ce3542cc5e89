/*
 * Tells how a price relates to VAT or registration fees, with a label resource for each constant.
 * It defines no value() method or lookup map, so callers rely on name and the default toString.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

enum class VatAndOrRegistrationFeeTypes(val labelRes: Int) {
    @SerializedName("NET_PRICE")
    NET_PRICE(StringResources.net_price),
    @SerializedName("VAT_EXCLUDED")
    VAT_EXCLUDED(StringResources.vat_excluded),
    @SerializedName("VAT_INCLUDED")
    VAT_INCLUDED(StringResources.vat_included);

}
