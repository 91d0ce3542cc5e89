/*
 * Holds three strings; the list constructor joins bulleted items with blank lines into the footer.
 */
package unnamed

class BulletListText(val text: String, val subtitle: String, val footer: String) : InsertionAdapter(28) {

    constructor(text: String, subtitle: String, items:List<String>):this(
        text,subtitle, items.joinToString("\n\n", transform = BulletFormatter),
    )
}
