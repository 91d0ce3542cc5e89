/*
 * Declares a covariant parser contract that turns class, entry, property, parameter and
 * class-reference records into lists of T, where out keeps T in output positions only. The two
 * read methods instead take a SymbolTable and return untyped ArrayList results rather than
 * List<T>.
 */
package unnamed

import java.util.ArrayList

interface ItemParser<out T> {
    fun readTypeRecord(typeRecord: TypeRecord, symbols: SymbolTable): ArrayList<*>

    fun readTypeParameterRecord(typeParameterRecord: TypeParameterRecord, symbols: SymbolTable): ArrayList<*>

    fun parseEntryRecord(className: ClassPath, entry: EntryRecord): List<T>

    fun parseSlots(className: ClassPath, language: ExprLanguage, config: MemberKind, pageSize: Int, parameter: ParameterRecord): List<T>

    fun parsePropertyRecord(className: ClassPath, property: PropertyRecord): List<T>

    fun parseSlotsPaged(className: ClassPath, language: ExprLanguage, config: MemberKind, pageSize: Int, parameter: ParameterRecord): List<T>

    fun parseClassReference(classReference: ClassPath.ClassReference): List<T>

    fun parseWithSettings(className: ClassPath, language: ExprLanguage, settings: MemberKind): List<T>

    fun parsePropertyRecordSecondary(className: ClassPath, property: PropertyRecord): List<T>

    fun parseWithConfig(className: ClassPath, language: ExprLanguage, config: MemberKind): List<T>
}
