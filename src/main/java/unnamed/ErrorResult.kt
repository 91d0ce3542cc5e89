/*
 * Failed load result that holds the Throwable behind the failure and passes the code on to
 * LoadResult.
 */
package unnamed

class ErrorResult<T>(
    val error: Throwable,
    code: Int,
) : LoadResult<T>(code)
