/*
 * Adds four named getters to a script environment builder: the device model, the channel id, the
 * app key and the named user. Each value is read and converted through one shared JsonValue
 * converter at the moment contribute runs, not when a script later reads the getter.
 */
package unnamed;

import android.os.Build;

import com.urbanairship.Airship;
import com.urbanairship.json.JsonValue;

public final class DeviceInfoContributor implements Transformer2 {
    @Override
    public final Object contribute(Object obj) {
        ScriptEnvironment.Builder builder = (ScriptEnvironment.Builder) obj;
        // Throws a NullPointerException right away if the builder is null, before any Airship
        // lookup.
        builder.getClass();
        String str = Build.MODEL;
        JsonValue.b converter = JsonValue.b_4;
        builder.addGetter("getDeviceModel", converter.h(str));
        builder.addGetter("getChannelId", converter.h(Airship.c().h.b()));
        Airship.a_5.getClass();
        builder.addGetter("getAppKey", converter.h(Airship.l().b().a_5));
        builder.addGetter("getNamedUser", converter.h(Airship.d().i_2.j()));
        return builder;
    }
}
