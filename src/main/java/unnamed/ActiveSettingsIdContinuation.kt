/*
 * Wraps a RuleSetService so that invoking this object calls getActiveSettingsId with a null
 * argument and returns whatever it returns.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException

/**
 * Continuation of [RuleSetService.getActiveSettingsId].
 */
internal class ActiveSettingsIdContinuation(
    private val service: RuleSetService,
) {
    @Throws(UsercentricsException::class)
    suspend operator fun invoke(): Any? {
        return service.getActiveSettingsId(null)
    }
}
