/*
 * Runs on the codec's looper and carries out work posted as messages. Code 1 queues a plain input
 * buffer, 2 queues a secure buffer with crypto info, 3 signals the shared condition variable, 4
 * applies codec parameters, and any other code is recorded as an error. Failures are not thrown:
 * they are stored in the codec's pendingException. The parameter objects used by codes 1 and 2 go
 * back to a shared static pool after use.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {
    public final BufferEnqueuer codec;

    public CodecMessageHandler(BufferEnqueuer codec, Looper looper) {
        super(looper);
        this.codec = codec;
    }

    @Override
    public final void handleMessage(Message message) {
        BufferEnqueuer codec = this.codec;
        int what = message.what;
        MessageParams pending = null;
        // Each failure is stored only if no earlier error is pending.
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what != 4) {
                        AtomicReference errorRef = codec.pendingException;
                        // An unknown code becomes an IllegalStateException whose message is the
                        // code; for example, what 7 gives the message "7".
                        IllegalStateException exception = new IllegalStateException(String.valueOf(what));
                        while (!errorRef.compareAndSet(null, exception) && errorRef.get() == null) {
                        }
                    } else {
                        Bundle params = (Bundle) message.obj;
                        try {
                            codec.mediaCodec.setParameters(params);
                        } catch (RuntimeException exception) {
                            AtomicReference errorRef = codec.pendingException;
                            while (!errorRef.compareAndSet(null, exception) && errorRef.get() == null) {
                            }
                        }
                    }
                } else {
                    // Code 3 only signals the condition variable. Because the looper handles
                    // messages in order, every message posted before it has already run.
                    codec.conditionVariable.zza();
                }
            } else {
                pending = (MessageParams) message.obj;
                int index = pending.index;
                MediaCodec.CryptoInfo info = pending.cryptoInfo;
                long presentationTimeUs = pending.presentationTimeUs;
                int flags = pending.flags;
                try {
                    // From API 31 secure queuing is called directly; on older versions the calls
                    // are serialized on a static lock shared by all instances.
                    if (Build.VERSION.SDK_INT >= 31) {
                        codec.mediaCodec.queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags);
                    } else {
                        Object lock;
                        lock = BufferEnqueuer.queueSecureLock;
                        synchronized (lock) {
                            codec.mediaCodec.queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags);
                        }
                    }
                } catch (RuntimeException exception) {
                    AtomicReference errorRef = codec.pendingException;
                    while (!errorRef.compareAndSet(null, exception) && errorRef.get() == null) {
                    }
                }
            }
        } else {
            // Code 1 queues pending.size bytes starting at offset 0 of the buffer at
            // pending.index.
            pending = (MessageParams) message.obj;
            int index = pending.index;
            int size = pending.size;
            long presentationTimeUs = pending.presentationTimeUs;
            int flags = pending.flags;
            try {
                codec.mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException exception) {
                AtomicReference errorRef = codec.pendingException;
                while (!errorRef.compareAndSet(null, exception) && errorRef.get() == null) {
                }
            }
        }
        // Only codes 1 and 2 set pending, so only their params are recycled. The pool is a static
        // ArrayDeque, which is not thread-safe, so it is locked.
        if (pending != null) {
            ArrayDeque pool = BufferEnqueuer.messageParamsPool;
            synchronized (pool) {
                pool.add(pending);
            }
        }
    }
}
