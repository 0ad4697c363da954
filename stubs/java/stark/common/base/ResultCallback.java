// Stand-in for the maker's result callback (stark.common.base, not public): only what this app calls.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
