/*
 * Holds a fixed-capacity zzamx array sized at construction, two int fields position and count that
 * both start at 0, and a zzv value that starts null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamx;
import com.google.android.gms.internal.ads.zzv;

public final class ItemBuffer {

    public final zzamx[] items;

    public int position;
    public int count;

    public zzv value;

    public ItemBuffer(int capacity) {
        this.items = new zzamx[capacity];
        this.position = 0;
    }
}
