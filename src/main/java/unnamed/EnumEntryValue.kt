/*
 * Represents an enum entry by class id and entry name. a() looks up the class in the module and
 * returns its v() if it is an enum class. Otherwise it returns an error type naming the class and
 * entry.
 */
package unnamed

class EnumEntryValue(val enumClassId: ql2, val entryName: ama) :
    lf3<Pair<ql2, ama>>(enumClassId to entryName) {
    override fun a(module: ffa): et8 {
        return yz5.a(module, enumClassId)
            ?.takeIf { ov4.l(it, sl2.ENUM_CLASS) }
            ?.v()
            ?: sm5.c(
                qm5.ERROR_ENUM_TYPE,
                enumClassId.toString(), entryName.a
            )
    }

    override fun toString(): String = "${enumClassId.f()}.$entryName"
}
