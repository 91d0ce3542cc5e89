/*
 * Extends zzahk with two methods returning long and one returning int.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahk;

public interface ClockSource extends zzahk {
    long zzf(long value);

    long zzg();

    int zzh();
}
