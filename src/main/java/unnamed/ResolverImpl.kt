/*
 * Resolves by passing the request unchanged to the next step of the chain.
 */
package unnamed

public class ResolverImpl : Resolver {
	override fun resolve(chain: SuspendInvokeRef, request: ResolveRequest): Any? = chain.proceed(request)
}
