/*
 * get builds one database per process on the application context, so no caller's activity is kept
 * alive. The Impl supplies Room's hooks: the open helper, an invalidation tracker over the single
 * table, and table clearing. DbUtil runs DAO steps by handing a Transformer2 the writable database
 * on Room's coroutine executor.
 */
package unnamed

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Callable

// Written: the save-search nudge's Room database ("nudges.db", one table nudge_events), as the first commit's
// NudgeDatabaseOpenDelegate, NudgeEventDao and NudgeEventInsertAdapter declare it. No annotation processor runs, so
// NudgeDatabase_Impl is written as Room 2.6.1 generates it; Room finds it by that name.
abstract class NudgeDatabase : RoomDatabase() {
    abstract fun nudgeEventDao(): NudgeEventDao

    companion object {
        @Volatile private var instance: NudgeDatabase? = null

        /**
         * The unlocked read skips the lock once the database is built; the second read inside
         * stops two first callers from building two databases.
         */
        fun get(context: Context): NudgeDatabase = instance ?: synchronized(this) {
            // On a version change with no migration, fallbackToDestructiveMigration drops and
            // recreates the table, so stored events are lost.
            instance ?: Room.databaseBuilder(context.applicationContext, NudgeDatabase::class.java, "nudges.db")
                .fallbackToDestructiveMigration()
                .build().also { instance = it }
        }
    }
}

class NudgeDatabase_Impl : NudgeDatabase() {
    private val dao by lazy { NudgeEventDao(this) }

    override fun nudgeEventDao(): NudgeEventDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks the opened file against these two identity strings.
        val callback = RoomOpenHelper(
            config, NudgeDatabaseOpenDelegate(this),
            "fd682ff4dc593c755a00c9f59db60551", "794c4e719bc1680c12a080c6c2d4fb57",
        )
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * There are no views or shadow tables, hence the empty maps; only nudge_events is tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "nudge_events")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // endTransaction in finally rolls the delete back when it throws.
            beginTransaction()
            db.execSQL("DELETE FROM `nudge_events`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /** The open delegate's onOpen: the opened database becomes this one's. */
    fun internalOnOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}

/** Runs a DAO step (a Transformer2 over the open database) off the caller's thread, in a transaction when asked. */
object DbUtil {
    /**
     * The step runs inside a transaction only when inTransaction is true, and it always gets the
     * writable database.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun performSuspending(step: Transformer2<*, *>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        CoroutinesRoom.execute(db, inTransaction, Callable {
            (step as Transformer2<Any?, Any?>).transform(db.openHelper.writableDatabase)
        })
}

/** NudgeEventDao.insertRecords' step: the events through the DAO's insert adapter. */
class InsertRecordsQuery(val dao: NudgeEventDao, val list: ArrayList<NudgeEventEntity>) : Transformer2<Any?, Unit> {
    /**
     * The input is ignored; the list given at construction is what gets inserted.
     */
    override fun transform(input: Any?) = dao.insertAdapter.insert(list)
}
