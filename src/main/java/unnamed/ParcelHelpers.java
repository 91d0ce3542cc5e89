/*
 * Reads a Parcelable with an explicit class loader and expected class, and returns it typed as T.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelpers {

    public static final class ParcelableReader {
        public static <T extends Parcelable> T readParcelable(Parcel parcel, ClassLoader classLoader, Class<T> cls) {
            return parcel.readParcelable(classLoader, cls);
        }
    }
}
