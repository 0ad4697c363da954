/*
 * Declares the tab-two fragment's views used by code: an introduction block with title and details
 * text, an image, a refresh layout and one list. Unlike the other bindings here, the fields carry
 * no @NonNull marking, and each is assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.StrokeTextView;

public abstract class FragmentTab2Binding extends ViewDataBinding {
    public final ConstraintLayout clBriefIntroduction;
    public final ImageView iv;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final StrokeTextView tvIntroductionDetails;
    public final StrokeTextView tvIntroductionTitle;

    /**
     * imageView11 and imageView8 are accepted but not stored.
     */
    public FragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBriefIntroduction
        , ImageView imageView11
        , ImageView imageView8
        , ImageView iv
        , SmartRefreshLayout refreshTabItem
        , RecyclerView rvList
        , StrokeTextView tvDetails
        , StrokeTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBriefIntroduction = clBriefIntroduction;
        this.iv = iv;
        // refreshTabItem is stored as refreshLayout, tvDetails as tvIntroductionDetails and tvName
        // as tvIntroductionTitle, matching the field names in the tab-one base.
        this.refreshLayout = refreshTabItem;
        this.rvList = rvList;
        this.tvIntroductionDetails = tvDetails;
        this.tvIntroductionTitle = tvName;
    }
}
