/*
 * Maps each of the nine EPC grades, from A++ down to G, to its StringIds2 id. Any other grade
 * value reaches noBranchMatched.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Epc

object EpcMapper {

    fun toColorRes(grade: Epc.Grade): Int {
        return when (grade) {
            Epc.Grade.A_plus_plus -> StringIds2.EPC_A_plus_plus
            Epc.Grade.A_plus -> StringIds2.EPC_A_plus
            Epc.Grade.A -> StringIds2.EPC_A
            Epc.Grade.B -> StringIds2.EPC_B
            Epc.Grade.C -> StringIds2.EPC_C
            Epc.Grade.D -> StringIds2.EPC_D
            Epc.Grade.E -> StringIds2.EPC_E
            Epc.Grade.F -> StringIds2.EPC_F
            Epc.Grade.G -> StringIds2.EPC_G
            else -> Assertions.noBranchMatched()
        }
    }
}
