/*
 * Builds a PrinterConfig from DefaultPrinterSettings. Every default setting is copied into a fresh
 * builder, and the caller's action may then change the builder. PrinterSettings are assembled from
 * the builder, apart from three values that are read straight from the defaults. When the default
 * indent is not exactly four spaces, an error is reported and null is returned.
 */
package unnamed

import java.util.Objects

object PrinterConfigFactory {

    @JvmStatic
    fun create(builderAction: Transformer2<PrinterSettingsBuilder, *>): PrinterConfig? {
        val defaults = DefaultPrinterSettings.DEFAULT

        val builder = PrinterSettingsBuilder()
        val config = defaults.configuration
        builder.encodeDefaults = config.encodeDefaults
        builder.prettyPrint = config.prettyPrint
        builder.ignoreUnknownKeys = config.ignoreUnknownKeys
        builder.isLenient = config.isLenient
        // The indent, naming strategy and alternative-names flag come from the defaults, not the
        // builder, so builderAction cannot change them.
        val indent = config.prettyPrintIndent
        builder.coerceInputValues = config.coerceInputValues
        builder.useArrayPolymorphism = config.useArrayPolymorphism
        val namingStrategy = config.namingStrategy
        builder.allowSpecialFloatingPointValues = config.allowSpecialFloatingPointValues
        builder.classDiscriminator = config.classDiscriminator
        builder.allowStructuredMapKeys = config.allowStructuredMapKeys
        builder.serializersModule = defaults.serializersModule
        val useAlternativeNames = config.useAlternativeNames
        builderAction.invoke(builder)

        return if (indent == "    ") {
            val settings = PrinterSettings(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.prettyPrint,
                indent,
                builder.coerceInputValues,
                builder.useArrayPolymorphism,
                builder.classDiscriminator,
                builder.allowSpecialFloatingPointValues,
                namingStrategy,
                useAlternativeNames
            )
            val module = builder.serializersModule
            // requireNonNull throws a NullPointerException if builderAction has set the
            // serializers module to null.
            val printerConfig = PrinterConfig(settings, Objects.requireNonNull(module))
            // A module other than the empty registry is visited with a PrinterHandler for the new
            // settings; the empty registry skips that visit.
            if (module != EmptySerializerRegistry) {
                module!!.visit(PrinterHandler(settings))
            }
            printerConfig
        } else {
            Logger2.report("Indent should not be specified when default printing mode is used")
            null
        }
    }
}
