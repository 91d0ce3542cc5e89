/*
 * Declares a generic type that can only be built through its protected constructor.
 */
package unnamed

public class SerializerBase<S> protected constructor() : BaseContainer(0)
