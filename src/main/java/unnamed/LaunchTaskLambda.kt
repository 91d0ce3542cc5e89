/*
 * Function reference that takes a string, casts its receiver to TaskViewModel, and launches
 * runTask with that string on the IO dispatcher in the model's scope.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference

class LaunchTaskLambda(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), (String) -> Unit {

  override fun invoke(value: String) {
    val viewModel = receiver as TaskViewModel
    viewModel.viewModelScope.launch(Dispatchers.IO) {
      viewModel.runTask(value)
    }
  }
}
