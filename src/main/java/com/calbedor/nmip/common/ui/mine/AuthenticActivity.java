/*
 * Collects three identity-card photos for verification and submits them. Each of three image views
 * opens a bottom list offering camera or gallery, and clickCode records which view was tapped.
 * onActivityResult passes the returned path to initLoadPic, which stores it in the matching field
 * and previews it with Glide. onSubmit requires all three paths, then asks the view model to
 * upload them. The view model's uploadImgList result is passed on to saveAuthImg, and actionStatus
 * drives the waiting and error dialogs and finishes the activity on success.
 */
package com.calbedor.nmip.common.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityAuthenticBinding;
import com.calbedor.nmip.common.ui.base.DataBindingFragmentActivity;
import com.calbedor.nmip.common.ui.mine.view.FileSelectorView;
import com.calbedor.nmip.common.ui.moments.EditComposeBottomList;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 身份认证：选择图片
 */
public class AuthenticActivity extends DataBindingFragmentActivity<AuthenticViewModel, ActivityAuthenticBinding> {
    /**
     * Request codes that tell onActivityResult whether a gallery pick or a camera shot came back.
     */
    private int SELECTED_REQUEST_CODE = 0x01;
    private int CAMERA_REQUEST_CODE = 0x03;

    /**
     * Stays -1 until a view is tapped, then 0, 1 or 2; it selects both the target field in
     * initLoadPic and the capture file name in takeCamera.
     */
    private int clickCode = -1;
    private String imgUrlFront;
    private String imgUrlRear;
    private String imgUrlAll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentic;
    }

    @Override
    protected Class<AuthenticViewModel> getViewModelClass() {
        return AuthenticViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Uploaded image ids arrive here as one comma-joined string and are saved straight away as
        // the verification material.
        viewModel.uploadImgList.observe(this, new Observer<StringBuilder>() {
            @Override
            public void onChanged(StringBuilder imgIds) {
                viewModel.saveAuthImg(imgIds.toString());
            }
        });
        viewModel.actionStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer actionStatus) {
                // Status values are -1 error, 0 in progress, 1 idle and 2 done; any other value is
                // ignored. Unboxing throws if a null is ever posted.
                switch (actionStatus) {
                    case -1://错误
                        showErrorDialog(AuthenticActivity.this, viewModel.tipMessage.getValue());
                        break;
                    case 0://进行中
                        showWaiting(AuthenticActivity.this, viewModel.tipMessage.getValue());
                        break;
                    case 1://正常
                        dismissWaiting();
                        break;
                    case 2://成功
                        dismissWaiting();
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // tvAuthRear is code 0, tvAuthFront is 1 and tvAuthAll is 2, matching the case order in
        // initLoadPic.
        binding.tvAuthRear.setOnClickListener(v -> showBottomSelected(0));
        binding.tvAuthFront.setOnClickListener(v -> showBottomSelected(1));
        binding.tvAuthAll.setOnClickListener(v -> showBottomSelected(2));
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });

    }

    private void onSubmit() {
        if (imgUrlRear == null || imgUrlRear.isEmpty()) {
            ToastUtils.showLong("请上传身份证人像面");
            return;
        }
        if (imgUrlFront == null || imgUrlFront.isEmpty()) {
            ToastUtils.showLong("请上传身份证国徽面");
            return;
        }
        if (imgUrlAll == null || imgUrlAll.isEmpty()) {
            ToastUtils.showLong("请上传手持证件照");
            return;
        }
        // The order is rear, front, handheld. The ids joined by the view model keep this order,
        // because zip combines results in the order of its sources.
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(imgUrlRear);
        imgList.add(imgUrlFront);
        imgList.add(imgUrlAll);

        viewModel.upLoadMediaList(imgList);
    }


    /**
     * 显示图片选择
     */

    private void showBottomSelected(int clickCode) {
        // Stored in a field because the result comes back later in onActivityResult, which has no
        // other way to know the target view.
        this.clickCode = clickCode;

        ArrayList<String> optionList = new ArrayList<>();
        optionList.add("拍摄图片");
        optionList.add("选择图片");

        EditComposeBottomList bottomList = EditComposeBottomList.show(getSupportFragmentManager(), optionList, true);
        bottomList.setOnItemClickListener((data, option) -> {
            switch (option) {
                case 0://拍摄图片
                    String[] pms = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};

                    // The capture starts only inside the grant callback, using the clickCode
                    // captured by this lambda.
                    PermissionUtil.grantPermission(this, () -> {
                        takeCamera(clickCode, CAMERA_REQUEST_CODE);
                    }, 10000, pms);


                    break;
                case 1://选择图片
                    String[] readPms = {
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    PermissionUtil.grantPermission(this, () -> {
                        doCreator(MimeType.ofImage());
                    }, 10000, readPms);
                    break;

            }
        });
    }

    //拍照

    private void takeCamera(int code, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Photos go to the root of external storage when it is mounted, otherwise to the fixed
        // /mnt/sdcard path.
        String phoneRoot = Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED) ? Environment
                .getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
        File parentFile = new File(phoneRoot);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // Each code has its own file name, so retaking a photo for the same code overwrites its
        // earlier file. A code outside 0 to 2 leaves file as it was before.
        if (code == 0) {
            file = new File(parentFile, "authentic_front.png");
        }
        if (code == 1) {
            file = new File(parentFile, "authentic_rear.png");
        }
        if (code == 2) {
            file = new File(parentFile, "authentic_all.png");
        }
        file.getPath();
        // The content URI comes from the app's own provider, whose authority is the package name
        // plus ".provider"; getUriForFile throws IllegalArgumentException if that provider does
        // not cover this directory.
        Uri uri = FileProvider.getUriForFile(this, AppUtil.getAppPackageName(this) + ".provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Kept between takeCamera and onActivityResult, because a camera result delivers the image
     * only through this file.
     */
    File file = null;

    //选择图片
    private void doCreator(Set<MimeType> mimes) {
        // Opens a single-selection picker for images only, and the chosen path comes back under
        // SELECTED_REQUEST_CODE.
        Matisse.from(this)
                .choose(mimes)//照片视频全部显示MimeType.allOf()
                .showSingleMediaType(true)
                .countable(true) //true:选中后显示数字;false:选中后显示对号
                .theme(R.style.FileSelector_MyStyle)
                .maxSelectable(1)//可选的最大数
                .gridExpectedSize(AppUtil.dip2px(this, 105))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //显示方向
                .thumbnailScale(0.85f) //界面中缩略图的质量
                .imageEngine(new FileSelectorView.Glide4Engine()) //用ImageEngine请求图像的引擎接口
                .forResult(SELECTED_REQUEST_CODE); //启动
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks carry an intent; a camera result written to EXTRA_OUTPUT may return null
        // data and is handled by the file check below.
        if (data != null) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && result.size() > 0) {
                if (requestCode == SELECTED_REQUEST_CODE) {
                    String path = result.get(0);
                    initLoadPic(path);
                }
            }
        }
        //拍照回调
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            // Uses the file chosen in takeCamera rather than the intent; a cancelled capture fails
            // the RESULT_OK check and keeps the old preview.
            if (file != null && !file.getPath().isEmpty()) {
                String camera = file.getPath();
                initLoadPic(camera);
            }
        }
    }

    private void initLoadPic(String loadPath) {
        View view = null;
        // Only codes 0 to 2 choose a target; any other value leaves view null, and nothing is
        // stored or shown.
        switch (clickCode) {
            case 0:
                imgUrlRear = loadPath;
                view = binding.tvAuthRear;
                break;
            case 1:
                imgUrlFront = loadPath;
                view = binding.tvAuthFront;
                break;
            case 2:
                imgUrlAll = loadPath;
                view = binding.tvAuthAll;
                break;
        }
        if (view != null) {
            // The cast requires each of the three target views to be an ImageView in the layout.
            Glide.with(this)
                    .load(loadPath)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .into((ImageView) view);
        }

    }
}
