package unnamed

/** A config entry with a name. */
public class NamedConfigEntry(
    @JvmField public val name: String,
    consentRegulation: ConsentRegulation?,
    @JvmField public val value: ConfigValue?
)
