package unnamed

/** Error type reported when a network error occurred. */
public class NetworkErrorType : ErrorBase("androidx.credentials.TYPE_NETWORK_ERROR")
