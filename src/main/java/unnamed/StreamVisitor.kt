/*
 * Abstract base over zzfu in which the nine callbacks from onUpdate to onSkip have empty bodies,
 * so subclasses override only the ones they use. The remaining members are abstract: builders
 * returning another StreamVisitor, lookups and serializer, decoder and encoder selection keyed by
 * KClass, collection and counting over a d0 source, operation execution, mode setting and a
 * typeface callback. Neither constructor has a body, and the mode argument is not stored.
 */
package unnamed

import android.graphics.Typeface

import com.google.android.gms.internal.fido.zzfu

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

/**
 * Base with no-op callbacks and abstract lookups.
 */
abstract class StreamVisitor : zzfu {
    constructor()

    constructor(mode: Int)

    open fun onUpdate(event: UpdateEvent) {}

    open fun onStart(value: Int) {}

    open fun onProgress(index: Int, position: Long, duration: Long) {}

    open fun onPosition(position: Long) {}

    open fun onDuration(duration: Long) {}

    open fun onStop(value: Int) {}

    open fun onBuffered(index: Int, position: Long, duration: Long) {}

    open fun onSeek(position: Long) {}

    open fun onSkip(position: Long) {}

    /**
     * Returns a StreamVisitor, so calls can be chained.
     */
    abstract fun withDefault(type: KClass<*>, value: Any?): StreamVisitor

    abstract fun withMapper(mapper: (Any?) -> Any?, name: String): StreamVisitor

    abstract fun collectInto(source: com.google.android.gms.internal.ads.d0, target: Set<*>)

    abstract fun countFor(source: com.google.android.gms.internal.ads.d0): Int

    abstract fun getResult(): Any?

    abstract fun dumpTo(collector: ModuleCollector)

    abstract fun lookup(type: KClass<*>): Any?

    abstract fun serializerFor(type: KClass<*>, typeArguments: List<*>): KSerializer<*>

    abstract fun isEmpty(): Boolean

    abstract fun decoderFor(type: KClass<*>, name: String?): DecodingStrategy

    abstract fun encoderFor(type: KClass<*>, value: Any?): EncodingStrategy

    abstract fun execute(operation: Operation, context: OperationContext): Any?

    abstract fun setMode(mode: Int)

    abstract fun onTypefaceReady(typeface: Typeface, isFallback: Boolean)
}
