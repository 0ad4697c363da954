// Stand-in for the maker's Kotlin image helper (com.stark.cartoonutil, not public): only what this app calls.
package com.stark.cartoonutil.lib.utils;

import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImgUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Opens the file at path, or null if it cannot be opened; flag (always false here) is not used. */
        @Nullable
        public InputStream openInputStream(String path, boolean flag) {
            try {
                return new FileInputStream(path);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
