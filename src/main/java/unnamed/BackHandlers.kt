/*
 * Pairs a composable back handler with helpers that choose kotlinx serializers. BackHandler takes
 * an owner from composition locals and builds a CompositeBackDispatcher from it. It then creates a
 * BackEventHandler tied to that dispatcher and the composite key, and hands both to disposable
 * effects built from EnabledSync and HandlerRegistration. BackHandlerDisposer removes a handler
 * from its dispatcher. serializerForValue inspects a runtime value and recurses into lists, sets
 * and maps, and serializerForType resolves a declared type, naming type arguments that lack
 * serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

object BackHandlers : ValueSupplier {

    /**
     * When bit 1 of defaults is set, enabled was not supplied and is treated as true.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BackHandler(
        enabled: Boolean,
        onBack: () -> Unit,
        composer: androidx.compose.runtime.a,
        changed: Int,
        defaults: Int,
    ) {
        var isEnabled = enabled
        val restartGroup = composer.i(-361453782)
        val enabledDefaulted = defaults and 1
        var dirty = if (enabledDefaulted != 0) {
            changed or 6
        } else {
            (if (restartGroup.a(isEnabled)) 4 else 2) or changed
        }
        dirty = dirty or (if (restartGroup.w(onBack)) 32 else 16)
        // The second argument is false only when bit 1 is clear and the masked bits equal 18:
        // enabled 2 with onBack 16 gives 18, defaulted 6 with onBack 16 gives 22, also 18 after
        // masking, while onBack 32 gives 34 and 0x13 = 2, so true.
        if (restartGroup.q(dirty and 1, (dirty and 0x13) != 18)) {
            if (enabledDefaulted != 0) {
                isEnabled = true
            }
            // Prefer the navigation event owner, otherwise fall back to the back pressed owner
            var owner: Any? = restartGroup.L(NavigationEventLocals.LocalOwner)
            if (owner == null) {
                restartGroup.K(535274673)
                owner = BackPressedOwnerLocals.current(restartGroup)
            } else {
                restartGroup.K(535271790)
            }
            restartGroup.W(false)
            // With neither owner the method reports through Errors.illegalState and returns early,
            // so no dispatcher, handler, effect or restart lambda is set up.
            if (owner == null) {
                Errors.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                return
            }
            val ownerChanged = restartGroup.J(owner)
            var dispatcherValue = restartGroup.v()
            val empty = androidx.compose.runtime.a.a_2.a
            // A new CompositeBackDispatcher is built only when restartGroup.J(owner) is true or
            // restartGroup.v() returns the empty marker; otherwise the earlier value is reused.
            // Either dispatcher passed in may be null, depending on which interfaces the owner
            // implements.
            if (ownerChanged || dispatcherValue === empty) {
                val navigationOwner = if (owner is NavigationEventOwner) owner else null
                val navigationDispatcher = navigationOwner?.navigationEventDispatcher
                val backPressedOwner = if (owner is BackPressedOwner) owner else null
                val backPressedDispatcher = backPressedOwner?.onBackPressedDispatcher
                dispatcherValue = CompositeBackDispatcher(navigationDispatcher, backPressedDispatcher)
                restartGroup.r(dispatcherValue)
            }
            val dispatcher = dispatcherValue as CompositeBackDispatcher
            val compositeKey = restartGroup.T
            val handlerInvalid = restartGroup.J(dispatcher) or restartGroup.e(compositeKey)
            var handlerValue = restartGroup.v()
            if (handlerInvalid || handlerValue === empty) {
                val created = BackEventHandler(BackInputSource(owner, compositeKey))
                handlerValue = created
                created.callback = DefaultBackCallback(1)
                restartGroup.r(handlerValue)
            }
            val handler = handlerValue as BackEventHandler
            restartGroup.K(-585307852)
            // Bits under 0x70 equal to 32 mean restartGroup.w flagged onBack above, which forces a
            // new OnBackUpdater even for the same handler.
            val onBackInvalid = restartGroup.w(handler) or ((dirty and 0x70) == 32)
            var onBackValue = restartGroup.v()
            if (onBackInvalid || onBackValue === empty) {
                onBackValue = OnBackUpdater(0, handler, onBack)
                restartGroup.r(onBackValue)
            }
            // Keep the handler's callback in sync with the latest onBack after each composition
            restartGroup.D(onBackValue as () -> Unit)
            val enabledKey: Boolean = isEnabled
            val handlerChanged = restartGroup.w(handler)
            val enabledDirty = dirty and 0xe
            // enabledDirty is 4 only when enabled was supplied and restartGroup.a flagged it; the
            // defaulted 6 and the value 2 keep EnabledSync unless the handler check is true.
            val enabledInvalid = handlerChanged or (enabledDirty == 4)
            var enabledValue = restartGroup.v()
            if (enabledInvalid || enabledValue === empty) {
                enabledValue = EnabledSync(handler, isEnabled)
                restartGroup.r(enabledValue)
            }
            TripleKeyEffects.disposableEffect(enabledKey, handler, null, enabledValue as (EffectScope) -> EffectResult, restartGroup, enabledDirty)
            val registrationInvalid = restartGroup.w(dispatcher) or restartGroup.w(handler)
            var registrationValue = restartGroup.v()
            if (registrationInvalid || registrationValue === empty) {
                registrationValue = HandlerRegistration(dispatcher, handler)
                restartGroup.r(registrationValue)
            }
            // Registration depends only on dispatcher and handler, so a change of enabled goes
            // through the effect above without a new HandlerRegistration.
            DisposableEffects.disposableEffect(dispatcher, handler, registrationValue as (EffectScope) -> EffectResult, restartGroup)
            restartGroup.W(false)
        } else {
            restartGroup.C()
        }
        val restartScope = restartGroup.Y()
        if (restartScope != null) {
            // The restart lambda keeps the original changed and defaults bits, and isEnabled,
            // which is true here if the first branch applied the default.
            restartScope.d = BackHandlerRestart(isEnabled, onBack, changed, defaults)
        }
    }

    /**
     * Finds a serializer for each non-null element, keeps one per serialName and allows at most
     * one: [1, null] yields one serializer, wrapped nullable if it is not already, while [1, "a"]
     * gives two names and throws.
     */
    @JvmStatic
    fun collectionElementSerializer(collection: Collection<*>, module: SerialModule): KSerializer<*> {
        val serializers = collection.filterNotNull().map { serializerForValue(it, module) }
        val distinct = serializers.distinctBy { it.descriptor.serialName }
        if (distinct.size > 1) {
            throw IllegalStateException(
                "Serializing collections of different element types is not yet supported. Selected serializers: " +
                    distinct.map { it.descriptor.serialName }
            )
        }
        // An empty collection, or one holding only nulls, falls back to
        // FallbackSerializer.INSTANCE.
        val serializer = distinct.singleOrNull() ?: FallbackSerializer.INSTANCE
        if (!serializer.descriptor.isNullable && collection.any { it == null }) {
            return SerializerUtils.nullable(serializer)
        }
        return serializer
    }

    @JvmStatic
    fun serializerForValue(value: Any?, module: SerialModule): KSerializer<*> {
        if (value == null) {
            return SerializerUtils.nullable(FallbackSerializer.INSTANCE)
        }
        // Lists, sets and maps recurse through collectionElementSerializer, so nested collections
        // resolve their innermost elements first; maps resolve keys and values separately.
        if (value is List<*>) {
            val serializer = collectionElementSerializer(value, module)
            return ListElementSerializer(serializer)
        }
        if (value is Array<*>) {
            val first = value.firstOrNull()
            if (first != null) {
                return serializerForValue(first, module)
            }
            return ListElementSerializer(FallbackSerializer.INSTANCE)
        }
        if (value is Set<*>) {
            val serializer = collectionElementSerializer(value, module)
            return SetElementSerializer(serializer)
        }
        if (value is Map<*, *>) {
            val keySerializer = collectionElementSerializer(value.keys, module)
            val valueSerializer = collectionElementSerializer(value.values, module)
            return MapElementSerializer(keySerializer, valueSerializer)
        }
        // Other values try the module's contextual serializer for their runtime class first, then
        // SerializerLookup.serializerFor.
        val reflection = Reflections.factory
        val serializer = module.getContextual(reflection.kotlinClass(value.javaClass), emptyList())
        if (serializer == null) {
            return SerializerLookup.serializerFor(reflection.kotlinClass(value.javaClass))
        }
        return serializer
    }

    /**
     * A type with arguments is first resolved whole via SerializerLookup.serializerOrNull; if that
     * fails, each argument is checked so the error names just those without a serializer.
     */
    @JvmStatic
    fun serializerForType(module: SerialModule, typeInfo: TypeInfo): KSerializer<*> {
        val type = typeInfo.type
        val kotlinType = typeInfo.kotlinType
        if (kotlinType != null) {
            val empty = kotlinType.arguments().isEmpty()
            var found: KSerializer<*>? = null
            run lookup@{
                if (!empty) {
                    val argumentsSerializer = SerializerLookup.serializerOrNull(module, kotlinType, false)
                    if (argumentsSerializer == null) {
                        // Collect the type arguments that have no serializer
                        val missing = ArrayList<TypeRef>()
                        for (argument in kotlinType.arguments()) {
                            val argumentType: TypeRef = try {
                                val candidate = argument.type
                                // Arguments with a null type and arguments that resolve are
                                // skipped; any exception while checking abandons the check and
                                // falls through to the contextual lookup below.
                                if (candidate == null || SerializerLookup.serializerOrNull(module, candidate, false) != null) {
                                    continue
                                }
                                candidate
                            } catch (e: Exception) {
                                return@lookup
                            }
                            missing.add(argumentType)
                        }
                        // If every argument resolves although the whole type did not, nothing is
                        // thrown and the lookup below decides.
                        if (!missing.isEmpty()) {
                            val names = missing.joinToString(transform = TypeNameFormatter())
                            // One missing argument yields "type argument X is not found", two or
                            // more "type arguments X, Y are not found".
                            val (suffix, verb) = if (missing.size == 1) "" to "is" else "s" to "are"
                            throw SerializationException(
                                "Serializer for type argument" + suffix + " " + names + " " + verb +
                                    " not found for '" + type.qualifiedName() + "'. Ensure that the listed type" + suffix + " " + verb +
                                    " marked as '@Serializable'."
                            )
                        }
                    } else {
                        found = argumentsSerializer
                    }
                }
            }
            found?.let { return it }
        }
        // Both the contextual and the SerializerLookup result are wrapped nullable when kotlinType
        // is marked nullable; a null kotlinType leaves them unwrapped.
        var serializer: KSerializer<*>? = module.getContextual(type, emptyList())
        if (serializer != null) {
            if (kotlinType != null && kotlinType.isMarkedNullable()) {
                serializer = SerializerUtils.nullable(serializer)
            }
        } else {
            serializer = SerializerLookup.serializerFor(type)
            if (kotlinType != null && kotlinType.isMarkedNullable()) {
                serializer = SerializerUtils.nullable(serializer)
            }
        }
        return serializer
    }

    override fun get(): Any? {
        return zzags.zzap().toInt()
    }

    class BackHandlerEnabler(
        @Suppress("UNUSED_PARAMETER") source: BackEventSource,
        val handler: BackEventHandler
    ) : BackEventCallback {
        /**
         * Clears both the enabled and the active state of the handler.
         */
        override fun onEvent() {
            val base: BackHandlerBase = handler
            base.enabledState.setEnabled(false)
            base.activeState.setActive(false)
        }
    }

    class BackHandlerDisposer(
        val dispatcher: CompositeBackDispatcher,
        val onBackPressedCallback: BackEventHandler
    ) : EffectResult {

        /**
         * Removes the handler from the dispatcher given at construction.
         */
        override fun dispose() {
            dispatcher.removeHandler(onBackPressedCallback)
        }
    }
}
