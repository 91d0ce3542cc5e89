/*
 * Holds a list of credential options and checks it during construction. Construction finishes only
 * for a non-empty list in which digital options appear only with each other and a restore option
 * appears only by itself.
 */
package unnamed

/** Options for the credential retrieval.  */
class CredentialOptions(
  options: List<CredentialOption>,
) {
  val options: List<CredentialOption>

  init {
    this.options = options
    checkOptionValidity()
  }

  /** Checks if the given options meet certain criteria. */
  private fun checkOptionValidity() {
    if (options.isEmpty()) {
      Failures.fail("credentialOptions should not be empty")
      // Thrown after fail, so construction cannot complete even if fail returns.
      throw NullPointerException()
    }
    // A single option of any kind passes, and the mixing rules apply only from two options on.
    // Example: two digital options give a count of 2, equal to size 2, and pass; one digital plus
    // one other gives 1 != 2 and fails.
    if (options.size > 1) {
      var digitalCredentialOptions = 0
      var getRestoreCredentialOptions = 0
      for (option in options) {
        if (option is DigitalCredentialOption) {
          digitalCredentialOptions++
        }
        if (option is GetRestoreCredentialOption) {
          getRestoreCredentialOptions++
        }
      }
      if (digitalCredentialOptions > 0 && digitalCredentialOptions != options.size) {
        Failures.fail("Digital Credential Option cannot be used with other credential option.")
        throw NullPointerException()
      }
      // With two or more options, any restore option fails, even when it is the only one.
      if (getRestoreCredentialOptions > 0) {
        Failures.fail("Only a single GetRestoreCredentialOption should be provided.")
        throw NullPointerException()
      }
    }
  }
}
