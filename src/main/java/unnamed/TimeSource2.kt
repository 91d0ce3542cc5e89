/*
 * Resolves type references to class descriptors by loading classes through the given ClassLoader.
 * fetch builds a JVM binary name from the package and relative name, while findClassFromType uses
 * the type's fully qualified name as is. Both return null when the class is missing, the name is
 * absent or no descriptor can be made.
 */
package unnamed

/**
 * Looks up classes through the given [ClassLoader].
 *
 * @param classLoader The platform class loader.
 */
public class TimeSource2(val classLoader: ClassLoader) : RequestHandler3 {
    init {
        LoaderState()
    }

    override fun fetch(
            type: CacheKey2,
            context: RequestContext
    ): RequestHandler3.Result.Success? {
        // Nested classes are separated by '$' in JVM binary names.
        val binaryName = type.relativeName.path.value.replace('.', '$')
        // A type in the root package uses the bare binary name; e.g. package a.b with relative
        // name Outer.Inner loads a.b.Outer$Inner.
        val qualifiedBinaryName =
                if (type.packageName.path.isRoot()) binaryName else "${type.packageName}.$binaryName"
        val classTry =
                try {
                    // Passing false loads the class without running its static initializers.
                    Class.forName(qualifiedBinaryName, false, classLoader)
                } catch (e: ClassNotFoundException) {
                    null
                }

        return classTry?.let {
            val descriptor = ClassDescriptorFactory.Loader.create(it)
            descriptor?.let { RequestHandler3.Result.Success(it) }
        }
    }

    fun findClassFromType(
            type: TypeRef,
            context: RequestContext
    ): RequestHandler3.Result.Success? {
        val typeName = type.fqName()?.let { it.path.value }
        val classTry =
                typeName?.let {
                    try {
                        Class.forName(it, false, classLoader)
                    } catch (e: ClassNotFoundException) {
                        null
                    }
                }

        return classTry?.let {
            val descriptor = ClassDescriptorFactory.Loader.create(it)
            descriptor?.let { RequestHandler3.Result.Success(it) }
        }
    }
}
