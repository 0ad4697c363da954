// Stand-in for the maker's GL cartoon view (com.stark.cartoonutil, not public; no GL here): shows the bitmap it is given.
package com.stark.cartoonutil.lib.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GLImageView extends AppCompatImageView {
    public GLImageView(Context context) {
        super(context);
    }

    public GLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** flag (a renderer option of the original) is not used. */
    public void setImageSrc(Bitmap bmp, boolean flag) {
        setImageBitmap(bmp);
    }
}
