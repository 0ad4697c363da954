package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding for Fragment2. Its one bindable variable is a click listener, and the Impl applies
 * that listener to imageView and the three text views.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
  @NonNull
  public final StkEvent1Container event1Container;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView rvCopy;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
/**
 * The Impl writes this field in setClickListener and reads it in executeBindings.
 */
@Bindable
  public View.OnClickListener mClickListener;
  /**
   * Two of the image arguments, ivYuYin and ivIntervalCut, are accepted but not stored. Only
   * ivMouth is kept, as imageView.
   */
  public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , StkEvent1Container event1Container
        , ImageView ivYuYin
        , ImageView ivIntervalCut
        , ImageView ivMouth
        , RecyclerView rvCopy
        , TextView secTextTtsSpeech
        , TextView tvBackgroundType
        , TextView tvFaceStyle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    this.event1Container = event1Container;
    this.imageView = ivMouth;
    this.rvCopy = rvCopy;
    // The text fields are renamed here: secTextTtsSpeech becomes firstText, tvBackgroundType
    // becomes secondText, and tvFaceStyle becomes thirdText.
    this.firstText = secTextTtsSpeech;
    this.secondText = tvBackgroundType;
    this.thirdText = tvFaceStyle;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
