package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * Every section defaults to null, so a payload that omits a key still builds; callers must
 * null-check each one. The keys "BRI" and "SME" are matched exactly as written.
 */
@Parcelize
data class Specificities(

	@field:SerialValue("industrial")
	val industrial: Industrial? = null,

	@field:SerialValue("shop")
	val shop: Shop? = null,

	@field:SerialValue("BRI")
	val bri: BRI? = null,

	@field:SerialValue("SME")
	val sme: SME? = null,

	@field:SerialValue("largeEnterprise")
	val largeEnterprise: LargeEnterprise? = null
) : Parcelable
