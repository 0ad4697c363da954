/*
 * Adds a fixed gap before each item except the first in a horizontal RecyclerView; the constructor
 * converts the dp argument to pixels once using the system density, rounding to nearest.
 */
package flc.ast.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 添加水平间距分割线。
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    /**
     * @param spacing 水平Item间间距。
     */
    public HorizontalSpacingItemDecoration(int spacing) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.spacing = (int) (spacing * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int realItemCount = parent.getAdapter().getItemCount();

        // 设置item左边间距
        if (itemPosition != 0) {
            outRect.left = spacing;
        }

        // 设置最后一个item右边间距为0
        if (itemPosition == realItemCount - 1) {
            outRect.right = 0;
        }
    }
}
