/*
 * Declares a factory that builds an encoder for a request type and a decoder for a response type,
 * both producing C.
 */
package unnamed

public interface ServiceConfigFactory<Server, C> :
    ItemParser<Server> {
    public fun createEncoder(classifier: ClassifierReference,
                             defaultConfig: ConfigDescriptor,
                             requestType: EventType): C

    public fun createDecoder(classifier: ClassifierReference,
                             defaultConfig: ConfigDescriptor,
                             responseType: EventType): C

}
