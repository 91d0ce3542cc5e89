/*
 * Holds two delegates and uses them in two ways. For byte arrays, it chooses a delegate by input
 * length. For zza(Object), it passes both delegates to the target.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzhrh;
import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public final class SizeRoutedCipher implements zzhrh, zzeb {
   public final Object firstDelegate;
   public final Object secondDelegate;

   public SizeRoutedCipher(Object firstDelegate, Object secondDelegate) {
      this.firstDelegate = firstDelegate;
      this.secondDelegate = secondDelegate;
   }

   @Override
   public byte[] zza(byte[] input, int size) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
      // Inputs of 64 bytes or fewer go to the first delegate, and 65 bytes or more go to the
      // second. size is passed through unchanged, and each delegate must be a zzhrh or the cast
      // fails.
      return input.length <= 64 ? ((zzhrh)this.firstDelegate).zza(input, size) : ((zzhrh)this.secondDelegate).zza(input, size);
   }

   /**
    * Casts target to zznt and the two delegates to zznr and zzje, so each must already be of that
    * type.
    */
   @Override
   public void zza(Object target) {
      ((zznt)target).zzdh((zznr)this.firstDelegate, (zzje)this.secondDelegate);
   }
}
