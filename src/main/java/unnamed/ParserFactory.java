/*
 * Builds a zzxf from a zzsb by pairing zzh().zzt() with zzg().zza(); any other zzaef input fails
 * the cast.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaef;
import com.google.android.gms.internal.pal.zzpq;
import com.google.android.gms.internal.pal.zzsb;
import com.google.android.gms.internal.pal.zzxf;

public final class ParserFactory extends zzpq {
    public ParserFactory(Class input) {
        super(input);
    }

    @Override
    public final Object zza(zzaef input) {
        zzsb input2 = (zzsb) input;
        return new zzxf(input2.zzh().zzt(), input2.zzg().zza());
    }
}
