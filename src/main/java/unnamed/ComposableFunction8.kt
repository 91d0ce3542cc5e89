package unnamed

import androidx.compose.runtime.Composer

/**
 * Function type whose call also takes the current [Composer] and an extra [Int] argument.
 */
public fun interface ComposableFunction8<P1, P2, P3, P4, P5, P6, P7, P8, R> : ComposableFunction<R> {
    /**
     * Takes five value parameters despite eight type parameters; p2 and changed are nullable.
     */
    public operator fun invoke(
        p1: Any?,
        p2: Boolean?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        composer: Composer,
        changed: Int?
    ): R
}
