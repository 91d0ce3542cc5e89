/*
 * Gathers several adapters: it wraps a DeferredJob in a WeakCompleterFuture, builds a StateHolder
 * from a suspend block, maps a predefined UI response to a consent response, and reports the
 * measurement flag from zzagy.zza().
 */
package unnamed

import com.google.android.gms.internal.measurement.zzagy
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.ui.PredefinedUIResponse

/**
 * Object that contains mapping functions, including the mapping of [UserInteractionMode] to [UsercentricsUserInteraction]
 */
object UserConsentMapper: FlagSupplier {

    val consentContent = Callback3(210148896, ConsentContent(1), false)

    /**
     * Wraps [deferred] in a [WeakCompleterFuture]
     * */
    fun asListenableFuture(deferred: DeferredJob): WeakCompleterFuture<Any> {
        // Completer and future refer to each other, so the link is set before the completion
        // callback is registered.
        val completer = CompleterHolder<Any>()
        val future = WeakCompleterFuture(completer)
        completer.future = future
        completer.tag = CompletionTag::class.java
        try {
            deferred.onCompletion(CompletionForwarder(completer, deferred))
            // The tag changes only after registration succeeds; if onCompletion throws, the
            // exception fails the returned future instead.
            completer.tag = "Deferred.asListenableFuture"
        } catch (e: Exception) {
            future.setException(e)
        }

        return future
    }

    /**
     * Converts [block] to [StateHolder]
     * */
    fun toStateFlow(block: SuspendBlock): StateHolder<Any?> {
        val holder = StateHolder<Any?>()
        // The holder is passed twice to createCoroutine and keeps the returned continuation.
        holder.continuation = CoroutineStarts.createCoroutine(block, holder, holder)
        return holder
    }

    /**
     * Converts [PredefinedUIResponse] to [UsercentricsConsentUserResponse]
     * */
    fun toConsentUserResponse(response: PredefinedUIResponse): UsercentricsConsentUserResponse =
        when (response.a) {
            // Each known mode maps to the interaction of the same name, and any other value is
            // unreachable. Fields b and c are passed through unchanged.
            UserInteractionMode.ACCEPT_ALL -> UsercentricsUserInteraction.ACCEPT_ALL
            UserInteractionMode.DENY_ALL -> UsercentricsUserInteraction.DENY_ALL
            UserInteractionMode.GRANULAR -> UsercentricsUserInteraction.GRANULAR
            UserInteractionMode.NO_INTERACTION -> UsercentricsUserInteraction.NO_INTERACTION
            else -> Assertions.unreachable()
        }.let { userInteraction ->
            UsercentricsConsentUserResponse(
                userInteraction,
                response.b,
                response.c
            )
        }

    override fun isMeasurementEnabled(): Any {
        return zzagy.zza()
    }
}
