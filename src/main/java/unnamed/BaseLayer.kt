/*
 * Abstract base that extends CoroutineScopeHolder2 and implements Layer.
 */
package unnamed

abstract class BaseLayer : CoroutineScopeHolder2(), Layer
