package unnamed

import kotlin.jvm.internal.Lambda

/** Passes the current value of [value] to the given scope. */
internal class SetFloatAction(
    private val value: r4f<Float>
) : Lambda<Unit>(1), Function1<iz6, Unit> {
    /**
     * Reads the value at invocation time, not when the action was created.
     */
    override fun invoke(store: iz6) {
        store.C(value.value)
    }
}
