/*
 * Shows FrameBean color swatches. The row at position 0 uses the white_bg drawable, every other
 * row is filled with its bean's color string, and a selector overlay appears only for selected
 * beans.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FrameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkFrameLayout;

import xkh.iwara.dongyan.R;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {

    public FrameAdapter() {
        super(8);
        addItemProvider(new FrameProvider());
    }

    public class FrameProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 0x01;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            FrameBean frameBean = (FrameBean) o;
            StkFrameLayout stkFrameLayout = baseViewHolder.getView(R.id.crl);
            // Position 0 ignores its bean's color. Other positions pass getFrameColor to
            // Color.parseColor, which throws IllegalArgumentException for a string it cannot
            // parse, such as one without a leading #.
            if (baseViewHolder.getBindingAdapterPosition() == 0x00) {
                stkFrameLayout.setBackgroundResource(R.drawable.white_bg);
            } else {
                stkFrameLayout.setBackgroundColor(Color.parseColor(frameBean.getFrameColor()));
            }
            baseViewHolder.setVisible(R.id.flFrameSelector, frameBean.isSelected());
        }
    }

}
