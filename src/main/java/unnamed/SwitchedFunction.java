/*
 * A Function1 whose branch is chosen by kind. Kind 0 returns the node owner's input mode manager
 * and ignores its argument. Kind 1 completes the root job. Any other kind returns a copy of the
 * selection with the target's flag set to false.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SwitchedFunction implements Function1 {
	public final int kind;

	public final Object target;

	public SwitchedFunction(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Object receiver = this.target;
		switch (i) {
			case 0:
				CompositionScope scope = (CompositionScope) obj;
				NodeOwner nodeOwner = (NodeOwner) receiver;
				return nodeOwner.getInputModeManager();
			case 1:
				Throwable cause = (Throwable) obj;
				RootCompletableJob job = (RootCompletableJob) receiver;
				// The cause is never inspected, so the job is completed on every call.
				job.complete();
				return Unit2.INSTANCE;
			default:
				TransformConfig transformConfig = (TransformConfig) receiver;
				CheckboxState.Selection selection = (CheckboxState.Selection) obj;
				selection.getClass();
				Map map = selection.flags;
				String key = transformConfig.key;
				Boolean bool = Boolean.FALSE;
				map.getClass();
				Map updated;
				// The flags are copied into a new map that keeps key order, so the original
				// selection is left unchanged, and any existing entry for the key is overwritten.
				if (map.isEmpty()) {
					updated = Collections.singletonMap(key, bool);
				} else {
					AbstractMap copy = new LinkedHashMap(map);
					copy.put(key, bool);
					updated = copy;
				}
				return CheckboxState.Selection.copy(selection, null, null, null, null, updated, null, 95);
		}
	}
}
