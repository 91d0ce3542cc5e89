/*
 * A stateless value type: any two instances compare equal, each hashes to 0, and toString reports
 * fixed null fields.
 */
package unnamed

class AttributeEntry() {

    constructor(ignored: Int) : this()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && other.javaClass == AttributeEntry::class.java
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "AttributeEntry(name=null, longValue=null, stringValue=null)"
}
