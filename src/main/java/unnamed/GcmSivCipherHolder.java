/*
 * Per-thread holder of an AES/GCM-SIV/NoPadding Cipher, created on a thread's first get. If
 * creation throws GeneralSecurityException, the exception goes to ExceptionHandler.handle and that
 * thread gets null.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzxz;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmSivCipherHolder extends ThreadLocal {
   @Override
   public final Object initialValue() {
      try {
         Cipher cipher = (Cipher)zzxz.zza.zza("AES/GCM-SIV/NoPadding");
         return cipher;
      } catch (GeneralSecurityException e) {
         ExceptionHandler.handle(e);
         return null;
      }
   }
}
