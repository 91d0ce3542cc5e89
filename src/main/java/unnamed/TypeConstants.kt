package unnamed

import java.io.Serializable

/** Cached constants for frequently used types */
object TypeConstants {
    /** Cached TypeInfo for java.lang.Object */
    val objectType: SearchSectionState =
        ReflectionHelper.observeType(Any::class.java)

    /** Cached TypeInfo for java.lang.Object? */
    val nullableObjectType: SearchSectionState =
        ReflectionHelper.reflectionFactory.let { factory ->
            factory.createType(
                factory.classOf(Any::class.java),
                emptyList(),
                true
            )
        }

    /** Cached TypeInfo for java.lang.Cloneable */
    val cloneableType: SearchSectionState =
        ReflectionHelper.observeType(
            Cloneable::class.java
        )

    /** Cached TypeInfo for java.io.Serializable */
    val serializableType: SearchSectionState =
        ReflectionHelper.observeType(
            Serializable::class.java
        )

    /** Cached TypeInfo for [Unit2] */
    val unitType: JavaTypeInfo = JavaTypeInfo(
        ReflectionHelper.reflectionFactory.classOf(
            Unit2::class.java
        ),
        EmptyParameters.INSTANCE,
        false,
        EmptyParameters.INSTANCE,
        null,
        false,
        false,
        false,
        null,
        TypeOrigin.INSTANCE)
}
