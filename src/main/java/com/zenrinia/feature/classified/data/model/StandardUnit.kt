/*
 * Models one unit entry with price and surface ranges, counts and property-type codes; Gson fills
 * it from JSON and @Parcelize lets it pass between components.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PropertyType
import unnamed.PropertyMainType
import unnamed.PropertyType3
import com.google.gson.annotations.SerializedName

/**
 * Each parameter defaults to null, so a missing JSON key leaves its property null and callers must
 * null-check every count.
 */
@Parcelize
data class StandardUnit(

	@field:SerializedName("mnemonic")
	val mnemonic: PropertyType3? = null,

	@field:SerializedName("items")
	val items: List<Int>? = null,

	@field:SerializedName("priceRange")
	val priceRange: PriceRange? = null,

	@field:SerializedName("surfaceRange")
	val surfaceRange: SurfaceRange? = null,

	@field:SerializedName("soldUnitCount")
	val soldUnitCount: Int? = null,

	@field:SerializedName("subtypes")
	val subtypes: PropertyType? = null,

	@field:SerializedName("bedroomCount")
	val bedroomCount: Int? = null,

	@field:SerializedName("type")
	val type: PropertyMainType? = null,

	@field:SerializedName("floorPlanCount")
	val floorPlanCount: Int? = null,

	@field:SerializedName("specificationCount")
	val specificationCount: Int? = null
) : Parcelable
