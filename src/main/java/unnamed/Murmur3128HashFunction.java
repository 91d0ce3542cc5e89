/*
 * A seeded hash function object. newHasher starts a Murmur3Hasher with both 64-bit state words set
 * to the seed, and the hasher then mixes its input sixteen bytes at a time in processBlock.
 * Equality and hashCode depend only on the seed, and INSTANCE uses seed 0.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class Murmur3128HashFunction extends CounterBase implements Serializable {
    public static final Murmur3128HashFunction INSTANCE = new Murmur3128HashFunction(0);
    private static final long serialVersionUID = 0;
    public final int seed;

    static {
        int initialValue = StartupConstants.initialValue;
    }

    public static final class Murmur3Hasher extends StreamingHasherBase {
        public long h1;
        public long h2;
        /**
         * Counts the bytes consumed by processBlock, 16 per call.
         */
        public int length;

        public Murmur3Hasher(int i) {
            super(i);
        }

        @Override
        public final void processBlock(ByteBuffer byteBuffer) {
            // Reads two longs in the buffer's byte order. The buffer needs 16 remaining bytes, or
            // getLong throws BufferUnderflowException.
            long k1 = byteBuffer.getLong();
            long k2 = byteBuffer.getLong();
            long previousH1 = this.h1;
            this.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ previousH1;
            long rotated = Long.rotateLeft(this.h1, 27);
            long previousH2 = this.h2;
            // h1 is finished using the old h2, while h2 is finished using the new h1, so these
            // four assignments cannot be reordered without changing the result.
            this.h1 = (rotated + previousH2) * 5L + 1390208809L;
            this.h2 = Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L ^ previousH2;
            this.h2 = (Long.rotateLeft(this.h2, 31) + this.h1) * 5L + 944331445L;
            this.length += 16;
        }
    }


    public Murmur3128HashFunction(int seed) {
        super(false);
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof Murmur3128HashFunction) {
            if(this.seed == ((Murmur3128HashFunction)obj).seed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on the seed, which keeps it consistent with equals.
        return this.seed ^ Murmur3128HashFunction.class.hashCode();
    }

    @Override
    public final StreamingHasherBase newHasher() {
        Murmur3Hasher hasher = new Murmur3Hasher(0);
        int i = this.seed;
        // The int seed is sign-extended; for example, seed -1 sets both words to all one bits.
        hasher.h2 = (long)i;
        hasher.h1 = (long)i;
        hasher.length = 0;
        return hasher;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Hashing.murmur3_128(");
        return HashUtil2.appendPair(this.seed, ")", sb);
    }
}
