/*
 * For each emitted ValidationState, calls environment.validate() only on PENDING_VALIDATION or
 * ERROR and ignores every other state.
 */
package unnamed

class ValidationStateCollector(val environment: ThomasFormEnvironment) : v66<ValidationState> {
    override suspend fun emit(value: ValidationState) {
        when (value) {
            ValidationState.PENDING_VALIDATION,
            ValidationState.ERROR,
            -> environment.validate()
            else -> {}
        }
    }
}
