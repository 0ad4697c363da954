/*
 * Banner items must be StkResBean. The tapped item's URL is written to the static
 * AvatarActivity.AvatarURL before the activity starts, instead of travelling in the intent.
 */
package flc.ast.fragment;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.AvatarActivity;

import stark.common.bean.StkResBean;

/**
 * A tap on an avatar banner item opens that avatar.
 */
class Fragment3BannerListener implements OnBannerListener {
    private final Fragment3 fragment;

    Fragment3BannerListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        AvatarActivity.AvatarURL = ((StkResBean) data).getUrl();
        fragment.startActivity(AvatarActivity.class);
    }
}
