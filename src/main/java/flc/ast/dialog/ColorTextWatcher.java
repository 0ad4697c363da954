/*
 * Only afterTextChanged acts; the other two callbacks are empty.
 */
package flc.ast.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows a typed six-digit hex colour in the colour dialog's preview.
 */
class ColorTextWatcher implements TextWatcher {
    private final ColorDialog dialog;

    ColorTextWatcher(ColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only exactly six hex digits recolour the preview: "ff8800" becomes "#ff8800". Shorter or
        // other input leaves the preview as it was and never reaches Color.parseColor, which would
        // throw on it.
        if (s.toString().matches("[0-9a-fA-F]{6}")) {
            dialog.llColorView.setBackgroundColor(Color.parseColor("#" + s));
        }
    }
}
