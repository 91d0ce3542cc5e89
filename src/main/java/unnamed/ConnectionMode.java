/*
 * Enumerates three connection modes, with ordinals in this order: FAKE, MTLS, CUSTOM_MANAGERS.
 */
package unnamed;

public enum ConnectionMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS;

}
