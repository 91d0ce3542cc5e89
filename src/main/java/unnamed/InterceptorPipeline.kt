/*
 * Runs a subject through interceptors registered per phase, in phase order. phases starts with
 * bare Phase objects; phaseInterceptors swaps a phase for a PhaseInterceptors holder the first
 * time it is looked up, and addInterceptor appends to that holder. execute flattens all holders
 * into one cached list through cacheInterceptors and hands it to an executor. An addition either
 * appends to the cached list in place when phase order is kept, or drops the cache so the next
 * execute rebuilds it.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

open class InterceptorPipeline<TSubject : Any, TContext : Any>(
    vararg initialPhases: Phase,
) {

    public open val debugEnabled: Boolean
        get() = false

    private val context: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    private val phases: MutableList<Any> = initialPhases.toMutableList()

    @Volatile
    private var interceptors: List<PipelineInterceptor<TSubject, TContext>>? = null

    private var modificationCount: Int = 0

    private var executing: Boolean = false

    private var currentPhase: Phase? = null

    suspend fun execute(
        context: TContext,
        subject: TSubject,
    ): TSubject {
        val callContext = coroutineContext
        cacheInterceptors()
        // Set after caching and cleared only when the cache is rebuilt or dropped, so once execute
        // has run, addInterceptor stops appending to the list an executor holds.
        executing = true
        val interceptors = interceptors!!

        val executor = if (debugEnabled || SfgDisableFlag.disableSfg) {
            InterceptedPipelineExecutor(context, interceptors, subject, callContext)
        } else {
            DirectPipelineExecutor(subject, context, interceptors)
        }

        return executor.processValue(subject)
    }

    fun addInterceptor(
        phase: Phase,
        block: PipelineInterceptor<TSubject, TContext>
    ) {
        // Unregistered phases are rejected; this lookup also replaces a bare phase with its
        // holder.
        val phaseContent = phaseInterceptors(phase)
            ?: throw ValidationException2("Phase $phase was not registered for this pipeline")

        val cached = interceptors
        if (phases.isNotEmpty() && cached != null && !executing && cached is MutableList<*>) {
            currentPhase?.let { installing ->
                if (installing == phase) {
                    @Suppress("UNCHECKED_CAST")
                    (cached as MutableList<Any>).add(block)
                    modificationCount++
                    return
                }
            }

            // phaseInterceptors has already replaced the bare phase in phases, so the identity
            // check can miss and findPhaseIndex finds the holder instead.
            val isLastPhase = phases.last() === phase || findPhaseIndex(phase) == phases.size - 1
            if (isLastPhase) {
                val last = phaseInterceptors(phase)!!
                // The phase list is copied first if it was handed out as a cache, so the appends
                // below reach each list exactly once.
                if (last.shared) {
                    last.interceptors = last.interceptors.toMutableList()
                    last.shared = false
                }
                // The last phase's interceptors sit at the end of the flattened cache, so
                // appending to both keeps the cache in phase order.
                last.interceptors.add(block)
                @Suppress("UNCHECKED_CAST")
                (cached as MutableList<Any>).add(block)
                modificationCount++
                return
            }
        }

        // Copy-on-write: a list handed out as the cache is copied before it changes.
        if (phaseContent.shared) {
            phaseContent.interceptors = phaseContent.interceptors.toMutableList()
            phaseContent.shared = false
        }

        phaseContent.interceptors.add(block)
        // Every other case drops the cache and resets the flags, and the next execute rebuilds the
        // full list.
        modificationCount++
        interceptors = null
        executing = false
        currentPhase = null
    }

    // Builds the cached interceptor list when it is missing; a single registered interceptor list is shared directly.
    private fun cacheInterceptors() {
        if (interceptors != null) return
        // modificationCount counts additions: 0 gives an empty cache; 1 means exactly one phase
        // holds an interceptor, and that phase's list becomes the cache, is marked shared and
        // becomes currentPhase, so adding to phase B once makes B's list the cache.
        when (modificationCount) {
            0 -> {
                interceptors = emptyList()
                executing = false
                currentPhase = null
                return
            }

            1 -> {
                for (phase in phases) {
                    @Suppress("UNCHECKED_CAST")
                    val content = phase as? PhaseInterceptors<TSubject, TContext> ?: continue
                    if (content.interceptors.isEmpty()) continue
                    content.shared = true
                    interceptors = content.interceptors
                    executing = false
                    currentPhase = content.phase
                    return
                }
            }
        }

        // Otherwise every holder is flattened in phase order; phases with nothing registered are
        // skipped.
        val compound = mutableListOf<PipelineInterceptor<TSubject, TContext>>()
        phases.fastForEach { phase ->
            @Suppress("UNCHECKED_CAST")
            (phase as? PhaseInterceptors<TSubject, TContext>)?.let { phaseContent ->
                compound.addAll(phaseContent.interceptors)
            }
        }

        interceptors = compound
        executing = false
        currentPhase = null
    }

    // Finds the interceptors of a phase, replacing a bare registered phase with its interceptor holder.
    fun phaseInterceptors(
        phase: Phase
    ): PhaseInterceptors<TSubject, TContext>? {
        // Matches by identity; a bare phase is replaced by a new holder at the same index, so
        // later lookups and findPhaseIndex find the holder.
        for (index in phases.indices) {
            val item = phases[index]
            if (item === phase) {
                val content = PhaseInterceptors<TSubject, TContext>(phase, PhaseRelation.Last)
                phases[index] = content
                return content
            }
            if (item is PhaseInterceptors<*, *> && item.phase === phase) {
                @Suppress("UNCHECKED_CAST")
                return item as PhaseInterceptors<TSubject, TContext>
            }
        }
        // Null means the phase was never registered; addInterceptor turns this into a
        // ValidationException2.
        return null
    }

    /**
     * Returns the phase's position whether it is still bare or already wrapped, or -1 when absent.
     */
    fun findPhaseIndex(phase: Phase): Int {
        for (index in phases.indices) {
            val item = phases[index]
            if (item === phase || item is PhaseInterceptors<*, *> && item.phase === phase) {
                return index
            }
        }
        return -1
    }

    /**
     * Uses the same identity matching as findPhaseIndex.
     */
    fun containsPhase(phase: Phase): Boolean {
        for (index in phases.indices) {
            val item = phases[index]
            if (item === phase || item is PhaseInterceptors<*, *> && item.phase === phase) {
                return true
            }
        }
        return false
    }

}
