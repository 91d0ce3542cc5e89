/*
 * Returns one of two values depending on the kind fixed at construction: a log message naming a
 * newly created channel, or a BigInteger packed from three longs.
 */
package unnamed;

import java.math.BigInteger;

public final class ChannelInfoSupplier implements Supplier2 {
    public final int kind;
    public final Object value;

    public ChannelInfoSupplier(Object channelId, int kind) {
        this.kind = kind;
        this.value = channelId;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 0:
                // Kind 0 needs value to be an ApiResponse whose body is a ChannelData; every other
                // kind casts value to LongTriple, so a wrong type fails with ClassCastException.
                ApiResponse apiResponse = (ApiResponse) obj;
                ChannelData channel = (ChannelData) apiResponse.body;
                return TextUtil.concat("Airship channel created: ", channel.id);
            default:
                // Packs the three parts into one 96-bit value.
                LongTriple triple = (LongTriple) obj;
                // The result is first shifted by 64 bits, ORed with second shifted by 32, ORed
                // with third; for example, parts 1, 2 and 3 give 2^64 + 2·2^32 + 3.
                return BigInteger.valueOf(triple.first).shiftLeft(32).or(BigInteger.valueOf(triple.second)).shiftLeft(32).or(BigInteger.valueOf(triple.third));
        }
    }
}
