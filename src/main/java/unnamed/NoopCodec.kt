/*
 * Provides a StreamSink that accepts every call and does nothing: written streams are closed
 * unread, isReady reports false, and only appendInsight leaves a trace. The companion adds
 * separate helpers: one decodes an ApiResponse body into a String using the charset from its
 * Content-Type header, and three pass values to a composer.
 */
package unnamed

import androidx.compose.runtime.a
import com.google.android.gms.internal.ads.zzhgj
import com.google.android.gms.internal.ads.zzhgk
import com.google.android.gms.internal.ads.zzhgl
import com.google.android.gms.internal.ads.zzhhd
import com.google.android.gms.internal.ads.zzhjb
import com.google.android.gms.internal.ads.zzhpb
import java.io.InputStream
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import kotlin.reflect.typeOf

/**
 * A stream that discards everything written to it and is never ready.
 */
@TypeMarker
open class NoopCodec : StreamSink, zzhpb {
    override fun start() {
    }

    override fun setDeadline(deadline: StreamDeadline) {
    }

    override fun setMaxInboundSize(size: Int) {
    }

    override fun setMaxOutboundSize(size: Int) {
    }

    override fun setCompressor(compressor: StreamCompressor) {
    }

    override fun writeMessage(stream: InputStream) {
        // The stream is closed even though nothing is read from it, so its resource is still
        // released.
        IoUtils.closeQuietly(stream)
    }

    override fun flush() {
    }

    override fun halfClose() {
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(): Any? {
        val registry: zzhhd = zzhjb.zza
        val builder = zzhgj(0)
        builder.zza(16)
        builder.zzb(32)
        builder.zzd(16)
        builder.zzc(16)
        builder.zzf(zzhgk.zzc)
        builder.zze(zzhgl.zza)
        return builder.zzg()
    }

    override fun setDecompressors(registry: DecompressorSet?) {
    }

    override fun cancel(reason: StreamStatus?) {
    }

    override fun isReady(): Boolean {
        // Always false. No listener is kept, so there is nothing to report a later change in
        // readiness.
        return false
    }

    override fun optimizeForDirectExecutor() {
    }

    override fun setListener(listener: StreamListener) {
    }

    override fun appendInsight(insight: InsightLog) {
        // Adds the fixed marker "noop", so insight output shows that this sink was used.
        insight.entries.add("noop")
    }

    companion object {
        /**
         * These are two distinct instances with identical behaviour, so an identity check can
         * still tell them apart.
         */
        @JvmField
        val PRIMARY = NoopCodec()
        @JvmField
        val SECONDARY = NoopCodec()

        @JvmStatic
        suspend fun readBodyAsString(response: ApiResponse, charset: Charset): String {
            // A charset named in the Content-Type header wins. If the header is absent or yields
            // no charset, the charset argument is used.
            val contentType = response.headers().get("Content-Type")
            val mediaType = if (contentType != null) ContentMediaType.parse(contentType) else null
            val detectedCharset = if (mediaType != null) MediaTypeCharsets.charsetOf(mediaType) else null
            val charset1 = detectedCharset ?: charset
            val selectedCharset = charset1
            val decoder = selectedCharset.newDecoder()
            val call = response.call()
            // the body type is optional, so a failing typeOf is ignored
            val bodyType = try {
                typeOf<ByteSource>()
            } catch (e: Throwable) {
                null
            }
            val body = call.receiveBody(BodyTypeInfo(ByteSource::class, bodyType)) as ByteSource
            // The starting capacity comes from the bytes already buffered, capped at Int.MAX_VALUE
            // so the Long size fits an Int.
            val builder = StringBuilder(body.buffer().size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            if (decoder.charset() == Charsets.UTF_8) {
                // The whole body is requested into the buffer first, so the UTF-8 path decodes
                // everything in one read.
                body.request(Long.MAX_VALUE)
                val bufferBytes = BufferDecoding.readString(body.buffer(), body.buffer().size)
                builder.append(bufferBytes)
            } else {
                val defaultValue = ReadDefaults.value
                val remaining = body.buffer().size
                // Other charsets read the body into a byte array and decode it with the selected
                // charset.
                val bufferBytes = SourceReading.readByteArray(body, -1)
                builder.append(bufferBytes.toString(decoder.charset()))
            }
            return builder.toString()
        }

        @JvmStatic
        fun setComposeInt(composer: a, value: Int?) {
            // Calls b only when g() returns true; otherwise the value is dropped.
            if (composer.g()) {
                composer.b(UiNodeProps.setKeyHash, value)
            }
        }

        @JvmStatic
        fun insertUnit(composer: a) {
            composer.b(NodeAction(1), Unit)
        }

        @JvmStatic
        fun <V> updateIfChanged(block: NodeUpdate<V>, composer: a, value: V) {
            // Returns early only when g() is false and v() already equals value. Otherwise r is
            // called with value before b applies block.
            if (!composer.g() && composer.v() == value) {
                return
            }
            composer.r(value)
            composer.b(block, value)
        }
    }
}
