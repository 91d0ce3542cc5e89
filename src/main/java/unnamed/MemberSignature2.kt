/*
 * Wraps a member signature string, and equality and hashing depend on that string alone. The
 * factory builds the string from a property holder's name and descriptor, or from a method
 * holder's owner, "#" and name.
 */
package unnamed

public class MemberSignature2(@JvmField public val signature: String) {

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is MemberSignature2 && this.signature == other.signature)
    }

    override fun hashCode(): Int {
        return signature.hashCode()
    }

    override fun toString(): String {
        return "MemberSignature(signature=$signature)"
    }

    public object Factory {
        @JvmStatic
        public fun create(jvmMember: KotlinSignatures): MemberSignature2 {
            // For example, a property named "x" with descriptor "I" gives "xI", while method "run"
            // on owner "A" gives "A#run".
            return when (jvmMember) {
                is KotlinSignatures.PropertyHolder -> MemberSignature2(jvmMember.name + jvmMember.desc)
                is KotlinSignatures.MethodHolder -> MemberSignature2(jvmMember.owner + "#" + jvmMember.name)
            }
        }
    }
}
