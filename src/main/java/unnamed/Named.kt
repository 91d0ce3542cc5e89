/*
 * Declares a single getName method whose result is an ExecutorProvider.
 */
package unnamed

interface Named {
    fun getName(): ExecutorProvider
}
