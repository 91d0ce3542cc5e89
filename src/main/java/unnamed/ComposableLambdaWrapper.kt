/*
 * Wraps a composable two-argument function in ComposableLambdaBase.
 */
package unnamed

class ComposableLambdaWrapper(content: BinaryFunction) : ComposableLambdaBase(content)
