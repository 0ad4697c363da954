/*
 * Gives each grid item in a RecyclerView offsets so that column gaps are split evenly between
 * items and every row gets a bottom gap, with an optional separate bottom gap for the last row.
 * The constructors convert their dp arguments to pixels once through dpToPx. getItemOffsets then
 * uses those stored pixel values on each layout pass, deriving the column and row from the adapter
 * position and spanCount.
 */
package flc.ast.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为RecyclerView实现GridLayoutManager效果时，添加的item间间距分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;//列数

    public int horizontalSpacing;//水平间距

    public int verticalSpacing;   //竖直间距


    /**
     * Holds pixels once the four-argument constructor sets it; the three-argument constructor
     * leaves the -1 sentinel, so every row uses verticalSpacing.
     */
    public int bottomSpacingLastRow = -1;   //最后一行竖直间距，为-1代表和verticalSpacing保持一致，否则保持自定义间距。


    /**
     * 相同竖直间距。
     *
     * @param spanCount         列数
     * @param horizontalSpacing 水平间距
     * @param verticalSpacing   竖直间距
     */
    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(horizontalSpacing);
        this.verticalSpacing = dpToPx(verticalSpacing);
    }

    /**
     * 不相同竖直间距（最后一行）。
     *
     * @param spanCount          列数
     * @param horizontalSpacing  水平间距
     * @param verticalSpacing    竖直间距
     * @param bottomSpacingLastRow 最后一行竖直间距
     */
    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int bottomSpacingLastRow) {
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(horizontalSpacing);
        this.verticalSpacing = dpToPx(verticalSpacing);
        this.bottomSpacingLastRow = dpToPx(bottomSpacingLastRow);
    }

    /**
     * Rounds to the nearest pixel using the system density: 10 dp at density 2.75 gives 27.5 + 0.5
     * = 28.
     */
    public int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % spanCount;
        // Splits horizontalSpacing so that adjacent right and left offsets sum to it and the outer
        // edges get none. With 30 px and 3 columns, the lefts are 0, 10, 20 and the rights 20, 10,
        // 0, so each item loses 20 px and all columns stay equally wide.
        outRect.left = horizontalSpacing * column / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        //最后一行取 bottomSpacingLastRow
        outRect.bottom = verticalSpacing;
        int itemCount = parent.getAdapter().getItemCount();
        // True for the final row only. With 3 columns and 7 items, position 6 gets the last-row
        // spacing.
        if (itemPosition / spanCount == (itemCount - 1) / spanCount) {
            if (bottomSpacingLastRow != -1)
                outRect.bottom = bottomSpacingLastRow;
        }
    }
}
