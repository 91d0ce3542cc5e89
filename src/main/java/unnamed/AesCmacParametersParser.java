/*
 * Groups several unrelated static helpers with zza, which turns a serialized zzhow into a zzhfj.
 * zza checks the key's type URL and parses the value bytes with zzhrq.zzc. It then copies two
 * format fields and zzhqp.b of key.zzd() into a zzhpk builder. The other helpers are a null check
 * that reports a failure, a context-menu modifier builder, and a transform that moves bounds from
 * one coordinate space into another.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhod;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzhow;
import com.google.android.gms.internal.ads.zzhpk;
import com.google.android.gms.internal.ads.zzhpm;
import com.google.android.gms.internal.ads.zzhqp;
import com.google.android.gms.internal.ads.zzhrq;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;

import java.security.GeneralSecurityException;

public final class AesCmacParametersParser implements zzhnz {
    public static final Marker MARKER = new Marker();
    public static final AesCmacParametersParser INSTANCE = new AesCmacParametersParser();

    /**
     * Only a null obj triggers the report; any non-null value passes without effect.
     */
    public static void checkNotNullProvided(Object obj) {
        if (obj == null) {
            NullCastReporter.fail("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static final Modifier2 applyContextMenu(Modifier2 modifier2, ToolbarRequester toolbarRequester, ContextMenuAreaAction contextMenuAreaAction, ContextMenuState menuState, ContextMenuCallbacks menuCallbacks) {
        return modifier2.then(new ContextMenuModifierElement(toolbarRequester, contextMenuAreaAction, menuState, menuCallbacks));
    }

    /**
     * Maps the top-left corner into the root space of tw and then into tw1's space, and keeps the
     * size. If either side is not attached, the result is BoundsRect.ZERO rather than a partly
     * mapped rectangle.
     */
    public static final BoundsRect transformBounds(BoundsRect bounds, CalculationParams tw, CalculationParams tw1) {
        if (tw.isAttached() && tw1.isAttached()) {
            long topLeft = bounds.topLeft();
            return BoundsRects.of(tw1.fromRootPosition(CoordinatesUtil.findRoot(tw).toRootPosition(topLeft)), bounds.size());
        }
        return BoundsRect.ZERO;
    }

    @Override // com.google.android.gms.internal.ads.zzhnz
    public zzhfj zza(zzhow parameters) throws GeneralSecurityException {
        zzhot key = (zzhot) parameters;
        zzhod protoSerialization = zzhqp.a;
        // Only the AES-CMAC key type URL is parsed. Any other URL is reported through
        // Logger2.reportError, and zza returns null.
        if (key.zzc().zza().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            zzhrq format;
            try {
                format = zzhrq.zzc(key.zzc().zzb(), zziew.zzb());
            } catch (zzige e) {
                SecurityExceptions.throwGeneralSecurity("Parsing AesCmacParameters failed: ", e);
                // If throwGeneralSecurity returns instead of throwing, zza yields null here.
                return null;
            }
            zzhpk builder = zzhpm.zzb();
            builder.zza(format.zza());
            builder.zzb(format.zzb().zza());
            // Besides the two fields from the parsed format, the third builder value comes from
            // key.zzd() through zzhqp.b, not from the proto bytes.
            builder.zzc(zzhqp.b(key.zzd()));
            return builder.zzd();
        }
        Logger2.reportError("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ".concat(String.valueOf(key.zzc().zza())));
        return null;
    }
}
