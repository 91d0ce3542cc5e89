package unnamed

/** Matches a stable contact id update that was resolved no earlier than [minResolveDate]. */
class ContactIdUpdateLambda(
    val minResolveDate: Long,
) : suspend (ContactIdUpdate) -> Boolean {
    /**
     * Both conditions must hold. The bound is inclusive, so a date equal to minResolveDate
     * matches.
     */
    override suspend fun invoke(update: ContactIdUpdate): Boolean {
        return update.isStable && update.resolveDate >= minResolveDate
    }
}
