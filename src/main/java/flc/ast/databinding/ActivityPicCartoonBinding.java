/*
 * Exposes the cartoon picture screen's views as public final fields: an original image, a GL image
 * view, a GPU image view, a style row, a progress seek bar, a title and three tab layouts. Each
 * field is set once in the constructor from the argument in the same position. The class declares
 * no bindable variables, so nothing here changes after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.stark.cartoonutil.lib.gl.GLImageView;

import flc.ast.view.MyTitleView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPicCartoonBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final GLImageView glImgView;
    @NonNull
    public final GPUImageView gpuImgView;
    @NonNull
    public final AppCompatImageView ivOriginalImage;
    @NonNull
    public final LinearLayout llPicCartoonAnimaStyle;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final MyTitleView title;
    @NonNull
    public final RelativeLayout originalImageTab;
    @NonNull
    public final RelativeLayout animaStyleTab;
    @NonNull
    public final RelativeLayout handStyleTab;
    /**
     * Tab arguments come in the order original, anima, hand. The subclass passes the views
     * registered under the matching text ids in that order, so reordering parameters here means
     * reordering its casts.
     */
    public ActivityPicCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, GLImageView glImgView, GPUImageView gpuImgView
        , AppCompatImageView ivOriginalImage, LinearLayout llPicCartoonAnimaStyle, SeekBar sbProgress
        , MyTitleView title, RelativeLayout originalImageTab, RelativeLayout animaStyleTab
        , RelativeLayout handStyleTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.glImgView = glImgView;
        this.gpuImgView = gpuImgView;
        this.ivOriginalImage = ivOriginalImage;
        this.llPicCartoonAnimaStyle = llPicCartoonAnimaStyle;
        this.sbProgress = sbProgress;
        this.title = title;
        this.originalImageTab = originalImageTab;
        this.animaStyleTab = animaStyleTab;
        this.handStyleTab = handStyleTab;
    }
}
