package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home page's horizontal lists, nested in its vertical scroll view.
 */
public class CustomRecyclerView extends RecyclerView {

    /**
     * Only the two-argument constructor exists, which is the one used when the view is inflated
     * from XML.
     */
    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
