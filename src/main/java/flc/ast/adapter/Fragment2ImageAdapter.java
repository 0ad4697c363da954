/*
 * Banner adapter for CopyBean items. onCreateHolder inflates item_fragment2_banner and caches its
 * image and five star views in a BannerViewHolder, and onBindView fills them from the bean. The
 * star rule matches the CopyBean list adapters: reset all stars, then select the first two, three
 * or four for levels 2, 3 and 4.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import flc.ast.bean.CopyBean;

import java.util.List;

import xkh.iwara.dongyan.R;

public class Fragment2ImageAdapter extends BannerAdapter {

    public Fragment2ImageAdapter(List<CopyBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // These casts rely on onCreateHolder returning a BannerViewHolder and on the data list
        // holding only CopyBean items.
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        CopyBean copyBean = (CopyBean) data;
        bannerHolder.bannerImage.setImageResource(copyBean.getCopyIcon());

        // Clearing first stops a reused holder from showing the previous banner's stars. Levels
        // outside 2 to 4 end with no star selected.
        bannerHolder.star1.setSelected(false);
        bannerHolder.star2.setSelected(false);
        bannerHolder.star3.setSelected(false);
        bannerHolder.star4.setSelected(false);
        bannerHolder.star5.setSelected(false);

        if (copyBean.getLevel() == 0x02) {
            bannerHolder.star1.setSelected(true);
            bannerHolder.star2.setSelected(true);
        } else if (copyBean.getLevel() == 0x03) {
            bannerHolder.star1.setSelected(true);
            bannerHolder.star2.setSelected(true);
            bannerHolder.star3.setSelected(true);
        } else if (copyBean.getLevel() == 0x04) {
            bannerHolder.star1.setSelected(true);
            bannerHolder.star2.setSelected(true);
            bannerHolder.star3.setSelected(true);
            bannerHolder.star4.setSelected(true);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment2_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Looks up the six views once per inflated view, so each bind only sets state instead of
     * searching the layout again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView bannerImage, star1, star2, star3, star4, star5;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            bannerImage = view.findViewById(R.id.ivBannerImage);
            star1 = view.findViewById(R.id.ivHomeBannerStar1);
            star2 = view.findViewById(R.id.ivHomeBannerStar2);
            star3 = view.findViewById(R.id.ivHomeBannerStar3);
            star4 = view.findViewById(R.id.ivHomeBannerStar4);
            star5 = view.findViewById(R.id.ivHomeBannerStar5);
        }
    }
}
