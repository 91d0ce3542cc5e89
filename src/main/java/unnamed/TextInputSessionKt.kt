/*
 * establishTextInputSession looks up the node's owner and any interceptor stored under
 * sessionCache in the layout node's locals. runTextInputSession then starts the session through
 * that interceptor if one is set, otherwise directly on the owner.
 */
package unnamed

/**
 * The default is null, so unless a value is provided, no interceptor is involved.
 */
val sessionCache = StaticLocalKey<TextInputInterceptor?> { null }

suspend fun SessionNode.establishTextInputSession(
    session: suspend TextInputSessionScope.() -> Nothing
): Nothing {
    // An unattached node is only logged, and the lookups still run.
    if (!modifierNode().isAttached) {
        Logger2.d("establishTextInputSession called from an unattached node")
    }

    val node = NodeLookup.owner(this)
    val focusedNodeInterceptor = NodeLookup.layoutNode(this).locals.get(sessionCache) as TextInputInterceptor?
    runTextInputSession(node, focusedNodeInterceptor, session)
}

suspend fun runTextInputSession(
    node: NodeOwner,
    focusedNodeInterceptor: TextInputInterceptor?,
    session: suspend TextInputSessionScope.() -> Nothing,
): Nothing {
    if (focusedNodeInterceptor == null) {
        node.startInputSession(session)
    } else {
        focusedNodeInterceptor.startInputSession(node, session)
    }
}
