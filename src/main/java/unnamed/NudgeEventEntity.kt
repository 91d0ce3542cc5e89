package unnamed

data class NudgeEventEntity(
    val bucket: String,
    val eventKey: String,
    val atMillis: Long
) {
    // The id is not held by this class and always prints as 0.
    override fun toString(): String =
        "NudgeEventEntity(id=0, bucket=$bucket, eventKey=$eventKey, atMillis=$atMillis)"
}
