package unnamed

sealed class IconActionsState {
    data class IconActions(
        val title: String,
        val navigationIconSpec: TopAppBarIconSpec,
    ) : IconActionsState() {
        /**
         * 29791 is 31 cubed, one factor of 31 for each null slot, which adds nothing. Equality
         * still compares only title and navigationIconSpec.
         */
        override fun hashCode(): Int {
            // Hash of the full property list: a fixed title line count of 1 and three null slots.
            return (navigationIconSpec.hashCode() + rx.a(1, title.hashCode() * 31, 31)) * 29791
        }

        override fun toString(): String {
            return "IconActions(title=$title, titleMaxLines=1, navigationIconSpec=$navigationIconSpec" +
                    ", badge=null, primaryIconActionSpec=null, secondaryIconActionSpec=null)"
        }
    }

    /**
     * Not a data class, so two instances compare equal only when they are the same object.
     */
    class EmptyIconState : IconActionsState()
}
