/*
 * Factory that returns a ViewModelImpl for any requested class. It builds the shared AppComponent
 * lazily and wires in the component's services, the database and an uppercased region code.
 */
package unnamed

import android.content.Context
import java.util.Locale

class ViewModelFactory(
    val database: EnumEntries2,
    val context: Context,
) : ViewModelProvider.Factory {

    override fun <T : ViewModelBase> create(modelClass: Class<T>): T {
        val component: AppComponent
        // The lock makes concurrent first calls create only one AppComponent and store it in
        // ComponentHolder.
        synchronized(ComponentHolder.lock) {
            var current = ComponentHolder.instance
            if (current == null) {
                current = AppComponent()
                ComponentHolder.instance = current
            }
            component = current
        }

        // The cast is unchecked because of erasure. A caller asking for a class that ViewModelImpl
        // does not extend gets a ClassCastException where it uses the result.
        @Suppress("UNCHECKED_CAST")
        return ViewModelImpl(
            statusProvider = component.statusProvider(),
            actionRunner = ActionRunner(component.rootComponent.value as RootComponent),
            eventRecorder = component.eventRecorder(),
            database = database,
            currencyCode = PriceFormatter.getRegion(context).uppercase(Locale.ROOT)
        ) as T
    }

}
