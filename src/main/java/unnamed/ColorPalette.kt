/*
 * Holds 47 named Long values as static fields, read from vqb once when the object is first
 * initialized. Several names are aliases that copy an earlier field. Changing one vqb source
 * therefore changes every alias that copies it.
 */
package unnamed

object ColorPalette {
    @JvmField
    val COLOR_A: Long
    @JvmField
    val COLOR_B: Long
    @JvmField
    val COLOR_C: Long
    @JvmField
    val COLOR_D: Long
    @JvmField
    val COLOR_E: Long
    @JvmField
    val COLOR_F: Long
    @JvmField
    val COLOR_G: Long
    @JvmField
    val COLOR_H: Long
    @JvmField
    val COLOR_I: Long
    @JvmField
    val COLOR_J: Long
    @JvmField
    val COLOR_K: Long
    @JvmField
    val COLOR_L: Long
    @JvmField
    val COLOR_M: Long
    @JvmField
    val COLOR_N: Long
    @JvmField
    val COLOR_O: Long
    @JvmField
    val COLOR_P: Long
    @JvmField
    val COLOR_Q: Long
    @JvmField
    val COLOR_R: Long
    @JvmField
    val COLOR_S: Long
    @JvmField
    val COLOR_T: Long
    @JvmField
    val COLOR_U: Long
    @JvmField
    val COLOR_V: Long
    @JvmField
    val COLOR_W: Long
    @JvmField
    val COLOR_X: Long
    @JvmField
    val COLOR_Y: Long
    @JvmField
    val COLOR_Z: Long
    @JvmField
    val A_UPPER: Long
    @JvmField
    val B_UPPER: Long
    @JvmField
    val C_UPPER: Long
    @JvmField
    val D_UPPER: Long
    @JvmField
    val E_UPPER: Long
    @JvmField
    val F_UPPER: Long
    @JvmField
    val G_UPPER: Long
    @JvmField
    val H_UPPER: Long
    @JvmField
    val I_UPPER: Long
    @JvmField
    val J_UPPER: Long
    @JvmField
    val K_UPPER: Long
    @JvmField
    val L_UPPER: Long
    @JvmField
    val M_UPPER: Long
    @JvmField
    val N_UPPER: Long
    @JvmField
    val O_UPPER: Long
    @JvmField
    val P_UPPER: Long
    @JvmField
    val Q_UPPER: Long
    @JvmField
    val R_UPPER: Long
    @JvmField
    val S_UPPER: Long
    @JvmField
    val T_UPPER: Long
    @JvmField
    val U_UPPER: Long

    /**
     * The aliases are COLOR_L, COLOR_P, COLOR_R, COLOR_V, B_UPPER, C_UPPER, G_UPPER, I_UPPER,
     * J_UPPER and T_UPPER. Each is assigned after the field it copies, because Kotlin rejects
     * reading a val in the initializer before it is set.
     */
    init {
        COLOR_A = vqb.o
        COLOR_B = vqb.c
        COLOR_C = vqb.d
        COLOR_D = vqb.m
        COLOR_E = vqb.x
        COLOR_F = vqb.h
        COLOR_G = vqb.f
        COLOR_H = vqb.b
        COLOR_I = vqb.a
        COLOR_J = vqb.u
        COLOR_K = vqb.t
        COLOR_L = COLOR_K
        COLOR_M = vqb.v
        COLOR_N = vqb.A
        COLOR_O = vqb.z
        COLOR_P = COLOR_O
        COLOR_Q = vqb.B
        COLOR_R = COLOR_G
        COLOR_S = vqb.p
        COLOR_T = vqb.G
        COLOR_U = vqb.F
        COLOR_V = COLOR_U
        COLOR_W = vqb.H
        COLOR_X = vqb.q
        COLOR_Y = vqb.r
        COLOR_Z = vqb.w
        A_UPPER = vqb.y
        B_UPPER = A_UPPER
        C_UPPER = COLOR_E
        D_UPPER = vqb.e
        E_UPPER = vqb.C
        F_UPPER = vqb.E
        G_UPPER = F_UPPER
        H_UPPER = vqb.D
        // J_UPPER copies I_UPPER, which copies COLOR_A, so all three hold vqb.o.
        I_UPPER = COLOR_A
        J_UPPER = I_UPPER
        K_UPPER = vqb.l
        L_UPPER = vqb.k
        M_UPPER = vqb.j
        N_UPPER = vqb.n
        O_UPPER = vqb.g
        P_UPPER = vqb.i
        Q_UPPER = vqb.s
        R_UPPER = vqb.I
        S_UPPER = vqb.K
        T_UPPER = S_UPPER
        U_UPPER = vqb.J
    }
}
