/*
 * Each helper calls J for its keys and v once, then passes a new EffectHolder or LaunchedTask to r
 * when any J result is true or v returned a.a. The single, pair and array forms differ only in how
 * many keys they check.
 */
package unnamed

@JvmField
val EmptyHolder = ScopeData()

fun rememberCallback(
    key: Any?,
    effect: EffectBlock,
    composer: androidx.compose.runtime.a
) {
    val changed = composer.J(key)
    var holder = composer.v()
    if (changed || holder == androidx.compose.runtime.a.a) {
        holder = EffectHolder(effect)
        composer.r(holder)
    }
}

fun rememberCallbackPair(
    key1: Any?,
    key2: Any?,
    effect: EffectBlock,
    composer: androidx.compose.runtime.a
) {
    // Uses the non-short-circuit or, so J runs for both keys on every call.
    val changed = composer.J(key1) or composer.J(key2)
    var holder = composer.v()
    if (changed || holder == androidx.compose.runtime.a.a) {
        holder = EffectHolder(effect)
        composer.r(holder)
    }
}

fun rememberCallbackArray(
    keys: Array<Any?>,
    effect: EffectBlock,
    composer: androidx.compose.runtime.a
) {
    // The keys are copied before the checks, and the result of d, given the key count, starts the
    // changed flag.
    val keysCopy = keys.copyOf()
    var changed = composer.d(keysCopy.size)
    for (key in keysCopy) {
        changed = changed or composer.J(key)
    }
    val holder = composer.v()
    if (!changed && holder != androidx.compose.runtime.a.a) {
        return
    }
    composer.r(EffectHolder(effect))
}

fun rememberHolder(
    block: SuspendBlock,
    composer: androidx.compose.runtime.a,
    key: Any?
) {
    // The LaunchedTask variants also call m first and pass its result to the task.
    val context = composer.m()
    val changed = composer.J(key)
    var holder = composer.v()
    if (changed || holder == androidx.compose.runtime.a.a) {
        holder = LaunchedTask(context, block)
        composer.r(holder)
    }
}

fun rememberHolderPair(
    key1: Any?,
    key2: Any?,
    block: SuspendBlock,
    composer: androidx.compose.runtime.a
) {
    val context = composer.m()
    val changed = composer.J(key1) or composer.J(key2)
    var holder = composer.v()
    if (changed || holder == androidx.compose.runtime.a.a) {
        holder = LaunchedTask(context, block)
        composer.r(holder)
    }
}

fun rememberHolderArray(
    keys: Array<Any?>,
    block: SuspendBlock,
    composer: androidx.compose.runtime.a
) {
    val context = composer.m()
    val keysCopy = keys.copyOf()
    var changed = composer.d(keysCopy.size)
    for (key in keysCopy) {
        changed = changed or composer.J(key)
    }
    val holder = composer.v()
    if (!changed && holder != androidx.compose.runtime.a.a) {
        return
    }
    composer.r(LaunchedTask(context, block))
}

/**
 * Builds a new CompositionScope from m on every call, with no key check and no store.
 */
fun rememberScopeHolder(composer: androidx.compose.runtime.a): TaskScope {
    val context = composer.m()
    return CompositionScope(context)
}
