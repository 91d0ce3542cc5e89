package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

public final class BatchUploadTask extends TimedRunnable {
   public final Runnable callback;
   public final zzez service;

   public BatchUploadTask(zzez service, Runnable callback) {
      super(service, true);
      this.callback = callback;
      this.service = service;
   }

   @Override
   public final void execute() {
      // Throws NullPointerException before any upload starts when the service has no uploader set.
      zzcp uploader = Preconditions.checkNotNull(this.service.h);
      Runnable callback = this.callback;
      uploader.retrieveAndUploadBatches(new BatchUploadCallback(this, callback));
   }
}
