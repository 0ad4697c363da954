// Stand-in for the maker's GL cartoon renderer base (com.stark.cartoonutil, not public): only what this app calls.
package com.stark.cartoonutil.lib;

import android.graphics.Bitmap;

public abstract class BaseController {
    /** Save callback, called on the main thread. */
    public interface SaveCallback {
        void onAfterSave(Bitmap bitmap);
    }
}
