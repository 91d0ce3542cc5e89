package unnamed

import com.google.android.gms.maps.model.LatLng
import com.zenrinia.feature.classified.data.model.Classified

val defaultLocation = LatLng(50.85045, 4.34878)

/**
 * Vrati true, pokud classified ma flagnuty status (isFlagged == true).
 */
fun Classified.isFlagged(): Boolean {
    // A null flagsAndStatistics or null flags counts as not flagged.
    return flagsAndStatistics?.flags?.isFlagged == true
}
