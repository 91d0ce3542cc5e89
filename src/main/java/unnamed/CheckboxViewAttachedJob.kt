/*
 * Collects a bound Boolean flow into the checkbox model's state until cancelled.
 */
package unnamed

suspend fun checkboxViewAttachedJob(
    jobBoundFlow: JobBoundFlow<Boolean>,
    model: CheckboxModel
): Nothing {
    jobBoundFlow.upstream.collect (CheckboxStateCollector(model)
    )
    ThrowHelpers.throwUnreachable()
}
