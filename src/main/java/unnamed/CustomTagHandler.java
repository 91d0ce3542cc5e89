/*
 * Resolves Tag Manager custom variable and tag providers by name and then uses them: a variable
 * provider is asked for a value computed from the map, and a tag provider is run with the map.
 * Both methods first check a shared map in ProviderCache and create the provider on a miss. They
 * store the result even when it is null, and then use it only if one exists.
 */
package unnamed;

import com.google.android.gms.tagmanager.CustomTagProvider;
import com.google.android.gms.tagmanager.CustomVariableProvider;

import java.util.HashMap;
import java.util.Map;

public final class CustomTagHandler extends com.google.android.gms.tagmanager.zzg {
    @Override
    public final String zzb(String string, Map map) {
        HashMap variableProviders = ProviderCache.variableProviders;
        CustomVariableProvider customVariableProvider;
        if (!variableProviders.containsKey(string)) {
            customVariableProvider = (CustomVariableProvider) ProviderCache.createProvider(CustomVariableProvider.class, string);
            // A null result from createProvider is cached as well, so containsKey is true on later
            // calls and creation is not retried for that name.
            variableProviders.put(string, customVariableProvider);
        } else {
            customVariableProvider = (CustomVariableProvider) variableProviders.get(string);
        }
        if (customVariableProvider == null) {
            // With no provider, the caller gets null instead of an exception.
            return null;
        }
        return customVariableProvider.getValue(map);
    }

    @Override
    public final void zzc(String string, Map map) {
        HashMap tagProviders = ProviderCache.tagProviders;
        CustomTagProvider customTagProvider;
        if (!tagProviders.containsKey(string)) {
            customTagProvider = (CustomTagProvider) ProviderCache.createProvider(CustomTagProvider.class, string);
            tagProviders.put(string, customTagProvider);
        } else {
            customTagProvider = (CustomTagProvider) tagProviders.get(string);
        }
        // A missing tag provider turns the call into a no-op.
        if (customTagProvider != null) {
            customTagProvider.execute(map);
        }
    }
}
