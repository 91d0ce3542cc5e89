/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value delivered to onChanged
 * straight to that function.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter<T>(
        private val function: (value: T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t:T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()


    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
