/*
 * Re-exposes nine tke values under short names. The init check tests the constant 100 against [0,
 * 100], which contains it, so dx7.a is not reached.
 */
package unnamed

object oke {
    val a = tke.d
    val b = tke.h
    val c = tke.g
    val d = tke.e
    val e = tke.f
    val f = tke.b
    val g = tke.c
    val h = tke.a
    val i = tke.i

    init {
        // Range check of the fixed 100 percent value
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            dx7.a("The percent should be in the range of [0, 100]")
        }
    }
}
