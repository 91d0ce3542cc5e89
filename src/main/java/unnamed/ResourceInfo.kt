package unnamed

/** Extra facts that come with a Resource: the HTTP code of the answer it was made from. */
data class ResourceInfo(val code: Int)
