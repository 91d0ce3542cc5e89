/*
 * Unchecked Error, with an optional message, for invalid states.
 */
package unnamed

public class InvalidStateError : java.lang.Error {

    public constructor(message: String?) : super(message)
}
