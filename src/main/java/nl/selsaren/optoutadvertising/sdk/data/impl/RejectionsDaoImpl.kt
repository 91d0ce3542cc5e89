package nl.selsaren.optoutadvertising.sdk.data.impl

import android.content.SharedPreferences
import androidx.core.content.edit
import nl.selsaren.optoutadvertising.sdk.data.RejectionsDao
import nl.selsaren.optoutadvertising.sdk.model.Rejections

/**
 * Stores and retrieves the gambling rejection of the user.
 *
 * @property gambling whether the user rejected gambling.
 * @property rejections the rejections built from the stored values.
 *
 * @param sharedPreferences the preferences holding the saved data
 */
internal class RejectionsDaoImpl(private val sharedPreferences: SharedPreferences) : RejectionsDao {

    /**
     * Reads false when nothing has been stored yet. Each set writes to the preferences at once
     * through edit.
     */
    var gambling: Boolean
        get() = sharedPreferences.getBoolean("rejectGambling", false)
        set(value) = sharedPreferences.edit {
            putBoolean("rejectGambling", value)
        }

    /**
     * Built fresh from storage on each read, so it always reflects the stored flag and never holds
     * a cached copy.
     */
    override var rejections: Rejections
        get() = Rejections(gambling)
        set(value) {
            gambling = value.gambling
        }

    companion object
}
