/*
 * Maps a LoadResult.Failure to the stack-trace string of its cause. A null input throws
 * NullPointerException.
 */
package unnamed;

public final class MessageFieldMapper implements wo6 {
    @Override
    public Object k(Object value) {
        LoadResult.Failure failure = (LoadResult.Failure) value;
        failure.getClass();
        Throwable cause = failure.cause;
        return ErrorReporter4.getStackTraceString(cause);
    }
}
