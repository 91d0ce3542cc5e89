package unnamed

/** A descriptor that is never hidden. */
open class HiddenDescriptor : DescriptorBase() {

    /** Always `false`. */
    final override val isHidden: Boolean get() = false
}
