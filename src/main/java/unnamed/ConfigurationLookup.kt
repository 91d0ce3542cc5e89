package unnamed

/**
 * Utility functions for resolving registered configurations and anchor types.
 */
public object ConfigurationLookup
{
    @JvmField
    public val resolutionAnchorProviderKey: TypeRefinerTag = TypeRefinerTag("ResolutionAnchorProvider", 0)

    /**
     * Builds a [ClassTypeInfo] from the first type argument of the given type.
     */
    @JvmStatic
    public fun findAnchorTarget(info: ClassTypeInfo): ClassTypeInfo
    {
        // Assumes at least one type argument whose classifier is a class; otherwise the index or
        // the casts throw.
        val argumentType = (info.type.arguments()[0] as TypeArgument).type
        val classifier = argumentType.classifier() as ClassClassifier
        return ClassTypeInfo(classifier, argumentType)
    }

    /**
     * Retrieves the first registered configuration assignable to [type], or `null` if there is none.
     */
    @JvmStatic
    public fun findRegisteredConfiguration(context: ConfigurationHost, type: Class<*>): FlagHolder3?
    {
        // Returns the first match in registration order, so a subclass registered earlier wins
        // over a later exact match.
        for (configuration in context.configurations)
        {
            if (type.isAssignableFrom(configuration.javaClass))
            {
                return configuration
            }
        }
        return null
    }

    /**
     * Retrieves the registered [PrimaryConfiguration]; reports it and returns `null` if it is missing.
     */
    @JvmStatic
    public fun requireConfiguration(context: ConfigurationHost): FlagHolder3?
    {
        val configuration = findRegisteredConfiguration(context, PrimaryConfiguration::class.java)
        if (configuration != null)
        {
            return configuration
        }

        // A missing configuration is reported but not thrown, so callers must handle null.
        Diagnostics.report(PrimaryConfiguration::class.java.name + " is no registered configuration")
        return null
    }
}
