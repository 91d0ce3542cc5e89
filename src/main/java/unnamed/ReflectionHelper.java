/*
 * Chooses one KClassProvider when the class loads and routes every static helper through it. Each
 * observe method wraps the class descriptor from createClass into a type with zero, one or several
 * argument specs, always passing false as the last flag.
 */
package unnamed;

import java.util.Collections;

public final class ReflectionHelper {
    public static final KClassProvider reflectionFactory;
    public static final TypeDescriptor[] emptyTypeArray;

    static {
        KClassProvider provider = null;
        // ExtendedKClassProvider is used when it can be created and cast; the three listed
        // failures fall back to a plain KClassProvider.
        try {
            provider = (KClassProvider)ExtendedKClassProvider.class.newInstance();
        }
        catch(ClassCastException | InstantiationException | IllegalAccessException ignored) {
        }

        if(provider == null) {
            provider = new KClassProvider();
        }

        reflectionFactory = provider;
        emptyTypeArray = new TypeDescriptor[0];
    }

    public static TypeDescriptor getTypeAdapter(Class type) {
        return ReflectionHelper.reflectionFactory.createClass(type);
    }

    public static SearchSectionState observeType(Class type) {
        KClassProvider factory = ReflectionHelper.reflectionFactory;
        return factory.createType(factory.createClass(type), Collections.EMPTY_LIST, false);
    }

    public static SearchSectionState observeTypeWith(Class type, ArgumentSpec argument) {
        KClassProvider factory = ReflectionHelper.reflectionFactory;
        return factory.createType(factory.createClass(type), Collections.singletonList(argument), false);
    }

    public static SearchSectionState observeVarargs(Class type, ArgumentSpec... arguments) {
        KClassProvider factory = ReflectionHelper.reflectionFactory;
        return factory.createType(factory.createClass(type), ArrayUtils.toList(arguments), false);
    }
}
