package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 网格间距分割线
 */

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public int spanCount;/*列数*/
    public int spacing;  /*间隔*/
    public boolean includeEdge;

    public GridSpacingItemDecoration2(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount; /*列数*/
        this.spacing = spacing; /*间隔*/
        this.includeEdge = includeEdge;// 是否需要边缘间隔
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //1 获取 item view 的位置
        int position = parent.getChildAdapterPosition(view);
        //2 计算列的位置
        int column = position % spanCount;

        //3 根据参数来分割间隔


        if (includeEdge) {
            //3.1 首列和末列使用固定的左右间隔
            if (column == 0) {
                // Edge mode ignores spacing for left and right and uses fixed dp values.
                // Middle columns keep whatever outRect already held.
                outRect.left = SizeUtils.dp2px(29f);
                outRect.right = SizeUtils.dp2px(3f);
            } else if (column == spanCount - 1) {
                outRect.left = SizeUtils.dp2px(3f);
                outRect.right = SizeUtils.dp2px(29f);
            }
            // Only the first row gets a top offset, so rows are separated by the bottom offset
            // alone.
            if (position < spanCount) { //第一行需要上间隔
                outRect.top = SizeUtils.dp2px(spacing);
            } else {
                outRect.top = 0;
            }

            //下边的间隔是 间隔-2
            outRect.bottom = SizeUtils.dp2px(spacing - 2);

        } else {
            //3.2 按列均分间隔
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - spacing * (column + 1) / spanCount;

            // Rows after the first get a top gap. Row breaks assume spacing divides evenly by
            // spanCount so that left + right stays constant.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
