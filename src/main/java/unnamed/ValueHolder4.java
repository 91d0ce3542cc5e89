/*
 * Abstract zzlk type whose subclasses expose a timestamp, name, ratio, flag and count, plus a map
 * of values chosen by a boolean argument.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.Map;

public abstract class ValueHolder4 implements zzlk {

    public abstract Long getTimestamp();

    public abstract String getName();

    public abstract Double getRatio();

    public abstract Boolean getFlag();

    public abstract Integer getCount();

    public abstract Map getValues(boolean maybeLongString);

}
