/*
 * Media grid adapter for SelectActivity. Each SelectMediaEntity is bound into item_select through
 * data binding, together with the showVideo flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelectBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkh.iwara.dongyan.R;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public boolean showVideo = false;

    public SelectAdapter(boolean showVideo) {
        this.showVideo = showVideo;
        // Two providers are registered: StkSingleSpanProvider built with 11, and SelectProvider,
        // of view type 1, for the media rows.
        addItemProvider(new StkSingleSpanProvider<>(11));
        addItemProvider(new SelectProvider());
    }

    public class SelectProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 0x01;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            ItemSelectBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setMedia((SelectMediaEntity) data);
            // The layout's selected variable receives showVideo. That is the same value for every
            // row, not a per-item checked state.
            binding.setSelected(showVideo);
        }
    }

}
