/*
 * Pairs a required primary renderer with an optional secondary one at a single renderer index, and
 * routes each call to one or both of them. playbackState chooses the routing. updateTargetState
 * sets state 3 when the primary is enabled, 4 when only the secondary is, and 2 when neither is.
 * handleStateTransition then moves state 3 to 1, state 4 to 0 and state 2 to 0. States 2, 3 and 4
 * count as in transition, during which feedRenderer skips one of the renderers. Holders supply the
 * current sample streams, and track selections supply the formats and hints for this index.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabe;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzaea;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzne;
import com.google.android.gms.internal.ads.zznh;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzzg;
import com.google.android.gms.internal.ads.zzzv;

import java.util.Objects;

public final class RendererSlot {
    public final zzne primaryRenderer;
    /**
     * Holds 0 to 4: 0 and 1 are steady, 2, 3 and 4 are transitions. Most routing addresses the
     * secondary in states 1 and 4 and the primary otherwise.
     */
    public int playbackState;
    /**
     * Index into holder.sampleStreams and into the arrays of the track selection.
     */
    public final int rendererIndex;
    /**
     * May be null. Paths that address the secondary in states 1, 3 or 4 require it with
     * getClass().
     */
    public final zzne secondaryRenderer;
    /**
     * disableRenderer calls zzs() only while the matching flag is true, then clears it;
     * resetRenderers clears both flags.
     */
    public boolean primaryStopPending;
    public boolean secondaryStopPending;

    public RendererSlot(zzne primaryRenderer, zzne secondaryRenderer, int rendererIndex) {
        this.primaryRenderer = primaryRenderer;
        this.rendererIndex = rendererIndex;
        this.secondaryRenderer = secondaryRenderer;
        this.playbackState = 0;
        this.primaryStopPending = false;
        this.secondaryStopPending = false;
    }

    /**
     * A zze() value of 0 counts as disabled; other code also tests the values 1 and 2 separately.
     */
    public static boolean isRendererEnabled(zzne renderer) {
        return renderer.zze() != 0;
    }

    public final void updateRendererPositions(long position, long timestamp) {
        zzne primary = this.primaryRenderer;
        if (isRendererEnabled(primary)) {
            primary.zzaa(position, timestamp);
        }
        zzne secondary = this.secondaryRenderer;
        if (secondary != null && isRendererEnabled(secondary)) {
            secondary.zzaa(position, timestamp);
        }
    }

    public final boolean isRendererDone(MediaPeriodHolder holder) {
        zzne renderer = getActiveRenderer(holder);
        // A holder with no stream at this index, or a stream held by neither renderer, counts as
        // done.
        return renderer == null || renderer.zzcW() || renderer.zzab() || renderer.zzac();
    }

    public final void resetRendererStreamIfNeeded() {
        zzne primary = this.primaryRenderer;
        // The primary is tried first and the method returns after it, so at most one zzcT() call
        // happens per invocation. The primary is skipped in state 4 and the secondary in state 3.
        if (primary.zze() == 1 && this.playbackState != 4) {
            primary.zzcT();
            return;
        }
        zzne secondary = this.secondaryRenderer;
        if (secondary != null && secondary.zze() == 1 && this.playbackState != 3) {
            secondary.zzcT();
        }
    }

    public final void handleStateTransition() {
        int i = this.playbackState;
        if (i == 3 || i == 4) {
            // i is reused as a flag: it becomes 1 for state 4 and 0 for state 3.
            i = i == 4 ? 1 : 0;
            zzne primary = this.primaryRenderer;
            zzne secondary = this.secondaryRenderer;
            if (i != 0) {
                secondary.getClass();
                secondary.zzx(17, primary);
            } else {
                // The secondary is required here too, because it is passed to the primary as the
                // argument.
                secondary.getClass();
                primary.zzx(17, secondary);
            }
            // From 3 the state becomes 1; from 4 it becomes 0.
            this.playbackState = (this.playbackState != 4 ? 1 : 0);
        } else if (i == 2) {
            this.playbackState = 0;
        }
    }

    /**
     * The two checks are independent, so both renderers can be disabled in one call.
     */
    public final void disableRendererIfIdle() {
        if (!isRendererEnabled(this.primaryRenderer)) {
            disableRenderer(true);
        }
        zzne secondary = this.secondaryRenderer;
        if (secondary != null && secondary.zze() == 0) {
            disableRenderer(false);
        }
    }

    public final int processRenderers(MediaPeriodHolder holder, zzabm trackSelection, RendererLink link) {
        // Both renderers are fed on every call. The result is the primary's code unless that code
        // is 1, in which case the secondary's code is returned. For example, primary 1 and
        // secondary 0 gives 0; primary 3 and secondary 1 gives 3.
        int result = feedRenderer(this.primaryRenderer, holder, trackSelection, link);
        int secondaryResult = feedRenderer(this.secondaryRenderer, holder, trackSelection, link);
        return result == 1 ? secondaryResult : result;
    }

    public final void resetRenderers() {
        this.primaryRenderer.zzt();
        this.primaryStopPending = false;
        zzne secondary = this.secondaryRenderer;
        if (secondary != null) {
            secondary.zzt();
            this.secondaryStopPending = false;
        }
    }

    public final void sendMessage(Object message) {
        zzne primary = this.primaryRenderer;
        // Messages are passed on only while primary.zza() returns 2. In states 1 and 4 they go to
        // the secondary, which must then exist.
        if (primary.zza() != 2) {
            return;
        }
        int i = this.playbackState;
        if (i == 4 || i == 1) {
            zzne secondary = this.secondaryRenderer;
            secondary.getClass();
            secondary.zzx(1, message);
        } else {
            primary.zzx(1, message);
        }
    }

    public final void forwardStreamEvent(zzaea event) {
        zzne primary = this.primaryRenderer;
        // When zza() is not 2, flushPrimaryRenderer calls zza() again and the event is dropped.
        if (primary.zza() != 2) {
            flushPrimaryRenderer();
            return;
        }
        primary.zzx(7, event);
        zzne secondary = this.secondaryRenderer;
        if (secondary != null) {
            secondary.zzx(7, event);
        }
    }

    public final boolean isRendererReady() {
        int i = this.playbackState;
        // Only states 1 and 3 check the secondary, which must be non-null there.
        if (i == 0 || i == 2 || i == 4) {
            return isRendererEnabled(this.primaryRenderer);
        }
        zzne secondary = this.secondaryRenderer;
        secondary.getClass();
        return isRendererEnabled(secondary);
    }

    public final boolean isSampleStreamCompatible(MediaPeriodHolder holder, zzne renderer) {
        // A null renderer, or a renderer with no stream, is compatible.
        if (renderer == null) {
            return true;
        }
        zzzg streamFromHolder = holder.sampleStreams[this.rendererIndex];
        if (renderer.zzcV() != null) {
            // Matching the holder's stream is enough only when zzcW() is true. Otherwise the
            // renderer must still hold the previous holder's stream at this index.
            if (renderer.zzcV() == streamFromHolder) {
                if (streamFromHolder == null) return true;
                if (renderer.zzcW()) return true;
            }
            MediaPeriodHolder previous = holder.previous;
            if (previous == null || previous.sampleStreams[this.rendererIndex] != renderer.zzcV()) {
                return false;
            }
        }
        return true;
    }

    public final void releaseRenderer(zzne renderer, RendererLink rendererLink) {
        // The renderer must be one of this slot's two renderers, checked through zzguk.zzi.
        zzguk.zzi(this.primaryRenderer == renderer || this.secondaryRenderer == renderer);
        if (isRendererEnabled(renderer)) {
            // Releasing the clock source clears the link's clock and sets usingStandaloneClock.
            if (renderer == rendererLink.clockSource) {
                rendererLink.clock = null;
                rendererLink.clockSource = null;
                rendererLink.usingStandaloneClock = true;
            }
            // zzq() runs only when zze() is 2; zzr() follows for any enabled renderer.
            if (renderer.zze() == 2) {
                renderer.zzq();
            }
            renderer.zzr();
        }
    }

    public final void disableRenderer(boolean isPrimary) {
        if (isPrimary) {
            if (this.primaryStopPending) {
                this.primaryRenderer.zzs();
                this.primaryStopPending = false;
            }
        } else if (this.secondaryStopPending) {
            zzne secondary = this.secondaryRenderer;
            secondary.getClass();
            secondary.zzs();
            this.secondaryStopPending = false;
        }
    }

    /**
     * Returns 1 when there is nothing to do, 0 while waiting on a renderer whose zzm() is true but
     * whose zzac() is not yet true, and 3 after handing the renderer a new stream.
     */
    public final int feedRenderer(zzne renderer, MediaPeriodHolder holder, zzabm trackSelection, RendererLink rendererLink) {
        if (renderer == null) return 1;
        if (renderer.zze() == 0) return 1;

        boolean isSecondary = renderer != this.primaryRenderer;
        // Mirrors the routing: the primary is not fed in states 2 and 4, and the secondary is not
        // fed in state 3.
        if (renderer == this.primaryRenderer && (this.playbackState == 2 || this.playbackState == 4)) {
            return 1;
        }
        if (renderer == this.secondaryRenderer && this.playbackState == 3) {
            return 1;
        }

        zzzg rendererStream = renderer.zzcV();
        zzzg holderStream = holder.sampleStreams[this.rendererIndex];
        boolean isSelected = trackSelection.zza(this.rendererIndex);
        // A renderer that already holds the holder's stream is left alone only if the track is
        // still selected.
        boolean streamsMatch = isSelected && rendererStream == holderStream;

        if (streamsMatch) {
            return 1;
        }

        if (renderer.zzm()) {
            if (!renderer.zzac()) return 0;
            releaseRenderer(renderer, rendererLink);
            // After release, a renderer whose track is still selected outside a transition is not
            // disabled; any other case disables the renderer that was fed.
            if (isSelected && !isInTransition()) return 1;
            disableRenderer(!isSecondary);
            return 1;
        }

        // Hand the renderer the selected formats and the holder's current stream
        zzabe trackSelectorResult = trackSelection.zzc[this.rendererIndex];
        // A null selector result gives an empty formats array.
        int formatsCount = trackSelectorResult != null ? trackSelectorResult.zze() : 0;
        zzv[] formats = new zzv[formatsCount];
        for (int i = 0; i < formatsCount; i++) {
            formats[i] = trackSelectorResult.zzb(i);
        }

        holderStream = holder.sampleStreams[this.rendererIndex];
        // The holder must have a stream at this index before it is passed to zzcU.
        holderStream.getClass();
        long streamOffset = holder.getStartPosition();
        renderer.zzcU(formats, holderStream, streamOffset, holder.rendererOffset, holder.info.id);
        return 3;
    }

    public final zzne getActiveRenderer(MediaPeriodHolder holder) {
        if (holder == null || holder.sampleStreams[this.rendererIndex] == null) return null;
        zzne primary = this.primaryRenderer;
        zzzg primaryStream = primary.zzcV();
        zzzg holderStream = holder.sampleStreams[this.rendererIndex];
        // The primary is checked first, so if both renderers hold the stream the primary is
        // returned.
        if (primaryStream == holderStream) {
            return primary;
        }
        zzne secondary = this.secondaryRenderer;
        return (secondary != null && secondary.zzcV() == holderStream) ? secondary : null;
    }

    public final boolean hasSecondaryRenderer() {
        return this.secondaryRenderer != null;
    }

    public final void updateTargetState() {
        // Requires a steady state, 0 or 1. For example, with the primary disabled and the
        // secondary enabled, the state becomes 4.
        zzguk.zzi(!isInTransition());
        int state;
        if (isRendererEnabled(this.primaryRenderer)) {
            state = 3;
        } else {
            state = 2;
            zzne secondary = this.secondaryRenderer;
            if (secondary != null && isRendererEnabled(secondary)) {
                state = 4;
            }
        }
        this.playbackState = state;
    }

    public final boolean isInTransition() {
        int i = this.playbackState;
        return i == 2 || i == 4 || i == 3;
    }

    public final int countEnabledRenderers() {
        int count = 0;
        if (isRendererEnabled(this.primaryRenderer)) count++;
        zzne secondary = this.secondaryRenderer;
        if (secondary != null && isRendererEnabled(secondary)) count++;
        return count;
    }

    public final void flushPrimaryRenderer() {
        this.primaryRenderer.zza();
    }

    public final boolean isCurrentStreamReady(MediaPeriodHolder holder) {
        zzne renderer = getActiveRenderer(holder);
        // Requires an active renderer; getClass throws a NullPointerException when there is none.
        renderer.getClass();
        return renderer.zzcW();
    }

    public final void throwStreamError(MediaPeriodHolder holder) {
        zzne renderer = getActiveRenderer(holder);
        renderer.getClass();
        renderer.zzl();
        // After zzl(), a zzzv renderer makes this throw.
        if (renderer instanceof zzzv) throw null;
    }

    public final void updateReadyState(zzabm trackSelection, zzabm newTrackSelection) {
        boolean wasSelected = trackSelection.zza(this.rendererIndex);
        boolean isSelected = newTrackSelection.zza(this.rendererIndex);

        zzne renderer = this.primaryRenderer;
        if (this.secondaryRenderer != null) {
            int state = this.playbackState;
            // The secondary is chosen in every state except 3, and except state 0 while the
            // primary is enabled.
            if (state != 3 && (state != 0 || !isRendererEnabled(this.primaryRenderer))) {
                renderer = this.secondaryRenderer;
            }
        }

        // Nothing happens unless this index was selected before and the chosen renderer's zzm() is
        // false.
        if (!wasSelected || renderer.zzm()) return;

        flushPrimaryRenderer();
        zznh[] values = trackSelection.zzb;
        int size = this.rendererIndex;
        zznh oldStreamHints = values[size];
        zznh newStreamHints = newTrackSelection.zzb[size];

        // The method returns early when the index stays selected, the hints at the index are equal
        // (both null counts as equal) and no transition is running. Otherwise it reaches zzl().
        if (isSelected && Objects.equals(newStreamHints, oldStreamHints) && !isInTransition()) {
            return;
        }

        renderer.zzl();
        if (renderer instanceof zzzv) throw null;
    }

    public final void maybeResetRenderers() {
        zzne primary = this.primaryRenderer;
        if (isRendererEnabled(primary)) {
            int state = this.playbackState;
            // The primary is skipped in states 2 and 4, and the secondary in state 3.
            if (state != 4 && state != 2) {
                primary.zzl();
                if (primary instanceof zzzv) throw null;
            }
        }
        zzne secondary = this.secondaryRenderer;
        if (secondary != null && isRendererEnabled(secondary) && this.playbackState != 3) {
            secondary.zzl();
            if (secondary instanceof zzzv) throw null;
        }
    }

    public final void stopRenderers() {
        zzne primary = this.primaryRenderer;
        // At most one renderer is called; the primary wins when it is enabled.
        if (isRendererEnabled(primary)) {
            primary.zzZ();
        } else {
            zzne secondary = this.secondaryRenderer;
            if (secondary != null && isRendererEnabled(secondary)) {
                secondary.zzZ();
            }
        }
    }

    public final boolean areAllRenderersEnded() {
        zzne primary = this.primaryRenderer;
        // A disabled renderer counts as ended. For example, a disabled primary with an enabled
        // secondary whose zzac() is false gives false.
        boolean result = !isRendererEnabled(primary) || primary.zzac();
        zzne secondary = this.secondaryRenderer;
        if (secondary != null && isRendererEnabled(secondary)) {
            result = secondary.zzac() & result;
        }
        return result;
    }

    public final boolean isTransitioning(MediaPeriodHolder holder) {
        // True when the holder's active renderer is the one feedRenderer skips in the current
        // state.
        boolean transitionPrimary = (this.playbackState == 2 || this.playbackState == 4) &&
                getActiveRenderer(holder) == this.primaryRenderer;
        boolean transitionSecondary = this.playbackState == 3 &&
                getActiveRenderer(holder) == this.secondaryRenderer;
        return transitionPrimary || transitionSecondary;
    }

    public final boolean isStreamCompatible(MediaPeriodHolder holder) {
        // Both renderers must pass; a null secondary always passes.
        return isSampleStreamCompatible(holder, this.primaryRenderer) &&
                isSampleStreamCompatible(holder, this.secondaryRenderer);
    }
}
