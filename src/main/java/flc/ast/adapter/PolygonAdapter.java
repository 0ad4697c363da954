/*
 * Shows PolygonBean entries with an icon and a name. Selected entries show llPolygonSelector and
 * give flPolygonSelector the translate color as background; unselected entries give it a fixed
 * color string instead.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.PolygonBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkFrameLayout;

import xkh.iwara.dongyan.R;

public class PolygonAdapter extends StkProviderMultiAdapter<PolygonBean> {

    public PolygonAdapter() {
        super(1);
        addItemProvider(new PolygonProvider());
    }

    public class PolygonProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 0x01;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_polygon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PolygonBean polygonBean = (PolygonBean) o;
            baseViewHolder.setImageResource(R.id.ivPolygonIcon, polygonBean.getIcon());
            baseViewHolder.setText(R.id.tvPolygonName, polygonBean.getName());
            baseViewHolder.setVisible(R.id.llPolygonSelector, polygonBean.isSelected());
            StkFrameLayout flPolygonSelector = baseViewHolder.getView(R.id.flPolygonSelector);
            // Both the visibility and the background are set from isSelected on every bind, so
            // recycled rows stay in step with their bean.
            int selectedColor = ContextCompat.getColor(getContext(), R.color.translate);
            int bgColor = polygonBean.isSelected() ? selectedColor : Color.parseColor("#00000000");
            flPolygonSelector.setBackgroundColor(bgColor);
        }
    }

}
