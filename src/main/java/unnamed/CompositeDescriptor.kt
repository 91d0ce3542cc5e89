/*
 * Presents several MemberLookup scopes as one by asking each in array order. Member queries give
 * nothing for zero scopes and the sole scope's answer for one; otherwise they fold
 * CollectionUtils3.union over every result. Name queries gather into insertion-ordered sets, and
 * classifier lookup stops at the first usable answer. CompositeBuilder.create drops empty lookups
 * and returns a plain lookup when at most one remains.
 */
package unnamed

import java.util.LinkedHashSet

class CompositeDescriptor(
    private val name: String,
    private val members: Array<out MemberLookup>
) : MemberLookup {

    override fun getFunctions(memberName: MemberName, location: LookupSite): Collection<FunctionMember> {
        // The single-scope branch returns that scope's collection directly; with more scopes the
        // fold starts at null, and a null end result becomes an empty set.
        return when (members.size) {
            0 -> emptyList()
            1 -> members[0].getFunctions(memberName, location)
            else -> members.fold(null as Collection<FunctionMember>?) { acc, member ->
                CollectionUtils3.union(acc, member.getFunctions(memberName, location))
            } ?: emptySet()
        }
    }

    override fun getFunctionNames(): Set<MemberName> {
        // LinkedHashSet keeps names in first-seen order across members and holds each name once.
        return members.flatMapTo(LinkedHashSet()) { it.getFunctionNames() }
    }

    override fun getVariables(memberName: MemberName, location: LookupSite): Collection<VariableMember> {
        return when (members.size) {
            0 -> emptyList()
            1 -> members[0].getVariables(memberName, location)
            else -> members.fold(null as Collection<VariableMember>?) { acc, member ->
                CollectionUtils3.union(acc, member.getVariables(memberName, location))
            } ?: emptySet()
        }
    }

    override fun getVariableNames(): Set<MemberName> {
        return members.flatMapTo(LinkedHashSet()) { it.getVariableNames() }
    }

    override fun getClassifier(memberName: MemberName, location: LookupSite): ClassifierMember? {
        // fold is inline, so the return inside it exits getClassifier with the first non-null
        // result that is not an expect GenericClassifier. An expect result is only remembered, and
        // the first one wins. Example: scopes giving null, expect X and then actual Y return Y;
        // without Y the result is X.
        val firstErrorResult = members.fold(null as ClassifierMember?) { error, scope ->
            val result = scope.getClassifier(memberName, location)
            when {
                result == null -> error
                result is GenericClassifier && (result as ExpectableMember).isExpect() -> error ?: result
                else -> return result
            }
        }
        return firstErrorResult
    }

    override fun getContributedDescriptors(kindFilter: ModifierFlags, nameFilter: (MemberName) -> Boolean): Collection<DeclarationMember> {
        return when (members.size) {
            0 -> emptyList()
            1 -> members[0].getContributedDescriptors(kindFilter, nameFilter)
            else -> members.fold(null as Collection<DeclarationMember>?) { acc, member ->
                CollectionUtils3.union(acc, member.getContributedDescriptors(kindFilter, nameFilter))
            } ?: emptySet()
        }
    }

    override fun getClassNames(): Set<MemberName> {
        return ClassifierNames.collect(members.asIterable())
    }

    override fun toString(): String {
        return name
    }

    companion object CompositeBuilder {

        fun create(name: String, toCompose: List<MemberLookup>): MemberLookup {
            val list = CompactList<MemberLookup>()

            toCompose.forEach {
                // Skips MemberLookup.Empty by identity and splices a nested composite's members in
                // directly, one level deep.
                if (it !== MemberLookup.Empty) {
                    if (it is CompositeDescriptor)
                        list.addAll(it.members)
                    else
                        list.add(it)
                }
            }

            return when (list.size) {
                0 -> MemberLookup.Empty
                1 -> list[0]
                else -> CompositeDescriptor(name, list.toTypedArray())
            }
        }
    }
}
