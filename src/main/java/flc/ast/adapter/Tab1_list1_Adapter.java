/*
 * Binds StkResBean rows into item_tab1_list1 through data binding. It also writes a type line into
 * tvDetails, built from the bean's tag names.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.databinding.ItemTab1List1Binding;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class Tab1_list1_Adapter extends StkProviderMultiAdapter<StkResBean> {

    public Tab1_list1_Adapter() {
        super(1);
        addItemProvider(new Tab1List1Provider());
    }

    public class Tab1List1Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 0x01;
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_tab1_list1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            ItemTab1List1Binding binding = DataBindingUtil.bind(helper.itemView);
            binding.setResBean(resBean);

            // The line starts with the tv_type string plus a space, then appends tags from index 2
            // onward. For example, tags [a, b, c, d] produce the prefix followed by cd. With two
            // or fewer tags the loop never runs, and tvDetails keeps whatever text it already had.
            List<String> list = resBean.getTagNameList();
            String typeText = getContext().getString(R.string.tv_type) + " ";
            for (int i = 2; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    typeText += list.get(i);
                } else {
                    typeText += list.get(i) + "";
                }
                binding.tvDetails.setText(typeText);
            }
        }
    }
}
