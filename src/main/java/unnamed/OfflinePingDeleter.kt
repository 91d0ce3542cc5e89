package unnamed

import android.database.sqlite.SQLiteDatabase

import com.google.android.gms.internal.ads.zzfpi

/** Deletes the buffered offline pings of one GWS query whose event state is 0. */
public class OfflinePingDeleter(public val gwsQueryId: Any?) : zzfpi {

  /**
   * db must be a SQLiteDatabase or the cast throws. Event state 0 is bound as the string "0".
   */
  override fun zza(db: Any?): Any? {
    (db as SQLiteDatabase).delete(
      "offline_buffered_pings",
      "gws_query_id = ? AND event_state = ?",
      arrayOf(gwsQueryId as String?, Integer.toString(0)),
    )
    return null
  }
}
