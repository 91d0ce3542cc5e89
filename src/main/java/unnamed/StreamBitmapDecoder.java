/*
 * Decodes an InputStream into a bitmap resource through BitmapDownsampler. decode wraps the source
 * in a RecyclableStream unless it already is one. It then adds a pooled ExceptionPassthroughStream
 * and a MarkEnforcingStream, and gives the downsampler a reader over that chain.
 * ExceptionCapturingCallbacks raise the mark limit after the header and rethrow any exception the
 * passthrough stream recorded. The finally block returns the passthrough stream to the shared
 * queue and releases only a RecyclableStream that decode created itself.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements SourceDecoder {
    public final BitmapDownsampler downsampler;
    public final ByteArrayPool arrayPool;

    public StreamBitmapDecoder(BitmapDownsampler downsamller, ByteArrayPool arrayPool) {
        this.downsampler = downsamller;
        this.arrayPool = arrayPool;
    }

    @Override // unnamed.SourceDecoder
    public final boolean canDecode(Object source, LoadOptions options) {
        // Accepts every source, so failures surface from decode instead.
        return true;
    }

    @Override // unnamed.SourceDecoder
    public final DecodedResource decode(Object object, int width, int height, LoadOptions options) {
        InputStream source = (InputStream) object;
        boolean releaseStream;
        RecyclableStream invalidatingStream;
        if (source instanceof RecyclableStream) {
            invalidatingStream = (RecyclableStream) source;
            // A RecyclableStream passed in by the caller is not released here, so the caller keeps
            // ownership of it.
            releaseStream = false;
        } else {
            invalidatingStream = new RecyclableStream(source, this.arrayPool);
            releaseStream = true;
        }
        ArrayDeque<ExceptionPassthroughStream> arrayDeque = ExceptionPassthroughStream.QUEUE;
        ExceptionPassthroughStream exceptionStream;
        synchronized (arrayDeque) {
            // QUEUE is shared by all decoders, so both poll and offer hold its lock. An empty
            // queue yields null, and a new stream is made.
            exceptionStream = (ExceptionPassthroughStream) arrayDeque.poll();
        }
        if (exceptionStream == null) {
            exceptionStream = new ExceptionPassthroughStream();
        }
        exceptionStream.wrapped = invalidatingStream;
        MarkEnforcingStream markStream = new MarkEnforcingStream(exceptionStream);
        ExceptionCapturingCallbacks callbacks = new ExceptionCapturingCallbacks(invalidatingStream, exceptionStream);
        try {
            return this.downsampler.decode(new ImageReaders.StreamImageReader(markStream, this.downsampler.parsers, this.downsampler.arrayPool), width, height, options, callbacks);
        } finally {
            // Clearing exception and wrapped before the object returns to the queue keeps a stale
            // error or stream from reaching the next decode that reuses it.
            exceptionStream.exception = null;
            exceptionStream.wrapped = null;
            ArrayDeque<ExceptionPassthroughStream> arrayDeque2 = ExceptionPassthroughStream.QUEUE;
            synchronized (arrayDeque2) {
                arrayDeque2.offer(exceptionStream);
            }
            // Sits in finally, so the stream created here is released whether the decode succeeds
            // or throws.
            if (releaseStream) {
                invalidatingStream.release();
            }
        }
    }

    public static final class ExceptionCapturingCallbacks implements BitmapDownsampler.DecodeCallbacks {
        public final RecyclableStream stream;
        public final ExceptionPassthroughStream exceptionHolder;

        public ExceptionCapturingCallbacks(RecyclableStream stream, ExceptionPassthroughStream exceptionHolder) {
            this.stream = stream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override // unnamed.BitmapDownsampler.DecodeCallbacks
        public final void onHeaderDecoded() {
            RecyclableStream stream = this.stream;
            synchronized (stream) {
                // Sets markLimit to the current buffer length while holding the stream's monitor,
                // once the downsampler reports the header is decoded.
                stream.markLimit = stream.buf.length;
            }
        }

        @Override // unnamed.BitmapDownsampler.DecodeCallbacks
        public final void onDecodeComplete(BitmapPoolBase bitmapPool, Bitmap downsampled) {
            // If the passthrough stream recorded an exception, any decoded bitmap goes back to the
            // pool before the throw, so the failed result is not handed on.
            IOException e = this.exceptionHolder.exception;
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure turns the cast into a no-op at run time. The RuntimeException return type
            // lets callers write throw sneakyThrow(e) so the compiler sees the branch end.
            throw (T) thrown;
        }
    }
}
