package unnamed

/** Creates a new text-classification session and stores it on the holder. */
class SessionFetchCoroutine(private val holder: PlatformSelectionBehaviorsImpl) {
    suspend operator fun invoke(): Any? {
        val session = cnf.a(
            holder.b,
            holder.c
        )
        // Storing the session lets later calls reuse it while it is not destroyed.
        holder.f = session
        return session
    }
}
