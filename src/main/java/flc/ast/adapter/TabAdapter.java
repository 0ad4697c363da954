/*
 * A multi-type adapter with one provider: each item is drawn with item_tab and bound to its
 * StkResBean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.databinding.ItemTabBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

/**
 * Paged grid of resources of one tag: thumbnail and name.
 */
public class TabAdapter extends StkProviderMultiAdapter<StkResBean> {

    public TabAdapter() {
        super(2);
        addItemProvider(new TabProvider());
    }

    public class TabProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 0x01;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // DataBindingUtil.bind returns the binding already attached to a recycled view. The
            // cast requires every item to be a StkResBean.
            ItemTabBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setResBean((StkResBean) data);
        }
    }
}
