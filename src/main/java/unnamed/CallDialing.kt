/*
 * Routes a call button's numbers to the dialer and drives the button's loading look. A ContactSink
 * receives a list in which a missing number is null. DialNumberAction drops the nulls and then
 * dials a single number at once, opens a chooser dialog for several, or does nothing for none.
 * Dialing itself is a plain function, which CallPhoneDialer fills by forwarding the number to
 * CallPhoneAction.transform. ButtonLoadingCallback swaps the button's icon for a spinner while a
 * lookup runs and afterwards restores the icon it was built with. ImageSource names the kinds of
 * customer picture, and ClassifiedItemFactory builds a card item with both of its flags off.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes

// Written from the calls of CustomerUtils, CallPhoneAction and ContactNumbersUpdater: the pieces of
// the call button's chain that the tree holds nowhere.

/** Takes the numbers to choose from (ContactNumbersUpdater hands them on, landline first, null for a missing one). */
fun interface ContactSink {
    fun accept(entries: List<PhoneEntry?>)
}

/** ContactNumbersUpdater's other kind sets a contact state's listener. */
interface ContactListener

class ContactState {
    @JvmField
    var listener: ContactListener? = null
}

/** Hands the number to dial to CallPhoneAction. */
class CallPhoneDialer(context: Context, private val action: CallPhoneAction) : (String) -> Unit {
    override fun invoke(number: String) {
        action.transform(number)
    }
}

/** Dials the only number at once; with two, the one picked from a list (StringListAdapter); with none, nothing. */
class DialNumberAction(private val context: Context, private val dial: (String) -> Unit) : ContactSink, (List<PhoneEntry?>) -> Unit {
    override fun accept(entries: List<PhoneEntry?>) {
        // Nulls stand for missing numbers, and after filtering the count picks the path; for
        // example, [null, mobile] leaves one number, which is dialed directly with no dialog.
        val numbers = entries.filterNotNull()
        when (numbers.size) {
            0 -> Unit
            1 -> dial(numbers[0].number)
            else -> MaterialAlertDialogBuilder(context)
                .setAdapter(StringListAdapter(context, numbers)) { _, which -> dial(numbers[which].number) }
                .show()
        }
    }

    /**
     * Lets the same object be passed where a function type is expected; both entry points run the
     * same logic.
     */
    override fun invoke(entries: List<PhoneEntry?>) = accept(entries)
}

/** While the tracked numbers are looked up, the call button shows a spinner in place of its icon and can't be pressed again. */
class ButtonLoadingCallback(kind: Int, private val button: MaterialButton, private val icon: Drawable?) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        button.isEnabled = !loading
        button.icon = if (loading) {
            // A new spinner drawable is made each time loading starts; on false the icon from the
            // constructor comes back, and it may be null.
            IndeterminateDrawable.createCircularDrawable(button.context, CircularProgressIndicatorSpec(button.context, null))
        } else icon
    }
}

/** The loading state of a view that can't show it. */
class NoOpLoadingCallback(kind: Int) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) = Unit
}

/** The picture of a customer's identity. */
sealed class ImageSource {
    /** A private seller: no picture. */
    object Private : ImageSource()

    /** The contact person's photo. */
    data class WithLastName(val url: String) : ImageSource()

    /** The agency's logo. */
    data class WithLogo(val url: String) : ImageSource()

    object Empty : ImageSource()
}

object ClassifiedItemFactory {
    @JvmStatic
    fun create(classified: Classified, cardSize: CardSize) = ClassifiedItem(classified, cardSize, false, false)
}
