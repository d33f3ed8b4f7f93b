package validation

/**
 * The outcome of checking a form's input: valid when it may be sent.
 */
class ValidationResult(val valid: Boolean)
