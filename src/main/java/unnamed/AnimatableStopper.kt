/*
 * Gives the wrapped animatable a suspending stop() that calls its c().
 */
package unnamed

class AnimatableStopper(val animatable: t90<Any, oc0>) {
    public suspend fun stop() {
        animatable.c()
    }
}
