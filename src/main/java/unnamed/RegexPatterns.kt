/*
 * Precompiled patterns: one matches any character other than a digit or dot, the other matches a
 * whole string of one to three digits and a percent sign, such as 75%.
 */
package unnamed

import java.util.regex.Pattern

object RegexPatterns {
    val nonDigitPattern: Pattern = Pattern.compile("[^\\d.]")

    val percentPattern: Pattern = Pattern.compile("^\\d{1,3}%$")
}
