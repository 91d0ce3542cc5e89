/*
 * Checks whether a rule context's actual type equals a type picked from a type source, with
 * Boolean, Int and Unit subclasses each offering one ready-made shared instance.
 */
package unnamed

abstract class MustReturnRule(
    private val typeMapper: (TypeSource) -> TypeRef,
    typeName: String,
) : Rule {
    override val description: String = "must return $typeName"

    /**
     * Passes the source from returnType(context) through typeMapper and compares the result by
     * equality with context.actualType.
     */
    override fun matches(context: RuleContext): Boolean =
        context.actualType == typeMapper(returnType(context))

    class BooleanReturnRule(typeMapper: (TypeSource) -> TypeRef, typeName: String) :
        MustReturnRule(typeMapper, typeName) {

        companion object {
            /**
             * Each companion builds its instance with the type source property matching the rule
             * name.
             */
            val BOOLEAN_RULE = BooleanReturnRule({ it.booleanType }, "Boolean")
        }
    }

    class IntReturnRule(typeMapper: (TypeSource) -> TypeRef, typeName: String) :
        MustReturnRule(typeMapper, typeName) {

        companion object {
            val INT_RULE = IntReturnRule({ it.intType }, "Int")
        }
    }

    class UnitReturnRule(typeMapper: (TypeSource) -> TypeRef, typeName: String) :
        MustReturnRule(typeMapper, typeName) {

        companion object {
            val UNIT_RULE = UnitReturnRule({ it.unitType }, "Unit")
        }
    }
}
