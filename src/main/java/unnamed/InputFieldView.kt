/*
 * Builds a horizontal input row for a TextInputModel. The row holds an InputEditText, created
 * lazily by InputViewFactory and styled from the model's TextInputInfo. For SMS fields that have
 * locales, a locale Spinner is placed before the input. The constructor installs a model listener,
 * so the model drives restored values, background, end icon, visibility and enabled state. Typed
 * text reaches callers through observeText, and observeUpdates exposes the scope channel as a
 * flow. Every init step touches input, so inputLazy must be declared above init.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.view.iterator
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.time.Duration.Companion.seconds

class InputFieldView(context: Context,
                     model: TextInputModel) : LinearLayout(context),
  Updatable
{
  // The buffer is unlimited, so sends never suspend. Through receiveAsFlow, each Unit goes to only
  // one collector.
  val scope = Channel<Unit>(Channel.UNLIMITED)
  // The input is created on its first access. The cast in input throws if the factory returns
  // another view type.
  private val inputLazy = lazy(InputViewFactory(1, this, model))
  private val input: InputEditText get() = inputLazy.value as InputEditText

  init
  {
    // Created here and attached to the row after the listener and spinner are set up.
    val touchListener = InputTouchListener(this)
    // Clears the default background; the model's setBackground callback applies the real border
    // and background later.
    setBackground(null)
    // Clips children to the outline of the background applied later.
    setClipToOutline(true)
    setOrientation(LinearLayout.HORIZONTAL)
    setGravity(Gravity.CENTER_VERTICAL)
    val info = model.viewInfo as TextInputInfo
    val hint = info.hintText
    val textAppearance = info.textAppearance
    // Only TEXT_MULTILINE counts as multiline. It decides single-line mode and whether text sits
    // at the top or in the vertical centre.
    val isMultiline = info.inputType == FormInputType.TEXT_MULTILINE
    ViewStyleUtils.applyTextAppearance(input, textAppearance)
    // The same 5 dp padding, converted to pixels, is used on all four sides.
    val padding = ViewStyleUtils.dpToPx(input.context, 5)
    input.setPadding(padding, padding, padding, padding)
    // Removes the font's extra top and bottom spacing, so the padding alone sets the inset.
    input.includeFontPadding = false
    input.inputType = info.inputType.typeMask
    input.setSingleLine(!isMultiline)
    // ORs the vertical gravity into the existing gravity, so any horizontal gravity bits are kept.
    input.gravity =
      input.gravity or (if (isMultiline) Gravity.TOP
      else Gravity.CENTER_VERTICAL)
    // The hint colour is applied only when a hint exists; a null hintColor keeps the default
    // colour.
    if (!hint.isNullOrEmpty())
    {
      input.setHint(hint)
      textAppearance.hintColor?.let {
        input.setHintTextColor(it.resolve(input.context))
      }
    }
    // The content description is set only when it is non-empty.
    val description = model.contentDescription(context)
    if (!description.isNullOrEmpty())
    {
      input.setContentDescription(description)
    }
    model.listener = object : TextInputModel.Listener
    {
      override fun restoreValue(value: String)
      {
        // Fills only an empty field, so a restored value never overwrites text the user has
        // already entered.
        val text = input.text
        if (!text.isNullOrEmpty()) return
        input.setText(value)
      }

      override fun setBackground(old: BackgroundState?, new: BackgroundState?)
      {
        ViewStyleUtils.applyBorderAndBackground(this@InputFieldView, null, old, new)
      }

      override fun onStateUpdated(state: ViewState)
      {
        val viewInfo = model.viewInfo as TextInputInfo
        val overrides = viewInfo.viewOverrides
        // resolveIcon chooses between the override end icon and the base end icon for this state.
        // Only a Floating icon yields a drawable; any other result clears the icon.
        val icon = state.resolveIcon(overrides?.iconEnd, viewInfo.iconEnd)
        val drawable: Drawable? =
          if (icon is TextInputInfo.EndIcon.Floating)
            icon.image.getDrawable(context, this@InputFieldView.isEnabled, null)
          else null
        if (drawable != null)
        {
          // Makes the icon a square the size of the font, converted from sp to pixels. For
          // example, 16 sp with a scaled density of 2 gives a 32 px square.
          val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            viewInfo.textAppearance.fontSize,
            context.resources.displayMetrics).toInt()
          drawable.setBounds(0, 0, size, size)
        }
        // In RTL layouts the end side is on the left, so the drawable goes in the left slot;
        // otherwise it goes on the right. setCompoundDrawables uses the bounds set above, and a
        // null drawable removes the icon.
        if (this@InputFieldView.isLayoutRtl())
        {
          input.setCompoundDrawables(drawable, null, null, null)
          return
        }
        input.setCompoundDrawables(null, null, drawable, null)
      }

      override fun setVisible(visible: Boolean)
      {
        // GONE also frees the row's layout space.
        this@InputFieldView.visibility = if (visible) View.VISIBLE else View.GONE
      }

      override fun setEnabled(enabled: Boolean)
      {
        val view = this@InputFieldView
        view.isEnabled = enabled
        // Iterates the direct children, so the spinner and the input follow the row's enabled
        // state together.
        for (child in view)
        {
          child.isEnabled = enabled
        }
      }
    }
    setOnTouchListener(touchListener)
    // A spinner is added only for SMS fields whose locale list is non-null.
    if (info.inputType == FormInputType.SMS && info.smsLocales != null)
    {
      val adapter = SmsLocaleAdapter(context, info.smsLocales ?: emptyList(), info.textAppearance)
      val spinner = Spinner(context)
      spinner.setBackground(null)
      spinner.setBackgroundColor(Color.TRANSPARENT)
      spinner.adapter = adapter
      // Preselects the model's locale by matching code. If nothing is selected or no code matches,
      // the spinner keeps its default first item.
      val selected = model.selectedLocale.value as SmsLocale?
      var position: Int? = null
      if (selected != null)
      {
        val index = adapter.locales.indexOfFirst { it.code == selected.code }
        if (index >= 0) position = index
      }
      if (position != null)
      {
        spinner.setSelection(position)
      }
      // The listener is attached after the initial selection is made.
      spinner.onItemSelectedListener = SmsLocaleSelectedListener(adapter, this, model)
      // The spinner takes its own width. The input gets zero width with weight 1, so it fills the
      // rest of the row.
      addView(spinner, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
      addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f))
    }
    else
    {
      // Without a spinner, the input fills the whole row.
      addView(input, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }
  }

  override fun observeUpdates(): Flow<Unit> = scope.receiveAsFlow()

  // Drops repeated values, then emits only after 100 ms without change. For example, typing "a"
  // then "ab" within 100 ms emits only "ab". conflate keeps just the latest value for a slow
  // collector.
  @OptIn(FlowPreview::class)
  fun observeText(): Flow<String> = input.textChanges()
    .distinctUntilChanged()
    .debounce(0.1.seconds)
    .conflate()

  // Returns the input's live Editable, not a copy of its text.
  internal fun getText(): Editable? = input.getText()

  // Adds the flags to the caller's imeOptions with OR, so options that are already set are kept.
  override fun onCreateInputConnection(info: EditorInfo): InputConnection?
  {
    // Keeps the keyboard from switching to the fullscreen extract UI.
    info.imeOptions = info.imeOptions or 0x12000000
    return super.onCreateInputConnection(info)
  }
}
