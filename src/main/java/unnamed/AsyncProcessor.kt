/*
 * Declares a processor that takes an input and an argument and returns a nullable untyped result.
 */
package unnamed

interface AsyncProcessor<T> {
    fun process(input: ProcessorInput, argument: ProcessorArgument): Any?
}
