/*
 * Declares the tab-one fragment's reachable views: an introduction block with its title and
 * details text, an image, a refresh layout, and three lists, two of them CustomRecyclerView. Each
 * is a final field assigned once in the constructor, and some are stored under names other than
 * their parameters.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.view.CustomRecyclerView;

import stark.common.basic.view.StrokeTextView;

/**
 * Base binding for the tab-one fragment. Of the image arguments, only iv and tvReplaceIt are kept.
 */
public abstract class FragmentTab1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBriefIntroduction;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomRecyclerView rvList1;
    @NonNull
    public final CustomRecyclerView rvList2;
    @NonNull
    public final RecyclerView rvList3;
    @NonNull
    public final StrokeTextView tvIntroductionDetails;
    @NonNull
    public final StrokeTextView tvIntroductionTitle;
    /**
     * This field is declared as an ImageView, as is the argument the subclass casts from slot 9.
     */
    @NonNull
    public final ImageView tvReplaceIt;

    /**
     * The arguments follow alphabetical order of the ids, not slot order. imageView10,
     * imageView11, imageView8 and imageView9 are accepted but dropped.
     */
    public FragmentTab1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBriefIntroduction
        , ImageView imageView10
        , ImageView imageView11
        , ImageView imageView8
        , ImageView imageView9
        , ImageView iv
        , SmartRefreshLayout refreshTabItem
        , CustomRecyclerView rvList1
        , CustomRecyclerView rvList2
        , RecyclerView rvList3
        , StrokeTextView tvDetails
        , StrokeTextView tvName
        , ImageView tvReplaceIt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBriefIntroduction = clBriefIntroduction;
        this.iv = iv;
        // Three fields take different names from their parameters: refreshTabItem becomes
        // refreshLayout, tvDetails becomes tvIntroductionDetails and tvName becomes
        // tvIntroductionTitle. Code using the base class must use the field names.
        this.refreshLayout = refreshTabItem;
        this.rvList1 = rvList1;
        this.rvList2 = rvList2;
        this.rvList3 = rvList3;
        this.tvIntroductionDetails = tvDetails;
        this.tvIntroductionTitle = tvName;
        this.tvReplaceIt = tvReplaceIt;
    }
}
