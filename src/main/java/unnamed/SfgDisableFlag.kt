package unnamed

/**
 * True when the system property `io.ktor.internal.disable.sfg` is set to "true".
 */
public val disableSfg: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
