/*
 * Stores a listKind of 1 when any of the three constructor flags is true, else 0, and leaves
 * codecInfos null.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecInfoHolder {
    public final int listKind;
    public MediaCodecInfo[] codecInfos;

    public CodecInfoHolder(boolean z, boolean z2, boolean z3) {
        boolean z4 = false;
        if (z || z2 || z3) {
            z4 = true;
        }
        this.listKind = !z4 ? 0 : 1;
    }
}
