package unnamed

/** The server's code of an error screen (Error.newErrorCode); no built code sets one. */
class ErrorCode3
