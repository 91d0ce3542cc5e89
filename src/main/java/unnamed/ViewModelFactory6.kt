/*
 * Creates view models by finding the initializer registered for the requested class and invoking
 * it with the creation extras.
 */
package unnamed

import java.util.Arrays

class ViewModelFactory6(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModelBase> create(modelClass: Class<T>, extras: CreationExtras): T {
        val key = ReflectionHelper.reflectionFactory.typeOf(modelClass)
        var initializer: Any? = null
        // The loop runs over a copy of the array, and the first initializer whose clazz equals the
        // reflected key is chosen.
        for (i in Arrays.copyOf(initializers, initializers.size)) {
            if (i.clazz == key) {
                initializer = i
                break
            }
        }

        val match = initializer as? ViewModelInitializer<*>

        // A missing match, a null initializer lambda or a null result all lead to the same path.
        val viewModel = if (match != null && match.initializer != null) {
            match.initializer.invoke(extras) as ViewModelBase?
        } else {
            null
        }
        if (viewModel != null) {
            return viewModel as T
        }
        // The failure message names the key's simple class name.
        Fail.fail("No initializer set for given class ".plus(key.simpleName))
        return null as T
    }
}
