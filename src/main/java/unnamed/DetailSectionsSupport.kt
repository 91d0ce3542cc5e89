package unnamed

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.PriceFormatter.toStringRes

// The detail sections (ClassifiedSections, ClassifiedDetailsBinder) name these enums of
// library.model.enums, and the rows' pair, under other names.
typealias BuildingCondition = com.zenrinia.library.model.enums.BuildingConditions
typealias BuildingType = com.zenrinia.library.model.enums.SurroundingTypes
typealias ConstructionType = com.zenrinia.library.model.enums.ConstructionTypes
typealias LandUseDesignation = com.zenrinia.library.model.enums.LatestUseDesignations
typealias FloodZoneType = com.zenrinia.library.model.enums.FloodZoneTypes
typealias GardenOrientation = com.zenrinia.library.model.enums.Orientations
typealias ConnectionStatus = com.zenrinia.library.model.enums.SewerConnections
typealias Pair3<A, B> = kotlin.Pair<A, B>

/** Yes or no as a string resource, none for an unknown value (PriceFormatter's toStringRes). */
fun booleanToStringRes(value: Boolean?): Int? = value.toStringRes()

/** A date as the detail rows show it. */
val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

/** A percentage as the detail rows show it (6, 5.5). */
val decimalFormat = DecimalFormat("#.##")
