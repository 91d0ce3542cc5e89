/*
 * Runs one step of one of two jobs, chosen by stepIndex, with the four stored objects cast to
 * different types in each branch. Index 0 advances a decay animation: it compares the emitter's
 * current value with the accumulated value, and it completes the emitter when the decay rejects
 * the change or when the callback returns true. Any other index performs one channel read into the
 * supplied buffer and stores the byte count in an IntRef. A failed read is rethrown as the
 * cancellation cause taken from the response cache job when there is one, and a socket timeout is
 * converted through TimeoutMapper.
 */
package unnamed;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.CancellationException;

public final class ReadStepContinuation implements Transformer2 {
    /**
     * 0 selects the decay branch, and every other value selects the read branch.
     */
    public final int stepIndex;
    /**
     * This is a FloatHolder for branch 0 and an IntRef otherwise; source, helper and callback are
     * recast in the same way.
     */
    public final Serializable stateHolder;
    public final Object source;
    public final Object helper;
    public final Object callback;

    public ReadStepContinuation(Serializable stateHolder, Object source, Object helper, Object callback, int stepIndex) {
        this.stepIndex = stepIndex;
        this.stateHolder = stateHolder;
        this.source = source;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object step) {
        Object resolveOrError;
        switch (stepIndex) {
            case 0: {
                FloatHolder floatHolder = (FloatHolder) stateHolder;
                FlingDecay flingDecay = (FlingDecay) source;
                FloatDecaySpec decaySpec = (FloatDecaySpec) helper;
                AnimationCallback animationCallback = (AnimationCallback) callback;
                SuspendingEmitter emitter = (SuspendingEmitter) step;

                float value = ((Number) ((MutableState) emitter.state).getValue()).floatValue();
                // For example, if the holder is 2 and the state is 5, remaining is 3.
                float remaining = value - floatHolder.value;
                if (!FloatUtils.isZero(remaining)) {
                    // The change is accepted only if delta returns remaining itself, as judged by
                    // isZero: with delta 3 the holder becomes 5, but with delta 1 the emitter
                    // completes and the holder stays 2.
                    if (FloatUtils.isZero(remaining - flingDecay.delta(decaySpec, remaining))) {
                        floatHolder.value += remaining;
                    } else {
                        emitter.complete();
                        return Unit2.UNIT;
                    }
                }
                // This check also runs when remaining is zero, so the callback sees the unchanged
                // value.
                if (((Boolean) animationCallback.onValue(floatHolder.value)).booleanValue()) {
                    emitter.complete();
                }
                return Unit2.UNIT;
            }
            default: {
                IntRef intRef = (IntRef) stateHolder;
                ReadableByteChannel channel = (ChannelWrapper) source;
                HttpRequestData request = (HttpRequestData) helper;
                Cache2 responseCache = (Cache2) callback;
                ByteBuffer buffer = (ByteBuffer) step;

                try {
                    int bytesRead = channel.read(buffer);
                    // This may be -1, which the ReadableByteChannel contract uses for end of
                    // stream.
                    intRef.value = bytesRead;
                } catch (Throwable throwable) {
                    Throwable cause = throwable;
                    try {
                        // If resolving the cache job throws, the exception is wrapped as a Failure
                        // so that it does not replace the read error.
                        resolveOrError = JobUtils.resolve(responseCache).getResult();
                    } catch (Throwable fallback) {
                        resolveOrError = new CachedValue.Failure(fallback);
                    }
                    // A non-Failure result is taken as the cancellation cause, and a null result
                    // keeps the original read exception.
                    Throwable settled = (CancellationException) (resolveOrError instanceof CachedValue.Failure ? null : resolveOrError);
                    if (settled != null) {
                        cause = settled;
                    }
                    // Only a SocketTimeoutException is converted, together with the request, and
                    // every other cause is rethrown as is.
                    throw sneakyThrow(cause instanceof SocketTimeoutException ? TimeoutMapper.toTimeout(request, cause) : cause);
                }
                return Unit2.UNIT;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
