// Stand-in for the maker's permission helper (stark.common.basic.utils, not public): only what this app calls.
// Requests go through utilcode's PermissionUtils, which finds the top activity itself.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public static class Builder {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Builder(String[] permissions) {
            this.permissions = permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            List<String> list = new ArrayList<>();
            for (String p : permissions) {
                if (ACCESS_IMAGE_VIDEO.equals(p)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        list.add(Manifest.permission.READ_MEDIA_IMAGES);
                        list.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
                    // From SDK 29 app files and MediaStore inserts need no storage write permission.
                    list.add(p);
                }
            }
            String[] perms = list.toArray(new String[0]);
            if (PermissionUtils.isGranted(perms)) {
                callback.onGranted();
                return;
            }
            if (!TextUtils.isEmpty(desc)) ToastUtils.showShort(desc);
            PermissionUtils.permission(perms).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    callback.onGranted();
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    callback.onDenied(!deniedForever.isEmpty());
                }
            }).request();
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean isAlwaysDenied) {
        }
    }
}
