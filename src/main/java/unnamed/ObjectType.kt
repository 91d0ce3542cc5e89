package unnamed

/** Written from its call: the kind of object a DSA report names (the agency page's report button sends INTERMEDIARY). */
enum class ObjectType { INTERMEDIARY }
