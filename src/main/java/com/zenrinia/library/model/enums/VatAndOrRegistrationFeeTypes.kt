package com.zenrinia.library.model.enums

import nq.c_2
import unnamed.StringResources2 as StringResources

/**
 * Only labelRes is defined here, with no value() helper or lookup map.
 */
enum class VatAndOrRegistrationFeeTypes(val labelRes: Int) {
    @c_2("NET_PRICE")
    NET_PRICE(StringResources.net_price),
    @c_2("VAT_EXCLUDED")
    VAT_EXCLUDED(StringResources.vat_excluded),
    @c_2("VAT_INCLUDED")
    VAT_INCLUDED(StringResources.vat_included);

}
