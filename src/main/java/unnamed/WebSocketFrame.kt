/*
 * Models a WebSocket frame as an opcode, a raw payload and an optional extension. Binary, Close
 * and Text pass all three through unchanged, so a subclass does not fix its own opcode.
 */
package unnamed

import java.nio.ByteBuffer

abstract class WebSocketFrame(
    @JvmField
    val opcode: FrameType,
    @JvmField
    val payload: ByteArray,
    @JvmField
    val extension: FrameExtension?
) {
    override fun toString(): String {
        // This text always reports fin=true and reads no fin value from the frame.
        return "Frame $opcode (fin=true, buffer len = ${payload.size})"
    }

    class Binary(opcode: FrameType, payload: ByteArray, extension: FrameExtension?) : WebSocketFrame(opcode, payload, extension)

    class Close(opcode: FrameType, payload: ByteArray, extension: FrameExtension?) : WebSocketFrame(opcode, payload, extension)

    class Text(opcode: FrameType, payload: ByteArray, extension: FrameExtension?) : WebSocketFrame(opcode, payload, extension)

    init {
        /**
         * Only control opcodes are size-checked. A 126-byte control payload reaches
         * Failures.raise, a 125-byte one does not, and data frames of any length pass.
         */
        if (opcode.getControlFrame() && payload.size > 125) {
            Failures.raise("Control frames must not exceed 125 bytes per RFC 6455, but $opcode frame has ${payload.size} bytes")
        }
        ByteBuffer.wrap(payload)
    }
}
