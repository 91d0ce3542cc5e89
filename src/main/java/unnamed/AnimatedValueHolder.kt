/*
 * Holds a value source, its controller and a spec, plus a state object built from the starting
 * offset; spec defaults to DefaultValueSpec(SpecDefaults.DEFAULT), and the two-argument
 * constructor starts the offset at 0.0f.
 */
package unnamed

class AnimatedValueHolder constructor(
    val source: ValueSource,
    val controller: ValueController,
    initialOffset: Float,
    val spec: ValueSpec = DefaultValueSpec(SpecDefaults.DEFAULT),
) {
    val offsetState = androidx.compose.runtime.f.a(initialOffset)

    constructor(source: ValueSource, controller: ValueController) : this(source, controller, 0.0f)
}
