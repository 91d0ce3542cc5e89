package unnamed

/**
 * Error of type `androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR`.
 */
public class NoModificationAllowedFailure :
    DomErrorBase("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR")
