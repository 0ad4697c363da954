/*
 * Binds one media selection item: a thumbnail, a duration label, a background and a check icon.
 * setSelected and setMedia store their values in the inherited fields, OR in bits 0x1 and 0x2
 * respectively, notify listeners and request a rebind, while invalidateAll sets bit 0x4, which
 * stands for everything. executeBindings copies and clears the flags under the lock and recomputes
 * each value group whose bits are set. It then writes only those groups to the views, so a change
 * to the selection leaves the media views untouched, and the other way round.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.picselect.entity.SelectMediaEntity;

import xkh.iwara.dongyan.R;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    // views
    @NonNull
    public final stark.common.basic.view.RoundImageView thumbImage;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView selectIcon;

    public ItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, all five slots come from binding tags: root 0, thumbnail 1, background
        // text 2, duration 3 and select icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.backgroundView.setTag(null);
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        this.thumbImage = (stark.common.basic.view.RoundImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.durationText = (android.widget.TextView) bindings[3];
        this.durationText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[4];
        this.selectIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 matches both the 0x5 and 0x6 masks, so the first rebind after construction
            // fills every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast unboxes a Boolean, so passing null for this id throws a
            // NullPointerException, and a value of any other type throws a ClassCastException.
            setSelected((boolean) variable);
        }
        else if (2 == variableId) {
            setMedia((SelectMediaEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable SelectMediaEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        int selectedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable backgroundViewVideoBgBackgroundViewTransparent = null;
        long mediaDuration = 0;
        java.lang.String mediaPath = null;
        android.graphics.drawable.Drawable selectIconAxuanz2AweixuanzhongSelectIc = null;
        boolean mediaChecked = false;
        SelectMediaEntity media = mMedia;

        // Mask 0x5 means the selected bit or the invalidate-all bit. Example: setSelected(true)
        // leaves dirtyFlags at 0x1. Because 0x1 & 0x5 is nonzero, the duration label becomes
        // VISIBLE and the background becomes the video_bg drawable, while 0x1 & 0x6 is zero, so
        // the media group is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read selected ? VISIBLE : GONE
            selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read selected ? @drawable/video_bg : null
            backgroundViewVideoBgBackgroundViewTransparent = ((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.video_bg)) : (null));
        }
        // Mask 0x6 means the media bit or the invalidate-all bit. With a null media every value
        // keeps its default: checked is false, the path is null and the duration is 0. The icon
        // therefore gets the drawable from the false branch.
        if ((dirtyFlags & 0x6L) != 0) {



                if (media != null) {
                    // read media.checked
                    mediaChecked = media.isChecked();
                    // read media.path
                    mediaPath = media.getPath();
                    // read media.duration
                    mediaDuration = media.getDuration();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(mediaChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read media.checked ? @drawable/axuanz_2 : @drawable/aweixuanzhong
            selectIconAxuanz2AweixuanzhongSelectIc = ((mediaChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.axuanz_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.aweixuanzhong)));
        }
        // The background and the duration label's visibility depend only on selected, so they are
        // written under the same mask used to compute them. When selected is false, the background
        // is set to null and the label is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundViewVideoBgBackgroundViewTransparent);
            this.durationText.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // The duration label is written by both groups: its text follows the media here, while its
        // visibility follows selected above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.bumptech.glide.Glide.with(this.thumbImage).load(mediaPath).into(this.thumbImage);
            this.durationText.setText(stark.common.basic.utils.TimeUtil.getMmss(mediaDuration));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconAxuanz2AweixuanzhongSelectIc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): media
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of the selected and media.checked conditionals
    flag mapping end*/
}
