/*
 * Holds every setting needed to open a database as read-only properties: context and name, helper
 * factory, migrations and related flags, journal mode, executors, invalidation intent,
 * prepackaged-database sources, converters and cursor factory.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Nothing here validates or defaults the values; each nullable one is kept as passed.
 */
class RoomDatabaseConfiguration(
    val context: Context,
    val name: String?,
    val openHelperFactory: OpenHelper.Factory?,
    val migrationContainer: AppDatabase.MigrationContainer?,
    val migrations: List<AppDatabase.Migration>?,
    val allowMainThreadQueries: Boolean,
    val journalMode: AppDatabase.JournalMode,
    val queryExecutor: Executor,
    val transactionExecutor: Executor,
    val intent: Intent?,
    val multiInstanceInvalidation: Boolean,
    val allowDestructiveMigrationOnDowngrade: Boolean,
    val migrationNotRequiredFrom: Set<Int>?,
    val prepackagedDatabaseCallback: String?,
    val prepackagedDatabaseCallbackFile: File?,
    val prepackagedDatabaseCallbackInputStream: Callable<InputStream>?,
    val typeConverters: List<Any>?,
    val autoMigrationSpecs: List<Any>?,
    val allowDestructiveMigrationForAllTables: Boolean,
    val sqlCursorFactory: CursorFactory?,
    val typeConverters2: ConverterRegistry?
)
