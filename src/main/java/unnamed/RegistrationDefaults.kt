/*
 * Holds the constant zero. First initialization of the object passes a RegistrationLambda to
 * PrinterConfigFactory.create.
 */
package unnamed

object RegistrationDefaults {
    const val defaultValue = 0

    init {
        PrinterConfigFactory.create(RegistrationLambda(1))
    }
}
