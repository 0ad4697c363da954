/*
 * Lists GalleryBean images. Each row uses Glide to load the bean's path into ivGalleryImage, and
 * shows the selector view only when the bean is selected.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.GalleryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xkh.iwara.dongyan.R;

public class GalleryAdapter extends StkProviderMultiAdapter<GalleryBean> {

    public GalleryAdapter() {
        super(2);
        addItemProvider(new GalleryProvider());
    }

    public class GalleryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 0x01;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            GalleryBean galleryBean = (GalleryBean) o;
            ImageView ivGalleryImage = baseViewHolder.getView(R.id.ivGalleryImage);
            // context here is the adapter's context field. Selector visibility is set on every
            // bind, so a recycled row never keeps an earlier item's selection mark.
            Glide.with(context).load(galleryBean.getGalleryPath()).into(ivGalleryImage);
            baseViewHolder.setVisible(R.id.ivGallerySelector, galleryBean.isSelected());
        }
    }

}
