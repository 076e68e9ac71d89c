/*
 * Checks a typed drink amount and returns either an error result with a localized message or a
 * passing result with none.
 */
package app.util;

import android.content.Context;

import com.quarenex.waterdrinking.R;

import kotlin.text.StringsKt;
import validation.ValidationResult;

public final class AmountValidator {
    private AmountValidator() {
    }

    /** An empty text or one that is not a number is an error; any number passes. */
    public static ValidationResult validateAmount(Context context, CharSequence text) {
        // Whitespace-only text is blank, so "  " gets the empty message rather than the
        // not-a-number one.
        if (text == null || StringsKt.isBlank(text)) {
            return new ValidationResult(true, context.getString(R.string.error_empty_amount));
        }
        if (StringsKt.toDoubleOrNull(text.toString()) == null) {
            return new ValidationResult(true, context.getString(R.string.error_not_a_number));
        }
        // Passes, for example, "-3" or "0", since no range is checked.
        return new ValidationResult(false, null);
    }
}
