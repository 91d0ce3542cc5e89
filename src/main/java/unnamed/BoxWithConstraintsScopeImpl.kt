/*
 * Exposes a density converter and a packed Long of constraints through two scope interfaces, and
 * gives the pair value semantics. b() returns the raw constraints. f() converts Constraints.g of
 * them with the density's toDpFromInt, or returns positive infinity when Constraints.c is false.
 */
package unnamed

class BoxWithConstraintsScopeImpl(density: ScopedDensity,
                                  @JvmField val constraints: Long):BoxWithConstraintsScope, ContentAlignmentProvider{
    @JvmField val density: DensityConverter2 = density

    override fun b(): Long {
        return this.constraints
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        else {
            if(other !is BoxWithConstraintsScopeImpl) {
                return false
            }
            else{
                // Constraints are compared through Constraints.b, not with == on the raw Long.
                return this.density == other.density && Constraints.b(this.constraints, other.constraints)
            }

        }


    }

    override fun f(): Float {
        val maxWidth: Float
        val current = this.constraints
        if(Constraints.c(current)) {
            maxWidth = this.density.toDpFromInt(Constraints.g(current))
        }
        else {
            maxWidth = Float.POSITIVE_INFINITY
        }

        return maxWidth
    }

    override fun hashCode(): Int {
        return this.density.hashCode()* 31 + this.constraints.hashCode()
    }

    override fun toString(): String {
        val text = Constraints.l(this.constraints)
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + text + ')'
    }
}
