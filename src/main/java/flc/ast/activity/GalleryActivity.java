/*
 * Lists the files in the app's private appGallery folder as a two-column grid and lets the user
 * view or delete them. flag and the adapter's manageMode change together between 1, where a tap
 * opens SeePicActivity, and 2, where a tap asks for confirmation in DeleteDialog; the manage and
 * cancel buttons switch between them. Both delete paths end in onActivityResult with request 100,
 * which removes the file and the entry at tmpPos. When the list becomes empty, the screen shows
 * the empty image and returns to mode 1.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwssyxh.lsxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.GalleryAdapter;
import flc.ast.bean.GalleryBean;
import flc.ast.databinding.ActivityGalleryBinding;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseAc<ActivityGalleryBinding> {
    /**
     * Public because its manageMode field is set directly from this activity in every mode change.
     */
    public GalleryAdapter mGalleryAdapter;
    /**
     * 2.管理
     * 1.不显示
     */
    public int flag;

    private List<GalleryBean> mGalleryBeanList;

    /**
     * Position of the last tapped item. Both delete paths rely on it still pointing at the same
     * entry when the result arrives.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_gallery;
    }

    /**
     * Request 100 with RESULT_OK comes from the delete button of SeePicActivity, or from
     * DeleteDialog's confirm in manage mode. The item at tmpPos is then removed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The file is deleted before removeAt because getItem(tmpPos) must still return
                // the entry whose path is needed.
                FileUtils.delete(mGalleryAdapter.getItem(tmpPos).getGalleryPath());
                mGalleryAdapter.removeAt(tmpPos);
                ToastUtils.showShort(R.string.delete_success);
                // Emptying the list hides the grid, forces mode 1 and restores the manage button,
                // so the screen cannot stay in manage mode with nothing to manage.
                if (mGalleryAdapter.getData().size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvGallery.setVisibility(View.GONE);
                    flag = 1;
                    mGalleryAdapter.manageMode = 1;
                    mGalleryAdapter.notifyDataSetChanged();
                    mDataBinding.ivGalleryManger.setVisibility(View.VISIBLE);
                    mDataBinding.tvGalleryCancel.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initData() {
        // The false argument lists only the files directly inside appGallery, without descending
        // into subfolders.
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appGallery", false);
        if (fileList.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvGallery.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvGallery.setVisibility(View.VISIBLE);
            for (File file : fileList) {
                mGalleryBeanList.add(new GalleryBean(file.getPath()));
            }
            mGalleryAdapter.setList(mGalleryBeanList);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // initData adds to this list, so it must exist before initData runs.
        mGalleryBeanList = new ArrayList<>();
        flag = 1;
        mDataBinding.ivGalleryBack.setOnClickListener(this);
        mDataBinding.ivGalleryManger.setOnClickListener(this);
        mDataBinding.tvGalleryCancel.setOnClickListener(this);
        mDataBinding.rvGallery.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGalleryAdapter = new GalleryAdapter();
        mDataBinding.rvGallery.setAdapter(mGalleryAdapter);
        // The adapter starts in view mode, matching flag = 1.
        mGalleryAdapter.manageMode = flag;
        mGalleryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        GalleryBean galleryBean = mGalleryAdapter.getItem(i);
        tmpPos = i;
        if (flag == 1) {
            // The path reaches SeePicActivity through its static field, because the Intent carries
            // no extras.
            SeePicActivity.seePicPath = galleryBean.getGalleryPath();
            startActivityForResult(new Intent(mContext, SeePicActivity.class), 100);
        } else {
            DeleteDialog deleteDialog = new DeleteDialog(this);
            deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                @Override
                public void onDeleteConfirm() {
                    // Confirming reuses the deletion path by calling onActivityResult directly
                    // with request 100 and RESULT_OK; data is null, which that path never reads.
                    onActivityResult(100, Activity.RESULT_OK, null);
                }
            });
            deleteDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivGalleryBack) {
            finish();
        } else if (viewId == R.id.ivGalleryManger) {
            // Manage mode is refused on an empty list, and a tip is shown instead.
            if (mGalleryAdapter.getData().size() == 0) {
                ToastUtils.showShort(R.string.no_gallery_tips);
                return;
            }
            flag = 2;
            mGalleryAdapter.manageMode = 2;
            // Rebinds every cell so each one reflects the new manageMode.
            mGalleryAdapter.notifyDataSetChanged();
            mDataBinding.ivGalleryManger.setVisibility(View.GONE);
            mDataBinding.tvGalleryCancel.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tvGalleryCancel) {
            flag = 1;
            mGalleryAdapter.manageMode = 1;
            mGalleryAdapter.notifyDataSetChanged();
            mDataBinding.ivGalleryManger.setVisibility(View.VISIBLE);
            mDataBinding.tvGalleryCancel.setVisibility(View.GONE);
        }
    }
}
