/*
 * Exposes a Preferences DataStore named nudge_snooze as a Context extension, created once by the
 * delegate.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.snoozeDataStore by preferencesDataStore(
    name = "nudge_snooze"
)
