/*
 * Declares how to fetch a zzahk seek map, how to read a long position from a zzagi input, which
 * may throw zzat or EOFException, and how to set a position.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public interface Seeker {

  zzahk getSeekMap();

  long readPosition(zzagi input) throws zzat, EOFException;

  void setPosition(long pos);
}
