/*
 * Unrelated helpers: cancelling a data channel with an IOException, building a method signature
 * string by reflection, and adding a clip element to a modifier. It also has a lenient formatter
 * that fills %s placeholders in order and survives arguments whose toString throws.
 */
package unnamed

import java.io.IOException
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger

object LenientFormatter {
    fun cancelChannel(channel: DataChannel) {
        channel.cancel(IOException("Channel was cancelled"))
    }

    /**
     * The result is the name, then each parameter descriptor concatenated inside parentheses, then
     * the return type's descriptor.
     */
    fun formatParamsAsMethodSignature(request: Method): String {
        val name = request.name
        val parameterTypes = request.parameterTypes
        val parameters = parameterTypes.joinToString(
            separator = "",
            prefix = "(",
            postfix = ")",
            transform = DescriptorTransform.instance,
        )
        val returnType = request.returnType
        return name + parameters + ClassDescriptors.descriptorOf(returnType)
    }

    fun transformWith(modifier: UiModifier, clip: ClipSpec): UiModifier =
        modifier.combine(ClipElement(clip))

    fun lenientFormat(
        template: String?,
        vararg args: Any?
    ): String {
        // A null template is formatted as the text null.
        val template = template.toString()
        val capacity = template.length + args.size * 16
        val builder = StringBuilder(capacity)
        var templateStart = 0
        var i = 0

        while (i < args.size) {
            // Each pass replaces the next %s. With template a%sb%s and arguments 1, 2, 3, the loop
            // builds a1b2 and stops with 3 left over, so the result is a1b2 [3].
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(lenientToString(args[i]))
            templateStart = placeholderStart + 2
            i++
        }

        builder.append(template, templateStart, template.length)

        // Arguments beyond the available placeholders are appended as a bracketed, comma-separated
        // list.
        if (i < args.size) {
            var separator = " ["
            while (i < args.size) {
                builder.append(separator)
                builder.append(lenientToString(args[i]))
                separator = ", "
                i++
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * If toString throws an Exception, a warning is logged and a marker holding the class name,
     * identity hash and exception type is returned.
     */
    fun lenientToString(o: Any?): String {
        return try {
            o.toString()
        } catch (t: Exception) {
            // Default toString() behavior - see Object.toString()
            val objectToString = o!!::class.java.name + '@'.toString() +
                    Integer.toHexString(System.identityHashCode(o))
            Logger.getLogger("com.google.common.base.Strings")
                .log(
                    Level.WARNING, "Exception during lenientFormat for $objectToString", t
                )
            "<$objectToString threw ${t::class.java.name}>"
        }
    }
}
