/*
 * Gathers unrelated helpers in one object: an overscroll scale factor, a pass-through for zza, a
 * content-length check, an applier failure and a merge of two transaction lists by id.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhjc
import com.google.android.gms.internal.ads.zzhlf
import com.google.android.gms.internal.ads.zzhoj

object LayoutUtils3 : zzhoj {
    fun overscrollScale(
        overscrollDistance: Float,
        overscrollEffect: OverzoomEffect,
    ): Float =
        when (overscrollEffect) {
            OverzoomEffect.SCALED -> {
                // SCALED changes by 1/250 per unit and branches at 1; 50 gives 1.2, -50 also gives
                // 1.2, and 0.5 gives 0.998.
                if (overscrollDistance > 1.0f) {
                    1.0f + overscrollDistance / 250.0f
                } else {
                    1.0f - overscrollDistance / 250.0f
                }
            }
            OverzoomEffect.FIXED -> 1f
            OverzoomEffect.RAW -> overscrollDistance
            else -> {
                // Unknown effects go to Failures.unexpected, and 0 is returned if that call
                // returns.
                Failures.unexpected(overscrollEffect, "unknown overzoom effect = ")
                0.0f
            }
        }


    override fun zza(source: zzhes): Any? =
        zzhlf.zzb(source as zzhjc)

    fun verifyContentLength(
        declaredContentLength: Long?,
        actualBodyLength: Long,
        encoding: TransferEncoding,
    ) {
        // A null or negative declared length, or UNCHECKED encoding, skips the check; otherwise
        // any mismatch throws, e.g. 100 declared against 98 received.
        if (declaredContentLength == null || declaredContentLength < 0 || encoding == TransferEncoding.UNCHECKED) {
            return
        }
        if (declaredContentLength != actualBodyLength) {
            throw IllegalStateException(
                "Content-Length mismatch: expected $declaredContentLength bytes, but received $actualBodyLength bytes"
            )
        }
    }

    fun throwInvalidApplier(): Nothing {
        throw IllegalStateException("Invalid applier")
    }

    fun mergeById(
        transactionBase: List<Transaction>,
        transactionExtra: List<Transaction>,
    ): List<Transaction> {
        val byId = LinkedHashMap<Any?, Transaction>(
            Capacity.mapCapacity(
                CollectionSizes.sizeOrDefault(transactionBase, 10)
            ).coerceAtLeast(16)
        ).also { map ->
            for (transaction in transactionBase) {
                map[transaction.id] = transaction
            }
        }.also { map ->
            for (transaction in transactionExtra) {
                // Extra transactions come second, so on a shared id they replace the base entry
                // and keep its LinkedHashMap position.
                map[transaction.id] = transaction
            }
        }
        return CollectionCopies.toList(byId.values)
    }
}
