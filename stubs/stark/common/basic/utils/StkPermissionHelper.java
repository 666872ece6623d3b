// Stand-in for the app framework's permission helper (stark.common, not served): asks the permissions of a group
// through the top activity and calls onGranted once all are granted.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5701;
    private static Request sPending;

    public static Request permission(String group) {
        return new Request(group);
    }

    /** Answers the request made by {@link Request#request()}; the base activity hands its results on. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Request pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        sPending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0 && pending.mCallback != null) {
            pending.mCallback.onGranted();
        }
    }

    private static String[] permissionsOf(String group) {
        if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(group)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{group};
    }

    public static class Request {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        private Request(String group) {
            mPermissions = permissionsOf(group);
        }

        public Request reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            Activity activity = ActivityUtils.getTopActivity();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (mDesc != null) {
                        ToastUtils.showShort(mDesc);
                    }
                    sPending = this;
                    ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE);
                    return;
                }
            }
            if (mCallback != null) {
                mCallback.onGranted();
            }
        }
    }

    public abstract static class ACallback {

        public abstract void onGranted();
    }
}
