/*
 * Static helpers for gesture and layout code: a dot product, two argument checks, a singleton
 * zzdjm callback that calls zzl, feeding pointer changes into a two-axis velocity tracker, a
 * least-squares polynomial fit, and reading or updating an OffsetModel's packed offset and size
 * states. The helpers share no state of their own; the offset helpers read and write the model's
 * MutableState fields directly.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdfo;
import com.google.android.gms.internal.ads.zzdjm;

import java.util.List;

public final class SplineMath implements zzdjm {
    /**
     * Shared instance used where a zzdjm callback is needed.
     */
    public static final SplineMath instance = new SplineMath();

    /**
     * Sums products over the first array's length, so the second must be at least as long or
     * indexing fails. Example: [1, 2] · [3, 4] = 11.
     */
    public static final float dot(float[] fArr, float[] fArr2) {
        float f = 0.0f;
        for (int i = 0; i < fArr.length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    /**
     * A null value is passed to NullCastReporter.report with the given name; a non-null value does
     * nothing.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            NullCastReporter.report(str);
        }
    }


    /**
     * Example: requirePositive(0, "count") throws IllegalArgumentException with "count > 0
     * required but it was 0".
     */
    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            StringBuilder sb = new StringBuilder(str);
            sb.append(" > 0 required but it was ").append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }


    @Override
    public void zza(Object obj) {
        ((zzdfo) obj).zzl();
    }


    /**
     * Feeds one pointer change into both axis trackers. A change that is pressed-not-held starts a
     * fresh track, and history samples are added before the current position, so samples reach the
     * tracker in time order.
     */
    public static final void addPointerInput(PointerState state, PointerChange input) {
        VelocityTracker2D tracker = state.tracker;
        AxisTracker horizontalTimeline = tracker.horizontal;

       AxisTracker verticalTimeline = tracker.vertical;
        long currentTimestamp = input.uptime;

        if (ExtensionLoader.isPressedNotHeld(input)) {
            ArrayUtils.fill(null, verticalTimeline.samples);
            verticalTimeline.index = 0;


            ArrayUtils.fill(null, horizontalTimeline.samples);
            horizontalTimeline.index = 0;

            tracker.lastTimestamp = 0L;
        }

        // Changes that are held-not-pressed add no samples; all others add their history and then
        // the current point.
        if (!ExtensionLoader.isHeldNotPressed(input)) {
            List<HistoricalChange> events = input.getHistory();
            int eventCount = events.size();
            for (int i = 0; i < eventCount; i++) {
                HistoricalChange event = events.get(i);
                tracker.addPosition(event.uptime, PackedOffset.plus(event.position, 0L));
            }

            tracker.addPosition(currentTimestamp, PackedOffset.plus(input.position, 0L));
        }

        if (ExtensionLoader.isHeldNotPressed(input)) {
            // lastTimestamp still holds the previous change's time here, because it is overwritten
            // only at the end. Example: previous 100 and current 150 give a gap of 50, which is
            // over 40, so both axes are cleared.
            long timeSinceLastEvent = currentTimestamp - tracker.lastTimestamp;

            if (timeSinceLastEvent > 40L) {
                ArrayUtils.fill(null, verticalTimeline.samples);
                verticalTimeline.index = 0;


                ArrayUtils.fill(null, horizontalTimeline.samples);
                horizontalTimeline.index = 0;

                tracker.lastTimestamp = 0L;
            }
        }

        // Every change updates lastTimestamp, sampled or not, and this also overwrites the 0 set
        // by a reset.
        tracker.lastTimestamp = currentTimestamp;
    }



    /**
     * Rectangle whose top-left is origin plus offset and whose size is the stored size.
     */
    public static final Marker3 boundsOf(OffsetModel model) {
        return Rects.fromOffsetAndSize(PackedOffset.plus(((PackedOffset) ((MutableState) model.originState).getValue()).packed,
                        ((PackedOffset) ((MutableState) model.offsetState).getValue()).packed),
                ((PackedSize) ((MutableState) model.sizeState).getValue()).packed);
    }
    /**
     * Least-squares fit of y = c0 + c1·x + c2·x² through i points (x in fArr, y in fArr2), written
     * into fArr3 by QR decomposition. fArr and fArr2 need at least i entries, and fArr3 needs at
     * least min(3, i).
     */
    public static final void polyFit(float[] fArr, float[] fArr2, int i, float[] fArr3) {
        if (i == 0) {
            InlineErrors.throwIllegalArgument("At least one point must be provided");
        }
        // Coefficient count, capped at 3: i = 1 gives only a constant, i = 2 a line, and i ≥ 3 a
        // quadratic.
        int iMin = Math.min(2, i - 1) + 1;
        // Vandermonde rows: powers of the sample positions
        float[][] fArr4 = new float[iMin][];
        for (int i2 = 0; i2 < iMin; i2++) {
            fArr4[i2] = new float[i];
        }
        for (int i3 = 0; i3 < i; i3++) {
            fArr4[0][i3] = 1.0f;
            for (int i4 = 1; i4 < iMin; i4++) {
                fArr4[i4][i3] = fArr4[i4 - 1][i3] * fArr[i3];
            }
        }

        // Initialize Q and R
        float[][] fArr6 = new float[iMin][];
        for (int i5 = 0; i5 < iMin; i5++) {
            fArr6[i5] = new float[i];
        }

        float[][] fArr7 = new float[iMin][];
        for (int i6 = 0; i6 < iMin; i6++) {
            fArr7[i6] = new float[iMin];
        }


        // Modified Gram-Schmidt
        for (int i7 = 0; i7 < iMin; i7++) {
            float[] fArr9 = fArr6[i7];
            float[] fArr10 = fArr4[i7];
            fArr10.getClass();
            fArr9.getClass();
            System.arraycopy(fArr10, 0, fArr9, 0, i);
            for (int i8 = 0; i8 < i7; i8++) {
                float fB3 = dot(fArr9, fArr6[i8]);
                for (int i9 = 0; i9 < i; i9++) {
                    fArr9[i9] = fArr9[i9] - (fArr6[i8][i9] * fB3);
                }
            }
            float fB4 = (float) Math.sqrt(dot(fArr9, fArr9));
            // Clamping the norm to 1e-6 prevents division by zero when a column is almost a
            // combination of earlier ones, for example when all x are equal.
            float f = fB4 < 1.0E-6f ? 1.0E-6f : fB4;
            float speed = 1.0f / f;
            for (int i10 = 0; i10 < i; i10++) {
                fArr9[i10] = fArr9[i10] * speed;
            }
            for (int i11 = 0; i11 < iMin; i11++) {
                // R is upper triangular: entries left of the diagonal are zero, and the others are
                // the normalized q row dotted with the original column.
                fArr7[i7][i11] = i11 < i7 ? 0.0f : dot(fArr9, fArr4[i11]);
            }
        }
        // Solve for coefficients
        for (int i12 = iMin - 1; -1 < i12; i12--) {
            // Back substitution from the last coefficient down: each one is Q^T y minus the higher
            // terms already solved, divided by R's diagonal.
            float fB5 = dot(fArr6[i12], fArr2);
            for (int i13 = iMin - 1; i13 >= i12 + 1; i13--) {
                fB5 -= fArr7[i12][i13] * fArr3[i13];
            }
            fArr3[i12] = fB5 / fArr7[i12][i12];
        }
    }
    /**
     * Returns the alignment's bounds only when some entry in the group has an equal alignment
     * (compared null-aware); a null alignment or no match gives null.
     */
    public static final Marker3 findAlignedBounds(EntryGroup latestEntryAlignment, Alignment firstEntryAlignment) {
        if (firstEntryAlignment == null) return null;
        List<Entry> entries = latestEntryAlignment.getEntries();
        for (int index = 0, entryCount = entries.size(); index < entryCount; index++) {
            if (IntrinsicsKt.equalsNullable(entries.get(index).alignment, firstEntryAlignment)) {
                return firstEntryAlignment.toBounds();
            }
        }
        return null;
    }


    /**
     * Stores the new origin and size when either differs from the arguments or isAlreadyOpen is
     * set; in the open case it also shifts the offset to keep the old position-minus-offset gap.
     * Position is always set to positionOffset minus sizeOffset.
     */
    public static final void updateOffsets(OffsetModel model,
                               long outerTransformation,
                               long positionOffset,
                               long sizeOffset,
                               boolean isAlreadyOpen) {
        if (!PackedOffset.isEqual(((PackedOffset) ((MutableState) model.originState).getValue()).packed, sizeOffset)
                || !PackedSize.isEqual(((PackedSize) ((MutableState) model.sizeState).getValue()).packed, outerTransformation)
                || isAlreadyOpen) {

            ((MutableState) model.sizeState).setValue(new PackedSize(outerTransformation));
            ((MutableState) model.originState).setValue(new PackedOffset(sizeOffset));

            if (isAlreadyOpen) {
                long a1 = PackedOffset.minus(positionOffset, sizeOffset);
                // b uses the position from before this call, since positionState is written only
                // at the end. Example on one axis: positionOffset 50 and sizeOffset 10 give a1 =
                // 40; old position 30 and old offset 5 give b = 25, so the new offset is 15 and
                // the new position is 40.
                long b = PackedOffset.minus(((PackedOffset) ((MutableState) model.positionState).getValue()).packed,
                        ((PackedOffset) ((MutableState) model.offsetState).getValue()).packed);
                ((MutableState) model.offsetState).setValue(new PackedOffset(PackedOffset.minus(a1, b)));
            }
        }

        ((MutableState) model.positionState).setValue(new PackedOffset(PackedOffset.minus(positionOffset, sizeOffset)));
    }
}
