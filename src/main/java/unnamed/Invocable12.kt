/*
 * Eleven contravariant inputs and a covariant result R, extending Result2.
 */
package unnamed

interface Invocable12<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, out R> : Result2<R>
