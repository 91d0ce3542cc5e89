/*
 * Keeps the network client, repository and session, and wraps a call to session.get() in a
 * LazyValue.
 */
package unnamed

internal class SessionHolder(
    navigator: NetworkClient,
    repository: SessionRepository,
    config: SessionConfig,
    session: SessionSource
) {
    val navigator = navigator
    val repository = repository
    val session = session
    val lazyClient = LazyValue { this.session.get() }
}
