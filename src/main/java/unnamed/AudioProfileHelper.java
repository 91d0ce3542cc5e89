package unnamed;

import android.media.AudioProfile;
import android.os.Parcel;

public final class AudioProfileHelper {
    public static AudioProfile asAudioProfile(Object value) {
        return (AudioProfile) value;
    }

    /**
     * Writes first and then second. Readers must read two ints in the same order, and a null second
     * throws.
     */
    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second.intValue());
    }
}
