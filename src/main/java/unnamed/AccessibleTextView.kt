/*
 * Renders a TextViewFactory model as a non-interactive TextView. The init block applies
 * accessibility settings from the model's mu8 config and registers a pu8 listener. updateText
 * resolves the state and returns early when it has not changed; otherwise it sets the start and
 * end icons and turns the text into styled spans. Unless the config's i.a_5 is true, the text is
 * HTML-escaped, rewritten through the x8f patterns into HTML tags and parsed with Html.fromHtml,
 * and its link and background spans are swapped for jk9 and jmd spans. lastRendered is the only
 * guard against redundant re-rendering.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue

class AccessibleTextView(context: Context, model: TextViewFactory) : ri0(context) {

    val model: TextViewFactory =  model
    /**
     * Last state drawn by updateText; a state equal to it is skipped, and the initial null lets
     * the first render through.
     */
    var lastRendered: TextViewFactory.ResolvedState? = null

    /**
     * Returns null unless icon is an mu8.d.b and its image yields a drawable. Both the icon size
     * and its gap iconInfo.b are in sp: at a scale of 2, sizeSp 16 and gap 4 give 32 px and 8 px,
     * so the bounds are 40 by 32, with the width including the gap.
     */
    fun buildIconDrawable(icon: mu8.d, sizeSp: Int, position: j97): InsetDrawable? {
        val iconInfo = icon as? mu8.d.b ?: return null
        val image = iconInfo.a
        val source = image.a(getContext(), this.isEnabled, position) ?: return null
        val iconPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sizeSp.toFloat(),
            getContext().getResources().getDisplayMetrics()
        ).toInt()
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, iconInfo.b.toFloat(),
            getContext().getResources().getDisplayMetrics()
        ).toInt()
        // The gap sits on the side facing the text
        val drawable = InsetDrawable(
            source,
            if (position == j97.END) marginPx else 0,
            0,
            if (position == j97.START) marginPx else 0,
            0
        )
        drawable.setBounds(0, 0, marginPx + iconPx, iconPx)
        return drawable
    }

    init {
        val config = model.config as mu8
        // Renders once with a null state; the content description is applied only when describe
        // returns non-empty text.
        this.updateText(null)
        val context1 = this.getContext()
        val s = model.describe(context1)
        if (s?.isNotEmpty() == true) {
            this.setContentDescription(s)
        }

        // Importance 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the view from accessibility
        // services.
        if (config.b_4.c == true) {
            this.setImportantForAccessibility(2)
        }
        // Live region 2 is assertive, so text changes are announced at once.
        if (config.m == true) {
            this.setAccessibilityLiveRegion(2)
        }
        // A non-null j marks the view as a heading through the qrc.tag_accessibility_heading tag.
        if (config.j != null) {
            s7h(qrc.tag_accessibility_heading, Boolean::class.javaObjectType, 0, 28).c(this, true)
        }
        // The view takes neither clicks nor focus; link taps go through the movement method set
        // when HTML is rendered.
        this.setClickable(false)
        this.setFocusable(false)
        model.listener = pu8(this)
    }

    /**
     * Resolves the state through the model. The resolved text is first set raw and then replaced
     * at the end by the formatted version.
     */
    fun updateText(state: TextState?) {
        val resolved = model.resolveState(getContext(), state)
        if (resolved == this.lastRendered) {
            return
        } else {
            this.setText(resolved.text)
            val fontSize = resolved.textAppearance.b
            // Both icons are sized from the text appearance's b, so they follow the font size.
            val drawable = buildIconDrawable(resolved.iconStart, fontSize, j97.START)
            val drawable2 = buildIconDrawable(resolved.iconEnd, fontSize, j97.END)
            setCompoundDrawables(drawable, null, drawable2, null)

            var text = resolved.text
            val formatting = (this.model.config as mu8).i
            val appearance = resolved.textAppearance

            v49.f(this, appearance)
            // Shared font cache, created on first use
            val cache = synchronized(se6::class.java) {
                se6.g ?: se6(getContext()).also { se6.g = it }
            }
            val tf = appearance.f
            // True when any requested font family is missing from the cache's a set; an empty list
            // never sets it.
            val tfSemibold = tf.isNotEmpty() && tf.any { it !in cache.a }
            val tfItalic = appearance.d.contains(czf.ITALIC)

            // Example: a missing font plus italic style appends a no-break space, either one alone
            // appends a narrow no-break space, and neither appends nothing.
            val spaceChar = when {
                tfSemibold && tfItalic -> "\u00a0"
                tfSemibold || tfItalic -> "\u202f"
                else -> ""
            }
            text = text + spaceChar
            val context = getContext()
            // When the formatting's a_5 is true, the text is shown as it is, with no escaping or
            // links; a null formatting or a null flag takes the HTML path.
            val plainOnly = formatting?.a_5 as Boolean?
            val textForDisplay: CharSequence? = if (formatting != null && plainOnly != null && plainOnly) {
                text
            } else {
                // Escaping first stops characters in the source text from being parsed as tags.
                // Both real newlines and literal backslash-n sequences become line breaks.
                val escaped = TextUtils.htmlEncode(text)
                    .replace("\n", "<br>")
                    .replace("\\n", "<br>")

                // $1 and $2 in the templates are group references. The bold-italic patterns run
                // before the bold and italic ones, so their matches are tagged first.
                val linked = x8f.a.h(escaped, "<a href=\"$2\">$1</a>")
                val boldItalic1 = x8f.b.h(linked, "<b><i>$1</i></b>")
                val boldItalic2 = x8f.c.h(boldItalic1, "<b><i>$1</i></b>")
                val bold1 = x8f.d.h(boldItalic2, "<b>$1</b>")
                val bold2 = x8f.e.h(bold1, "<b>$1</b>")
                val italic1 = x8f.f.h(bold2, "<i>$1</i>")
                val italic2 = x8f.g.h(italic1, "<i>$1</i>")
                val strike = x8f.h.h(italic2, "<s>$1</s>")
                val sup = x8f.i.h(strike, "<sup>$1</sup>")
                val sub = x8f.j.h(sup, "<sub>$1</sub>")

                // The color in this span only marks the range; the BackgroundColorSpan it produces
                // is replaced below with a jmd span.
                val html = x8f.k.h(sub, """<span style="background-color: #4DFFFF00;">$1</span>""")

                val spanType = Html.fromHtml(html)
                setMovementMethod(
                    richTextViewLinkHandler.instance
                        ?: richTextViewLinkHandler().also { richTextViewLinkHandler.instance = it }
                )

                // If parsing yields no characters, the view's text becomes null.
                if (spanType == null || spanType.length == 0) {
                    null
                } else {
                    val options = formatting?.b as wy9?
                    val underlineLinks = options?.a_5?.b?.contains(czf.UNDERLINE) ?: false

                    val linkColor = options?.a_5?.a_5?.a(context)
                    // Without configured options, the highlight falls back to a fixed color and a
                    // size of 0 px; the configured size is given in dp.
                    val highlightColor = options?.b?.a_5?.a(context) ?: 1308612106
                    val highlightSize = options?.b?.b?.let {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            it.toFloat(),
                            context.getResources().getDisplayMetrics()
                        )
                    } ?: 0f

                    val spannableString = SpannableString.valueOf(spanType)
                    val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java) ?: emptyArray()
                    // Each URLSpan is replaced by a jk9 over the same range and flags, carrying
                    // its URL and the underline and color options.
                    for (span in urlSpans) {
                        spannableString.setSpan(
                            jk9(underlineLinks, linkColor, span.url),
                            spannableString.getSpanStart(span),
                            spannableString.getSpanEnd(span),
                            spannableString.getSpanFlags(span)
                        )
                        spannableString.removeSpan(span)
                    }

                    val bgSpans = spannableString.getSpans(0, spannableString.length, BackgroundColorSpan::class.java) ?: emptyArray()
                    // Each background span is removed, then a jmd span is added at the same start,
                    // end and flags.
                    for (span in bgSpans) {
                        val start = spannableString.getSpanStart(span)
                        val end = spannableString.getSpanEnd(span)
                        val flags = spannableString.getSpanFlags(span)
                        val colorSpan = jmd(highlightColor, highlightSize)

                        spannableString.removeSpan(span)
                        spannableString.setSpan(colorSpan, start, end, flags)
                    }

                    // p8h.e runs twice on the same spannable, once with p8h.a and once with p8h.b,
                    // each time with a different handler object.
                    p8h.e(spannableString, p8h.a, underlineLinks, linkColor, on7(2))
                    p8h.e(spannableString, p8h.b, underlineLinks, linkColor, bqe(1))

                    spannableString
                }
            }
            this.setText(textForDisplay)
            // Recorded only after the text is set, so an exception before this point lets the next
            // call render again.
            this.lastRendered = resolved
        }
    }

    /**
     * When the view is visible and the live-region flag is on, event 2048 (content changed) is
     * sent so the text is announced again.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible && (this.model.config as mu8).m == true) {
            this.sendAccessibilityEvent(2048)
        }
    }
}
