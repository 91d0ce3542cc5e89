/*
 * View model for a form text input. On construction it restores saved attributes from the form
 * state, registers a text input entry with the form, and starts forwarding the form's enabled flag
 * to the listener. createView builds an InputFieldView and pushes any stored value into textState
 * and the listener. onViewAttached binds text updates and, when the model declares handlers, event
 * handlers on the view scope. validateInput turns entered text into an SMS or email channel
 * registration depending on the input type.
 */
package unnamed

import android.content.Context
import android.view.View

import com.urbanairship.json.JsonValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Model for a text input view. */
public class TextInputView(
    inputModel: TextInputInfo,
    public val model: Scope,
    scene: ModelEnvironment,
    listenerRegistry: ModelProperties,
) : ViewFactory<TextInputInfo>(inputModel, scene, listenerRegistry) {
    public companion object {
        public const val VIEW_TYPE: Int = 0
    }

    /**
     * Generated once per instance and assigned to every view this model creates, so getViewId and
     * the view's id always agree.
     */
    public val id: Int = View.generateViewId()

    public val resourceId: Int =
        scene.clock.idFor(inputModel.base.type, inputModel.identity.value)

    /** Phone number format restored for this input. */
    public val validationState: MutableStateFlow<PhoneNumberFormat?> = MutableStateFlow(null)

    /** Current text of the input. */
    public val textState: MutableStateFlow<String> = MutableStateFlow("")

    init {
        val state =
            (model.formState.holder.state.value as FormData.State)
        val info: JsonValue? = state.inputData[inputModel.identity.value]
        // Attributes that fail to parse become null rather than failing construction, so the input
        // then starts with no phone format and no text.
        val props = info?.let {
            try {
                FormFields.TextInput.Attributes.fromJson(it)
            } catch (e: Exception) {
                null
            }
        }

        validationState.value = props?.phoneFormat
        // An input that is not required starts with an empty entry value; a required one starts
        // with a null value.
        model.updateInput(
            FormFields.TextInput(
                inputModel.inputType,
                validationState.value,
                inputModel.identity.value,
                props?.text,
                if (!inputModel.validation.required)
                    FormFields.Status.Value(FormFields.Entry("", null, null))
                else FormFields.Status.Value(null)
            ), listenerRegistry.context
        )

        modelScope.launch {
            // Forward the enabled flag of each form state to the listener
            model.statusFlow.flow.collect(EnabledFlowCollector(this@TextInputView))
        }

        // At this point textState still holds its initial empty string, because nothing in init
        // has changed it.
        registerInput(inputModel.identity.value, model, textState.value, textState, inputModel)
    }

    override fun getViewId(): Int = this.id

    override fun createView(
        context: Context,
        environment: LayoutContext,
        properties: ItemProperties
    ): View {
        val view: View = InputFieldView(context, this)
        view.id = this.id
        // A value already stored in the form for this identity replaces textState and is pushed to
        // the listener so the new view shows it. A missing input or null value leaves both
        // untouched.
        val input = (model.findInput(info.identity.value) as FormFields.TextInput?)?.value
        if (input != null) {
            textState.update { input }
            (listener as TextChangeListener?)?.onTextChanged(input)
        }
        return view
    }

    override fun onViewAttached(view: View) {
        val inputFieldView = view as InputFieldView

        // A fresh validity flow is created on each attach, starting as null (unknown), and it is
        // shared with bindTextUpdates.
        val isValid = MutableStateFlow<Boolean?>(null)

        viewScope.launch {
            inputFieldView.bindTextUpdates(this@TextInputView, isValid)
        }

        if (HandlerChecks.hasAny(info.base.eventHandlers)) {
            viewScope.launch {
                inputFieldView.bindEventHandlers(this@TextInputView)
            }
        }
    }

    override fun onViewCreated(view: View) {
        view as InputFieldView
        this.launchInView(TextInputModelViewCreated(this))
    }

    /**
     * Returns null for empty text and for the plain text, number and multiline types. SMS needs a
     * restored phone format with a registration, and email needs email options; without them the
     * result is null too.
     */
    public fun validateInput(textContent: String?): ChannelRegistration? {
        return if (textContent.isNullOrEmpty()) null
        else when (info.inputType) {
            FormInputType.TEXT, FormInputType.NUMBER, FormInputType.TEXT_MULTILINE -> null
            FormInputType.SMS -> {
                val registration = validationState.value?.registration
                if (registration != null) {
                    ChannelRegistration.Sms(
                        textContent,
                        registration
                    )
                } else null
            }
            FormInputType.EMAIL ->
                info.emailOptions?.let {
                    ChannelRegistration.Email(
                        textContent,
                        it
                    )
                }
            else -> {
                // Any other input type reaches Assertions.fail, and null is returned if that call
                // returns.
                Assertions.fail()
                null
            }
        }
    }

    /** Listener for text changes of the input. */
    public interface TextChangeListener : ViewFactory.ButtonView {
        /** Notifies when text changes. */
        public fun onTextChanged(newText: String)
    }

    public enum class ValidationStatus {
        VALIDATING,
        VALID,
        INVALID
    }
}
