/*
 * Binds StkResBean items into the item_avatar layout through data binding. It uses a single
 * provider, of view type 1, registered in the constructor.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.databinding.ItemAvatarBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class AvatarAdapter extends StkProviderMultiAdapter<StkResBean> {

    public AvatarAdapter() {
        super(1);
        addItemProvider(new AvatarProvider());
    }

    public class AvatarProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 0x01;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_avatar;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // DataBindingUtil.bind returns the binding attached to the row view. setResBean then
            // hands the whole bean to the layout.
            ItemAvatarBinding binding = DataBindingUtil.bind(helper.itemView);
            StkResBean resBean = (StkResBean) data;
            binding.setResBean(resBean);
        }
    }
}
