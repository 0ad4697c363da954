/*
 * Extends LinearLayoutCompat with public styling fields for indicator drawables, alpha and
 * spacing; the constructor stores only the context, so the rest start null or 0.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.LinearLayoutCompat;

public class IndicatorView extends LinearLayoutCompat {
    public Context context;
    public Drawable selectDrawable;
    public Drawable unselectDrawable;
    public float unselectAlpha;
    public float indicatorSpacing;

    public IndicatorView(Context context) {
        super(context);
        this.context = context;
    }
}
