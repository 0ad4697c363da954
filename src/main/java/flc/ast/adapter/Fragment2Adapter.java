/*
 * Shows each CopyBean as an icon plus a five-star rating row. It uses a single provider, of view
 * type 1, with the item_home layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CopyBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xkh.iwara.dongyan.R;

public class Fragment2Adapter extends StkProviderMultiAdapter<CopyBean> {

    public Fragment2Adapter() {
        super(2);
        addItemProvider(new HomeProvider());
    }


    public class HomeProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 0x01;
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_home;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            CopyBean copyBean = (CopyBean) data;
            helper.setImageResource(R.id.ivHomeImage, copyBean.getCopyIcon());

            // Every star is reset first because row views are recycled. Without the reset, a row
            // could keep stars selected from the bean previously bound to it.
            helper.getView(R.id.ivHomeStar1).setSelected(false);
            helper.getView(R.id.ivHomeStar2).setSelected(false);
            helper.getView(R.id.ivHomeStar3).setSelected(false);
            helper.getView(R.id.ivHomeStar4).setSelected(false);
            helper.getView(R.id.ivHomeStar5).setSelected(false);

            // Level 2, 3 or 4 selects that many leading stars; for example, level 3 selects stars
            // 1 to 3. Any other level, including 1 and 5, leaves all five unselected.
            if (copyBean.getLevel() == 0x02) {
                helper.getView(R.id.ivHomeStar1).setSelected(true);
                helper.getView(R.id.ivHomeStar2).setSelected(true);
            } else if (copyBean.getLevel() == 0x03) {
                helper.getView(R.id.ivHomeStar1).setSelected(true);
                helper.getView(R.id.ivHomeStar2).setSelected(true);
                helper.getView(R.id.ivHomeStar3).setSelected(true);
            } else if (copyBean.getLevel() == 0x04) {
                helper.getView(R.id.ivHomeStar1).setSelected(true);
                helper.getView(R.id.ivHomeStar2).setSelected(true);
                helper.getView(R.id.ivHomeStar3).setSelected(true);
                helper.getView(R.id.ivHomeStar4).setSelected(true);
            }
        }
    }
}
