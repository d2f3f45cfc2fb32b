/*
 * Shows a TextView's text in upper case using the locale read from the resources configuration
 * when the object is built.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformation implements TransformationMethod {
    /**
     * Read once in the constructor and not refreshed, so after a locale change the old locale
     * stays in use unless a caller reassigns this public field.
     */
    public Locale locale;

    public AllCapsTransformation(final Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null stays null; otherwise the result is a plain String, so any styling spans are lost.
        // In a Turkish locale, for example, "i" becomes a dotted capital İ.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Do nothing
    }
}
