/*
 * Creates transport backends by name and caches them. BackendFactoryLookup reads the metadata of
 * the TransportBackendDiscovery service once and builds a map from each backend name to a factory
 * class name. findFactory then instantiates that class by reflection. create checks the cache
 * first. On a miss it asks the lookup for a factory, builds the backend from a CreationContextImpl
 * made of the three dependency values and the name, and stores the result. create does all of this
 * while holding the registry's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BackendRegistry implements BackendRegistryBase {
    /**
     * Cache of created backends keyed by name, read and written only inside create's synchronized
     * block.
     */
    public final HashMap<String, TransportBackendInstance> backendMap;
    public final BackendFactoryLookup lookup;
    /**
     * first must be a Context, and second and third must be TimeSource values, because create
     * casts them that way.
     */
    public final ValueTriple dependencies;

    public static final class BackendFactoryLookup {
        /**
         * Null until first use. After that it holds either the empty map or the parsed
         * name-to-class map, and it is never reset.
         */
        public Map<String, String> backendProviders = null;
        public final Context applicationContext;

        public BackendFactoryLookup(Context context) {
            this.applicationContext = context;
        }

        private Map<String, String> getBackIds() {
            BaseBundle metaData;
            if (this.backendProviders == null) {
                metaData = null;
                try {
                    PackageManager packageManager = this.applicationContext.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA; without it,
                        // serviceInfo.metaData would be null.
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(this.applicationContext, TransportBackendDiscovery.class), 128);
                        if (serviceInfo != null) {
                            metaData = serviceInfo.metaData;
                        }
                    } else {
                        metaData = null;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
                // A missing service throws NameNotFoundException, which leaves metaData null and
                // leads to the empty map here.
                if (metaData == null) {
                    // Storing the empty map means a missing or empty metadata bundle is not
                    // queried again.
                    this.backendProviders = Collections.EMPTY_MAP;
                } else {
                    HashMap backendProviders = new HashMap();
                    for (String str : metaData.keySet()) {
                        Object obj = metaData.get(str);
                        // Only String values under keys that start with the 8-character prefix
                        // "backend:" count, and the rest of the key is the factory class name. For
                        // example, key "backend:a.F" with value "cct, x," maps "cct" and "x" to
                        // "a.F"; the trailing empty piece kept by split(",", -1) is dropped by the
                        // isEmpty check. A name listed under two keys keeps whichever key the loop
                        // visits last.
                        if ((obj instanceof String) && str.startsWith("backend:")) {
                            for (String str2 : ((String) obj).split(",", -1)) {
                                String strTrim = str2.trim();
                                if (!strTrim.isEmpty()) {
                                    backendProviders.put(strTrim, str.substring(8));
                                }
                            }
                        }
                    }
                    this.backendProviders = backendProviders;
                }
            }
            return this.backendProviders;
        }

        public final BackendFactoryBase findFactory(String backendName) {
            StringBuilder sb;
            // A name with no entry yields null, and no class is loaded.
            String str = getBackIds().get(backendName);
            if (str == null) {
                return null;
            }
            try {
                // The class needs a no-argument constructor. Class-not-found, access,
                // instantiation, missing-constructor and constructor-exception failures each make
                // this method return null instead of throwing.
                return (BackendFactoryBase) Class.forName(str).asSubclass(BackendFactoryBase.class).getDeclaredConstructor(null).newInstance(null);
            } catch (ClassNotFoundException unused) {
                new StringBuilder("Class ").append(str).append(" is not found.");
                return null;
            } catch (IllegalAccessException unused2) {
                new StringBuilder("Could not instantiate ").append(str).append(".");
                return null;
            } catch (InstantiationException unused3) {
                new StringBuilder("Could not instantiate ").append(str).append(".");
                return null;
            } catch (NoSuchMethodException unused4) {
                sb = new StringBuilder("Could not instantiate ");
                sb.append(str);
                return null;
            } catch (InvocationTargetException unused5) {
                sb = new StringBuilder("Could not instantiate ");
                sb.append(str);
                return null;
            }
        }
    }

    public BackendRegistry(Context context, ValueTriple dependencies) {
        BackendFactoryLookup lookup = new BackendFactoryLookup(context);
        this.backendMap = new HashMap<>();
        this.lookup = lookup;
        this.dependencies = dependencies;
    }

    @Override // unnamed.BackendRegistryBase
    public final TransportBackendInstance create(String backendName) {
        synchronized (this) {
            if (this.backendMap.containsKey(backendName)) {
                return this.backendMap.get(backendName);
            }
            BackendFactoryBase factory = this.lookup.findFactory(backendName);
            // A name with no factory is not cached, so a later call with that name repeats the
            // lookup.
            if (factory == null) {
                return null;
            }
            ValueTriple dependencies = this.dependencies;
            // Each name's backend is built at most once per registry, because the result is stored
            // before the lock is released.
            TransportBackendInstance backend = factory.create(new CreationContextImpl((Context) dependencies.first, (TimeSource) dependencies.second, (TimeSource) dependencies.third, backendName));
            this.backendMap.put(backendName, backend);
            return backend;
        }
    }
}
