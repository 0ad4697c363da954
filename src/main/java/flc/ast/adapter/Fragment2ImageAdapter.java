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
        BannerViewHolder holder1 = (BannerViewHolder) holder;
        CopyBean CopyBean = (CopyBean) data;
        holder1.bannerImage.setImageResource(CopyBean.getCopyIcon());

        holder1.star1.setSelected(false);
        holder1.star2.setSelected(false);
        holder1.star3.setSelected(false);
        holder1.star4.setSelected(false);
        holder1.star5.setSelected(false);

        if (CopyBean.getLevel() == 0x02) {
            holder1.star1.setSelected(true);
            holder1.star2.setSelected(true);
        } else if (CopyBean.getLevel() == 0x03) {
            holder1.star1.setSelected(true);
            holder1.star2.setSelected(true);
            holder1.star3.setSelected(true);
        } else if (CopyBean.getLevel() == 0x04) {
            holder1.star1.setSelected(true);
            holder1.star2.setSelected(true);
            holder1.star3.setSelected(true);
            holder1.star4.setSelected(true);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment2_banner, parent, false);
        return new BannerViewHolder(view);
    }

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
