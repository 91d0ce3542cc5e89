package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.internal.ads.zzele;

public final class PingUpdateTask implements Runnable {
    public final SQLiteDatabase database;
    public final String gwsQueryId;
    public final zzu pingCallback;

    public PingUpdateTask(SQLiteDatabase sQLiteDatabase, String str, zzu callback) {
        this.database = sQLiteDatabase;
        this.gwsQueryId = str;
        this.pingCallback = callback;
    }

    @Override
    public final void run() {
        int state = zzele.c;
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_state", Integer.valueOf(1));
        // The query id is bound as a selection argument, so only rows whose gws_query_id equals it
        // exactly are changed.
        String[] whereArgs = new String[]{this.gwsQueryId};
        SQLiteDatabase database = this.database;
        database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
        // This call follows the update, so it works with rows that are already marked.
        zzele.c(database, this.pingCallback);
    }
}
