/*
 * Banner adapter that inflates item_fragment3_banner and uses Glide to load each StkResBean's URL
 * into its image.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class Fragment3BannerAdapter extends BannerAdapter {

    public Fragment3BannerAdapter(List<StkResBean> mDataList) {
        super(mDataList);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        Fragment3BannerHolder bannerHolder = (Fragment3BannerHolder) holder;
        StkResBean resBean = (StkResBean) data;
        // Glide is scoped to the item view, so the load is tied to that view. The URL is passed
        // exactly as getUrl returns it.
        Glide.with(bannerHolder.itemView).load(resBean.getUrl()).into(bannerHolder.bannerImage);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment3_banner, parent, false);
        return new Fragment3BannerHolder(view);
    }


    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to the
     * enclosing adapter. It caches only the banner ImageView.
     */
    public class Fragment3BannerHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public Fragment3BannerHolder(@NonNull View view) {
            super(view);
            bannerImage = view.findViewById(R.id.ivBannerImage);
        }
    }
}
