package unnamed;

/**
 * Wraps one ConfigSource in a public final field.
 */
public final class ConfigHolder2 {
    public final ConfigSource config;

    public ConfigHolder2(ConfigSource config) {
        this.config = config;
    }
}
