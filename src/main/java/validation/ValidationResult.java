/*
 * Immutable pair of an error flag and the message shown for a typed amount.
 */
package validation;

/** The outcome of checking a typed amount: whether it is an error, and the message to show. */
public final class ValidationResult {
    public final boolean hasError;
    public final String message;

    public ValidationResult(boolean hasError, String message) {
        this.hasError = hasError;
        this.message = message;
    }
}
