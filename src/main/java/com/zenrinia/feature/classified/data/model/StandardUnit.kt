package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PropertyType
import unnamed.PropertyType2
import unnamed.PropertyType3
import unnamed.SerialValue

/**
 * All fields are nullable with null defaults, so a partial unit parses and missing counts stay
 * null rather than zero. Parcelize writes each property, so every field type must itself be
 * parcelable.
 */
@Parcelize
data class StandardUnit(

	@field:SerialValue("mnemonic")
	val mnemonic: PropertyType3? = null,

	@field:SerialValue("items")
	val items: List<Int>? = null,

	@field:SerialValue("priceRange")
	val priceRange: PriceRange? = null,

	@field:SerialValue("surfaceRange")
	val surfaceRange: SurfaceRange? = null,

	@field:SerialValue("soldUnitCount")
	val soldUnitCount: Int? = null,

	@field:SerialValue("subtypes")
	val subtypes: PropertyType? = null,

	@field:SerialValue("bedroomCount")
	val bedroomCount: Int? = null,

	@field:SerialValue("type")
	val type: PropertyType2? = null,

	@field:SerialValue("floorPlanCount")
	val floorPlanCount: Int? = null,

	@field:SerialValue("specificationCount")
	val specificationCount: Int? = null
) : Parcelable
