/*
 * Carries optional per-category detail blocks that Gson fills from JSON; @Parcelize lets it travel
 * between Android components.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys BRI and SME map to lowercase properties, and any absent key leaves its property
 * null.
 */
@Parcelize
data class Specificities(

	@field:SerializedName("industrial")
	val industrial: Industrial? = null,

	@field:SerializedName("shop")
	val shop: Shop? = null,

	@field:SerializedName("BRI")
	val bri: BRI? = null,

	@field:SerializedName("SME")
	val sme: SME? = null,

	@field:SerializedName("largeEnterprise")
	val largeEnterprise: LargeEnterprise? = null
) : Parcelable
