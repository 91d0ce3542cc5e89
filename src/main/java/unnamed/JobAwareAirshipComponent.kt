package unnamed

import android.content.Context

import java.lang.ref.WeakReference

/**
 * Component base class that registers itself with the job dispatcher for its job types.
 */
public abstract class JobAwareAirshipComponent(
    context: Context,
    dataStore: ComponentDataStore,
    jobDispatcher: com.urbanairship.job.a,
) : ComponentBase(context, dataStore) {
    /**
     * Default constructor.
     * @param context The application context.
     * @param dataStore The preference data store.
     */
    public constructor(context: Context, dataStore: ComponentDataStore) : this(
        context,
        dataStore,
        com.urbanairship.job.a.a(context)
    )

    /**
     * Runs during construction, before subclass fields are initialized, so getJobTypes must not
     * depend on subclass state.
     */
    init {
        val jobTypes = getJobTypes()
        val performer: suspend (JobAwareAirshipComponent, com.urbanairship.job.b) -> JobOutcome =
            { component, jobInfo -> component.performJob(jobInfo) }
        val scheduler = jobDispatcher.b
        // The class name is the registration key, so each subclass registers separately.
        val name = javaClass.name
        // Held weakly so the registration does not keep the component alive.
        val reference = WeakReference(this)
        scheduler.b(
            name,
            jobTypes,
            WeakJobHandler(reference, performer, null)
        )
    }

    /**
     * By default reports SUCCESS without doing any work.
     */
    public open suspend fun performJob(jobRequest: com.urbanairship.job.b): JobOutcome {
        return JobOutcome.SUCCESS
    }

    public abstract fun getJobTypes(): List<String>
}
