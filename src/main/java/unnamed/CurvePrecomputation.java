/*
 * Precomputes constants and lookup tables for the twisted Edwards curve −x² + y² = 1 + d·x²·y²
 * over p = 2^255 − 19, as used by Ed25519. The static block derives the base point B from y = 4/5,
 * then fills BASE_TABLE and BASE_MULTIPLES by repeated addPoints on exact BigInteger coordinates.
 * Each stored value is converted by toFixedBytes into 32 little-endian bytes and then by zzhmp.g
 * into a long[]. toPrecomp stores a point as the triple (y + x, y − x, 2d·x·y). All of this work
 * runs once, during class initialisation.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhmp;

import java.lang.reflect.Array;
import java.math.BigInteger;

public final class CurvePrecomputation {
    public static final PrecompEntry[] BASE_MULTIPLES;
    public static final PrecompEntry[][] BASE_TABLE;
    public static final long[] D2_BYTES;
    public static final long[] D_BYTES;
    public static final long[] SQRT_M1_BYTES;
    public static final BigInteger FIELD_PRIME = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    /**
     * d = −121665/121666 mod p, computed with a modular inverse. CURVE_2D below is 2d mod p.
     */
    public static final BigInteger CURVE_D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
    public static final BigInteger CURVE_2D = BigInteger.valueOf(2).multiply(CURVE_D).mod(FIELD_PRIME);

    static {
        BigInteger bigInteger;
        BigInteger bigInteger3 = BigInteger.ONE;
        // 2^((p−1)/4) mod p is a square root of −1. It corrects the x candidate below and is
        // stored as SQRT_M1_BYTES.
        BigInteger modPow = BigInteger.valueOf(2).modPow(FIELD_PRIME.subtract(bigInteger3).divide(BigInteger.valueOf(4)), FIELD_PRIME);
        // Base point: y = 4/5, x recovered from the curve equation and made even.
        PointPair pointPair2 = new PointPair();
        BigInteger mod = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        pointPair2.y = mod;
        // u = (y² − 1)/(d·y² + 1) is x². The candidate u^((p+3)/8) squares to either u or −u.
        BigInteger mod2 = mod.pow(2).subtract(bigInteger3).multiply(CURVE_D.multiply(mod.pow(2)).add(bigInteger3).modInverse(FIELD_PRIME));
        BigInteger modPow2 = mod2.modPow(FIELD_PRIME.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), FIELD_PRIME);
        // If the candidate squared is not u, multiplying it by sqrt(−1) gives a true root.
        if (!modPow2.pow(2).subtract(mod2).mod(FIELD_PRIME).equals(BigInteger.ZERO)) {
            bigInteger = modPow2.multiply(modPow).mod(FIELD_PRIME);
        } else {
            bigInteger = modPow2;
        }
        // Of the two roots x and p − x, the even one is kept.
        if (bigInteger.testBit(0)) {
            bigInteger = FIELD_PRIME.subtract(bigInteger);
        }
        pointPair2.x = bigInteger;
        D_BYTES = zzhmp.g(toFixedBytes(CURVE_D));
        D2_BYTES = zzhmp.g(toFixedBytes(CURVE_2D));
        SQRT_M1_BYTES = zzhmp.g(toFixedBytes(modPow));
        BASE_TABLE = (PrecompEntry[][]) Array.newInstance(PrecompEntry.class, 32, 8);
        PointPair pointPair3 = pointPair2;
        // Row i holds 1·P through 8·P for P = 256^i·B. After each row, P is doubled eight times,
        // which multiplies it by 256. For example, BASE_TABLE[1][2] is 3·256·B.
        for (int i = 0; i < 32; i++) {
            PointPair pointPair4 = pointPair3;
            for (int i2 = 0; i2 < 8; i2++) {
                BASE_TABLE[i][i2] = toPrecomp(pointPair4);
                pointPair4 = addPoints(pointPair4, pointPair3);
            }
            for (int i3 = 0; i3 < 8; i3++) {
                pointPair3 = addPoints(pointPair3, pointPair3);
            }
        }
        // BASE_MULTIPLES holds the odd multiples B, 3B, 5B, …, 15B, adding 2B at each step.
        PointPair addPoints = addPoints(pointPair2, pointPair2);
        BASE_MULTIPLES = new PrecompEntry[8];
        for (int i4 = 0; i4 < 8; i4++) {
            BASE_MULTIPLES[i4] = toPrecomp(pointPair2);
            pointPair2 = addPoints(pointPair2, addPoints);
        }
    }

    public static PointPair addPoints(PointPair pointPair, PointPair pointPair2) {
        PointPair pointPair3 = new PointPair();
        // t = d·x1·x2·y1·y2. Then x3 = (x1y2 + x2y1)/(1 + t) and y3 = (y1y2 + x1x2)/(1 − t), which
        // is the a = −1 addition law. The same method is used for doubling.
        BigInteger mod = CURVE_D.multiply(pointPair.x.multiply(pointPair2.x).multiply(pointPair.y).multiply(pointPair2.y)).mod(FIELD_PRIME);
        BigInteger mod2 = pointPair.x;
        pointPair3.x = mod2.multiply(pointPair2.y).add(pointPair2.x.multiply(pointPair.y)).multiply(BigInteger.ONE.add(mod).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        pointPair3.y = pointPair.y.multiply(pointPair2.y).add(mod2.multiply(pointPair2.x)).multiply(BigInteger.ONE.subtract(mod).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        return pointPair3;
    }

    public static byte[] toFixedBytes(BigInteger bigInteger) {
        // Precondition: 0 ≤ value < 2^255, so toByteArray yields at most 32 bytes. The big-endian
        // bytes are right-aligned behind leading zeros before the reversal.
        byte[] bArr = new byte[32];
        byte[] byteArray = bigInteger.toByteArray();
        System.arraycopy(byteArray, 0, bArr, 32 - byteArray.length, byteArray.length);
        // Reverse to little-endian order.
        for (int i = 0; i < 16; i++) {
            byte b = bArr[i];
            int i2 = 31 - i;
            bArr[i] = bArr[i2];
            bArr[i2] = b;
        }
        return bArr;
    }

    public static PrecompEntry toPrecomp(PointPair pointPair) {
        return new PrecompEntry(zzhmp.g(toFixedBytes(pointPair.y.add(pointPair.x).mod(FIELD_PRIME))), zzhmp.g(toFixedBytes(pointPair.y.subtract(pointPair.x).mod(FIELD_PRIME))), zzhmp.g(toFixedBytes(CURVE_2D.multiply(pointPair.x).multiply(pointPair.y).mod(FIELD_PRIME))));
    }
}
