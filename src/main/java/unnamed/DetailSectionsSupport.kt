package unnamed

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.PriceFormatter.toStringRes

/** Yes or no as a string resource, none for an unknown value (PriceFormatter's toStringRes). */
fun booleanToStringRes(value: Boolean?): Int? = value.toStringRes()

/** A date as the detail rows show it. */
val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

/** A percentage as the detail rows show it (6, 5.5). */
val decimalFormat = DecimalFormat("#.##")
