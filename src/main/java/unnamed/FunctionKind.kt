/*
 * Enumerates plain, suspend and reflective function kinds, plus an UNKNOWN value.
 */
package unnamed

enum class FunctionKind {
    Function, SuspendFunction, KFunction, KSuspendFunction, UNKNOWN;

    companion object {
    }
}
