/*
 * Zero-argument lambda that keeps a value but returns Unit when invoked.
 */
package unnamed

class ConstantUnitLambda(
    owner: ValueOwner<Any?>,
    value: Any?
) : Lambda(0), Supplier2 {
    val value: Any? = value

    override fun invoke(): Any {
        return Unit
    }
}
