/*
 * Builds a key record tagged with the Tink Ed25519 public key type URL from the key data passed
 * in. It copies that key's bytes into a fresh builder and passes the built result, together with
 * values taken from the key, to zzhos.zza. A second zza calls zze on the given object. The
 * companion holds two separate shared instances and a check that compares a key code with the
 * upper half of a key event's packed key value.
 */
package unnamed

import android.view.KeyEvent

import com.google.android.gms.ads.internal.client.zzbh
import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhtj
import com.google.android.gms.internal.ads.zzhwo
import com.google.android.gms.internal.ads.zzhzi
import com.google.android.gms.internal.ads.zziei

import java.security.GeneralSecurityException

class Ed25519KeyManager : zzfii, zzhmz {
    @Throws(GeneralSecurityException::class)
    override fun zza(keyData: zzhes, access: zzhfr): zzhow {
        // Any key data of another type ends in a ClassCastException.
        val key = keyData as zzhwo
        val builder = zzhtj.zzd()
        // The whole byte range, from 0 to the array size, is copied into the builder.
        val keyBytes = key.zzd().zzc()
        builder.zza(zziei.zzt(keyBytes, 0, keyBytes.size))
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.Ed25519PublicKey", (builder.zzbm() as zzhtj).zzaM(), zzhfl.zzd, zzhzi.a(key.zzf().zzc()), key.zzb()
        )
    }

    /**
     * Casts to zzbh, so any other argument type ends in a ClassCastException.
     */
    override fun zza(o: Any) {
        (o as zzbh).zze()
    }


    companion object{
        @JvmField
        val INSTANCE= Ed25519KeyManager()

        @JvmField
        val SECONDARY_INSTANCE= Ed25519KeyManager()

        @JvmStatic
        fun matchesKeyCode(keyCode: Int, keyEvent: KeyEvent): Boolean {
            // Compares only the upper 32 bits of the packed key value; for example,
            // 0x0000001D00000000 shifted right by 32 gives 29.
            return (KeyEvents.getKey(keyEvent) shr 32).toInt() == keyCode
        }
    }
}
