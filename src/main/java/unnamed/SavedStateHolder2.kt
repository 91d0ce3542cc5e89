/*
 * Keeps saved values per key and gives each keyed composable subtree a registry seeded from them.
 * renderContent requires the validator to accept the key, builds that registry once per key from
 * the values already saved under it, provides it through two composition locals, and runs a
 * disposable effect built from this holder, the key and that registry. unregister removes a key's
 * saved values only when no registration exists for that key.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember

class SavedStateHolder2(
    private val savedValues: MutableMap<Any, MutableMap<String, List<Any?>>>
) : StateHolder {

    companion object {
        val saver = StateSaver(SaveStates(), RestoreStates())
    }

    constructor() : this(0)

    constructor(ignored: Int) : this(LinkedHashMap())

    private val registries = RegistryMaps.create<Any, AttributeSource>()
    private val validator = ValueValidator(this, 2)

    var registry: AttributeSource? = null

    override fun unregister(key: Any) {
        val registration = registries[key]
        // A key with a live registration keeps its values.
        if (registration == null) {
            savedValues.remove(key)
        }
    }

    @Composable
    override fun renderContent(
        key: Any,
        content: Callback3
    ) {
        ReusableContent(key) {
            val holder = remember {
                require(validator.invoke(key) as Boolean) {
                    "Type of the key $key is not supported. On Android you can only use types " +
                        "which can be stored inside the Bundle."
                }
                RegistryHolder(SavedValuesRegistry(savedValues[key], validator))
            }

            CompositionLocalProvider(
                RegistryFactories provides holder,
                LocalRegistries provides holder,
                content = content
            )

            val effect = remember(this, key, holder) { RegistrationEffect(this, key, holder) }
            DisposableEffect(Unit, effect)
        }
    }
}
