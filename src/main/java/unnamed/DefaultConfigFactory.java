/*
 * Produces one fixed RemoteConfig and ignores both the request and the JSON params. The only value
 * that varies between calls is the expiry, which is the current time plus 3,600,000 ms, one hour.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultConfigFactory implements ConfigFactory {
    public static RemoteConfig buildConfig(ConfigRequest req) {
        return new RemoteConfig(
                System.currentTimeMillis() + 3600000L,
                new RemoteConfig.Limits(8),
                new RemoteConfig.Flags(true, false, false),
                10.0,
                1.2,
                60
        );
    }

    @Override
    public final RemoteConfig create(ConfigRequest req, JSONObject params) {
        return buildConfig(req);
    }
}
