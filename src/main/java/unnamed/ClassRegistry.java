/*
 * Looks up zzkb values by class, with a default, key and value classes, and the supported types.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzkb;

import java.util.Set;

public interface ClassRegistry {

    zzkb getFor(Class clazz);

    zzkb getDefault();

    Class getKeyClass();

    Class getValueClass();

    Set getSupportedTypes();
}
