package unnamed

/**
 * An Error with an optional message, outside ordinary Exception handling.
 */
public class InvalidStateError : kotlin.Error {

    public constructor(message: String?) : super(message)
}
