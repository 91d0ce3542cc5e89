/*
 * A single function class whose behaviour is picked by switchingField. Case 0 writes incoming
 * annotated text into a text field node and returns whether it did. Any other value cancels a job,
 * forwards the constraints state to a channel and returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class StepFunction implements ValueFunction {
    public final int switchingField;
    public final Object argument, secondArgument;
	public StepFunction(int switchingField, Object argument, Object secondArgument) {
		this.switchingField = switchingField;
		this.argument = argument;
		this.secondArgument = secondArgument;
	}
    
	@Override
	public final Object apply(Object input) {
		switch (switchingField){
			default:
				Cancellable job = (LaunchedJob)argument;
				ValueSender sender = (ConstraintsChannel)secondArgument;
				ConstraintsState it = (ConstraintsState)input;
				// The job is cancelled with no cause before the new state is offered, whatever the
				// offer result.
				job.cancel(null);
				sender.offer(it);
				return Unit2.INSTANCE;

			case 0:
				TextFieldSemanticsNode node = (TextFieldSemanticsNode)argument;
				AnnotatedText text = (AnnotatedText)input;
				boolean handled = false;

				// A non-editable node leaves its content untouched and the call returns false.
				if (node.editable) {
					InputSession session = node.state.inputSession;

					if (session != null) {
						// Replace the whole content through the active input session
						List operations = Lists.listOf(new EditOperation[]{new DeleteAllOperation(), new CommitTextOperation(text, 1)});
						TextFieldState state = node.state;
						EditApplier processor = state.editProcessor;
						ValueChangeCallback onValueChange = state.onValueChange;
						TextFieldContent newValue = processor.apply(operations);
						// The edited value is pushed to the session first, and only then reported
						// through onValueChange.
						session.updateState(null, newValue);
						onValueChange.apply(newValue);
					} else {
						// Without a session, insert the text over the current selection
						TextFieldContent current = node.value;
						String currentText = current.annotatedText.text;
						long selection = current.selection;
						// The selection long packs the start in its high 32 bits and the end in
						// its low 32 bits; only that range is replaced.
						String replaced = StringEdits.replaceRange(currentText, (int) (selection >> 32), (int) (selection & 0xffffffffL), text).toString();
						int start = (int) (node.value.selection >> 32);
						// The caret lands just after the inserted text. A selection starting at 2
						// with inserted text "abc" gives a collapsed selection at 5.
						int cursor = text.text.length() + start;
						long newSelection = TextRangeFactory.create(cursor, cursor);
						node.state.onValueChange.apply(new TextFieldContent(4, newSelection, replaced));
					}

					handled = true;
				}

				return handled;

		}
	}
    
} // class StepFunction
