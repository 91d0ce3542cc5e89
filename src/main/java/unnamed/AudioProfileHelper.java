package unnamed;

import android.media.AudioProfile;
import android.os.Parcel;

public final class AudioProfileHelper {
    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    /**
     * Writes i first and then num. Readers must read two ints in the same order, and a null num
     * throws.
     */
    public static void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }
}
