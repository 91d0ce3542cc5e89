/*
 * The PNG is encoded before the owner's lock h is taken. Then, under the lock, a zzikv message is
 * built from the stream's contents with "image/png" and code 2, and handed to owner.a through zzj.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.zzcea;
import com.google.android.gms.internal.ads.zzieh;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzijq;
import com.google.android.gms.internal.ads.zzikt;
import com.google.android.gms.internal.ads.zzikv;

/**
 * Compresses a bitmap to PNG and hands it to the owner under its lock.
 */
public final class BitmapUploadRunnable
        implements Runnable {

  public final zzcea owner;
  public final Bitmap bitmap;

  public BitmapUploadRunnable(zzcea parent, Bitmap bitmap_to_upload) {
    owner = parent;
    bitmap = bitmap_to_upload;
  }

  @Override
  public final void run() {
      zzieh stream = zziei.zzC();
      // For PNG, which is lossless, the quality argument 0 is ignored, so the image is not
      // degraded.
      bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
      // Only the message building and the hand-off to owner.a hold the lock; the encoding above
      // runs outside it.
      synchronized (owner.h) {
          zzijq client = owner.a;
          zzikt communicator = zzikv.zzc();
          communicator.zzb(stream.zza());
          communicator.zza("image/png");
          communicator.zzc(2);
          client.zzj((zzikv) communicator.zzbm());
      }
  }
}
