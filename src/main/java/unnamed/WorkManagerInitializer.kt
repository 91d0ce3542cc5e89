package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.android.gms.internal.ads.zzgvc
import java.util.Objects

class WorkManagerInitializer : zzgvc {
    /**
     * Each call starts a new background-priority thread and returns a Handler on its looper. The
     * thread is not quit here.
     */
    override fun zza(): Any {
        val handlerThread =
            HandlerThread("OverlayDisplayService", Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        return Handler(handlerThread.getLooper())
    }
}

/** Creates a state flow holding [initValue]; a null value is stored as [NULL_MARKER]. */
fun <T> wrapNullable(initValue: T): StateFlowImpl<T> =
    StateFlowImpl<T>(initValue ?: NULL_MARKER)

val NONE_MARKER = Tag("NONE")

val PENDING_MARKER = Tag("PENDING")

/**
 * Ensures that neither the key nor the value of a map entry is null.
 *
 * @param key the entry's key
 * @param value the entry's value
 */
fun checkEntry(key: Any?, value: Any?) {
    // Returns normally only when both key and value are non-null. The key check comes first, so a
    // null key is reported even if the value is also null.
    if (key != null) {
        if (value != null) {
            return
        }
        throwNullPointer("null value in entry: $key=null")
        // Stops execution here so the null-key message below is not also thrown.
        return
    }
    throwNullPointer("null key in entry: null=$value")
}

/**
 * Ensures that the given variable is non-negative.
 *
 * @param value the value to check
 * @param variableName the variable name to quote in the exception if the value is negative
 * @throws IllegalArgumentException if [value] is negative
 */
fun checkNonNegative(value: Int, variableName: String) {
    require(value >= 0) { "$variableName cannot be negative but was: $value" }
}

/** Builds the WorkManager database, schedulers and processor for [context]. */
fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
    val processor = WorkManagerTaskExecutor(configuration.c)
    val appContext: Context = context.applicationContext
    val queue = processor.a
    val clock = configuration.d
    val builder =
        if (context.resources.getBoolean(BoolIds.workmanager_test_configuration))
            RoomDatabase.Builder<WorkDatabase>(appContext, WorkDatabase::class.java, null)
                .apply {
                    this.i = true
                }
        else Room.databaseBuilder(
            appContext,
            WorkDatabase::class.java,
            "androidx.work.workdb"
        )
            .apply {
                this.h = DatabaseOpenHelperFactory(appContext)
            }

    // Database queries run on the task executor's queue.
    builder.f = queue
    builder.d.add(CleanupCallback(clock))
    // Migrations are registered per version step. Steps 13→15 and 17→21 have no entry here, so
    // upgrading across them relies on the builder's other settings.
    builder.a(Migration1To2)
    builder.a(RescheduleMigration(appContext, 2, 3))
    builder.a(Migration3To4)
    builder.a(Migration4To5)
    builder.a(RescheduleMigration(appContext, 5, 6))
    builder.a(Migration6To7)
    builder.a(Migration7To8)
    builder.a(Migration8To9)
    builder.a(Migration9To10(appContext))
    builder.a(RescheduleMigration(appContext, 10, 11))
    builder.a(Migration11To12)
    builder.a(Migration12To13)
    builder.a(Migration15To16)
    builder.a(Migration16To17)
    builder.a(RescheduleMigration(appContext, 21, 22))
    builder.o = false
    builder.p = true
    builder.q = true
    // The builder must be fully configured before this call, because later changes do not affect
    // the built database.
    val workDatabase: WorkDatabase = builder.b() as WorkDatabase
    val adDependencies = AdDependencies(
        Objects.requireNonNull(context.applicationContext),
        processor
    )
    val workManager: Processor =
        Processor(
            context.applicationContext,
            configuration,
            processor,
            workDatabase
        )
    val systemJobScheduler = SystemJobScheduler(context, workDatabase, configuration)
    // Enables SystemJobService before schedulers are created, so jobs scheduled through
    // SystemJobScheduler can run.
    PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
    Logger.get()
    // The system scheduler comes first in the list, ahead of the in-process greedy scheduler.
    val schedulers = listOf<Scheduler>(
        systemJobScheduler,
        GreedyScheduler(
            context,
            configuration,
            adDependencies,
            workManager,
            WorkLauncher(workManager, processor),
            processor
        )
    )
    return WorkManagerImpl(
        context.applicationContext,
        configuration,
        processor,
        workDatabase,
        schedulers,
        workManager,
        adDependencies
    )
}
