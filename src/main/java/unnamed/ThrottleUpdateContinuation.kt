/*
 * Saves the key's hash (0 when the key is null) into value, waits 1200 ms, then publishes the key
 * only if its hash still matches the saved value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun throttleUpdate(
    value: Ref.ObjectRef<Int?>,
    key: Ref.ObjectRef<Any?>,
    mediatorLiveData: ThrottledLiveData<Any?>
) {
    value.element = key.element?.hashCode() ?: 0
    delay(1200L)
    val v = if (key.element?.hashCode() ?: 0 == value.element) null else value
    if (v == null) {
        mediatorLiveData.publish(key.element)
    }
}
