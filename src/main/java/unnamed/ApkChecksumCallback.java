/*
 * Receives the APK checksums that PackageManager reports and passes the callback either the first
 * checksum whose type is 8, converted through zzbcj.zza, or null. Null is passed when the list is
 * null, when no entry matches, or when reading the list throws.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzbcj;
import com.google.android.gms.internal.ads.zzhdr;

import java.util.List;

public final class ApkChecksumCallback implements PackageManager.OnChecksumsReadyListener {

  public final zzhdr callback;

  public ApkChecksumCallback(zzhdr callback) {
    this.callback = callback;
  }

  @Override // android.content.pm.PackageManager.OnChecksumsReadyListener
  public final void onChecksumsReady(List list) {
    zzhdr callback = this.callback;
    if (list == null) {
      callback.zza(null);
      return;
    }
    try {
      int size = list.size();
      // The loop returns on the first match, so any later checksums of type 8 are ignored.
      for (int i = 0; i < size; i++) {
        ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
        if (apkChecksum.getType() == 8) {
          callback.zza(zzbcj.zza(apkChecksum.getValue()));
          return;
        }
      }
      callback.zza(null);
    } catch (Throwable e) {
      callback.zza(null);
    }
  }
}
