/*
 * Builds an invocation only when the first argument is a ContentWrapper whose extras hold a
 * HandlerOptions under ContentKeys.KEY. It returns null otherwise, including for an empty argument
 * list. The remaining arguments are passed twice, and a null source throws.
 */
package unnamed

class FunctionInvocationFactory<T> : Factory<T> {

    override fun create(
        context: Context,
        arguments: List<*>
    ): Invocation? {
        val content = CollectionUtils.firstOrNull(arguments) as ContentWrapper?

        if (content != null) {
            val option = content.extras[ContentKeys.KEY.toString()]
            val keyType = option as HandlerOptions?

            if (keyType != null) {
                return InvocationImpl<T>(
                    content.source!!,
                    CollectionUtils.drop(1, arguments),
                    CollectionUtils.drop(1, arguments),
                    content,
                    keyType,
                    context.scope
                )
            }
        }

        return null
    }
}
