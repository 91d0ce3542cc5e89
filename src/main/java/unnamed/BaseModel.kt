package unnamed

/** Common base of the request models. */
open class BaseModel
