/*
 * Pairs a ConfigSource with mutable user and session ids that start null, plus two file filters
 * shared by every holder.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigSource source;
    public static final AqsFileFilter dataEncoder = new AqsFileFilter();
    public static final MetaFileFilter metaEncoder = new MetaFileFilter();
    public String userId = null;
    public String sessionId = null;

    public ConfigHolder(ConfigSource source) {
        this.source = source;
    }
}
