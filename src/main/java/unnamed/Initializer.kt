/*
 * Contract for a component that performs its setup through init and reports the outcome as an
 * InitResult.
 */
package unnamed

interface Initializer {

    fun init(): InitResult
}
