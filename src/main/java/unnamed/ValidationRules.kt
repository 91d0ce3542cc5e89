/*
 * Defines one shared checker object and a table of signature rules for Kotlin operator functions.
 * Each Checks entry names the operators it covers, as a single name, as a list of names or, in the
 * last entry, as a regular expression for componentN names. Each entry pairs them with an array of
 * Check objects and, in some entries, an extra check. Every entry starts with a member-kind check:
 * all require a member or extension function except equals, which must be a member function and
 * also gets an override check. invoke carries only the member-kind check.
 */
package unnamed

/**
 * Declares no members besides its companion; the checking logic it uses is inherited from
 * OperatorCheckerBase.
 */
class ValidationRules : OperatorCheckerBase() {
    companion object {
        /**
         * The shared instance is created before rules, since companion properties initialise in
         * declaration order.
         */
        val instance = ValidationRules()

        /**
         * Counts follow the operator conventions: get needs at least one index, and set needs at
         * least an index plus the value, with an extra check on the last parameter. getValue takes
         * at least thisRef and property, setValue adds the value, and provideDelegate gets an
         * exact-count check carrying its message. contains, compareTo, rangeTo, rangeUntil and the
         * binary and assignment operators take a single value parameter without defaults or
         * varargs. iterator, next, hasNext, the unary operators and componentN take none. contains
         * and hasNext must return Boolean, compareTo Int and assignment operators Unit, and inc
         * and dec share a return check.
         */
        val rules: List<Checks> = listOf(
            Checks(OperatorNames.GET,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.AtLeast(1),
                )),

            Checks(OperatorNames.SET,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.AtLeast(2),
                ),
                LastParameterCheck.instance),

            Checks(OperatorNames.GET_VALUE,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    NoDefaultAndVarargsCheck.instance,
                    ParameterCountCheck.AtLeast(2),
                    IsKPropertyCheck.instance,
                )),

            Checks(OperatorNames.SET_VALUE,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    NoDefaultAndVarargsCheck.instance,
                    ParameterCountCheck.AtLeast(3),
                    IsKPropertyCheck.instance,
                )),

            Checks(OperatorNames.PROVIDE_DELEGATE,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    NoDefaultAndVarargsCheck.instance,
                    ParameterCountCheck.Exactly("must have exactly 2 value parameters"),
                    IsKPropertyCheck.instance,
                )),

            Checks(OperatorNames.INVOKE,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                )),

            Checks(OperatorNames.CONTAINS,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.SingleValueParameter.instance,
                    NoDefaultAndVarargsCheck.instance,
                    ReturnsCheck.BooleanReturnRule.BOOLEAN_RULE,
                )),

            Checks(OperatorNames.ITERATOR,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.NoValueParameters.instance,
                )),

            Checks(OperatorNames.NEXT,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.NoValueParameters.instance,
                )),

            Checks(OperatorNames.HAS_NEXT,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.NoValueParameters.instance,
                    ReturnsCheck.BooleanReturnRule.BOOLEAN_RULE,
                )),

            Checks(OperatorNames.RANGE_TO,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.SingleValueParameter.instance,
                    NoDefaultAndVarargsCheck.instance,
                )),

            Checks(OperatorNames.RANGE_UNTIL,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.SingleValueParameter.instance,
                    NoDefaultAndVarargsCheck.instance,
                )),

            Checks(OperatorNames.EQUALS,
                arrayOf<Check>(
                    MemberKindCheck.MemberFunctionCheck.instance,
                ),
                EqualsOverrideCheck.instance),

            Checks(OperatorNames.COMPARE_TO,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ReturnsCheck.IntReturnRule.INT_RULE,
                    ParameterCountCheck.SingleValueParameter.instance,
                    NoDefaultAndVarargsCheck.instance,
                )),

            Checks(OperatorNames.BINARY_OPERATIONS,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.SingleValueParameter.instance,
                    NoDefaultAndVarargsCheck.instance,
                )),

            Checks(OperatorNames.UNARY_OPERATIONS,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.NoValueParameters.instance,
                )),

            Checks(listOf(OperatorNames.INC, OperatorNames.DEC),
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                ),
                IncDecReturnCheck.instance),

            Checks(OperatorNames.ASSIGNMENT_OPERATIONS,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ReturnsCheck.UnitReturnRule.UNIT_RULE,
                    ParameterCountCheck.SingleValueParameter.instance,
                    NoDefaultAndVarargsCheck.instance,
                )),

            Checks(null,
                OperatorNames.COMPONENT_REGEX,
                null,
                NoAdditionalCheck.instance,
                arrayOf<Check>(
                    MemberKindCheck.MemberOrExtensionCheck.instance,
                    ParameterCountCheck.NoValueParameters.instance,
                ),
            )
        )

    }
}
