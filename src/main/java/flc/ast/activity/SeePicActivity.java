/*
 * Shows one gallery image in full, loaded from the static seePicPath that the caller sets before
 * starting this activity. Delete returns RESULT_OK with an empty Intent and closes, leaving the
 * actual removal to the caller. Download requests image access permission and then copies the
 * private file into the public album in the background.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lwssyxh.lsxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {
    /**
     * Static, so it holds whatever value was set last; it must be assigned before this activity
     * starts because initView loads from it.
     */
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        Glide.with(mContext).load(seePicPath).into(mDataBinding.ivSeePicImage);
        mDataBinding.ivSeePicBack.setOnClickListener(this);
        mDataBinding.ivSeePicDelete.setOnClickListener(this);
        mDataBinding.ivSeePicDownload.setOnClickListener(this);
    }

    @Override
    public void setStatusBar() {
        // The status bar is tinted with a fixed light colour, and the status text colour is
        // switched to match.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FFFBF3")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSeePicDelete:
                // The Intent carries no data; the caller identifies the image by the position it
                // stored before starting this activity.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.ivSeePicDownload:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.get_permission_tips1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // save runs only from onGranted.
                                save();
                            }
                        }).request();
                break;
        }
    }

    private void save() {
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                //从私有目录保存图片、视频到相册中
                Uri uri = FileP2pUtil.copyPrivateImgToPublic(mContext, seePicPath);
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                //关闭加载框的显示
                ToastUtils.showShort(R.string.save_album_success);
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Back closes without setting a result, so the gallery removes nothing.
        if (viewId == R.id.ivSeePicBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }
}
