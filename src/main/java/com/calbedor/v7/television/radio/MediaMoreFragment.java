/*
 * Media picker panel hosted inside the chat room's more_groups container. It lets a logged-in user
 * pick up to nine images or one video from the gallery after the storage-read permission is
 * granted, and sends the choice through the chat room's view model. A request code set at launch
 * tells the two picks apart in onActivityResult, which builds the upload parts.
 */
package com.calbedor.v7.television.radio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.rx2.http.UploadParam;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentMediaMoreBinding;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v7.television.GDChatRoomViewModel;
import com.calbedor.v7.television.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class MediaMoreFragment extends BaseFragment {
    private FragmentMediaMoreBinding binding;
    private GDChatRoomViewModel viewModel;
    /**
     * Request codes 1 (images) and 3 (videos). onActivityResult routes results by these values.
     */
    private int SELECTED_IMG_CODE = 1;
    private int SELECTED_VIDEO_CODE = SELECTED_IMG_CODE + 2;
    List<UploadParam> uploadParams;

    /**
     * Must be called before a pick returns. With no view model the selection is dropped silently.
     */
    public void setViewModel(GDChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMediaMoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        // Empty text params that go along with every media send.
        uploadParams = new ArrayList<>();
    }

    public void collectingImg(View view) {
        if (!LoginHelper.haveLogin()) {
            BaseActivity.goToLogin(getActivity());
            return;
        }
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // Images allow up to 9 picks. The picker starts only once the permission is granted.
        PermissionUtil.grantPermission(getActivity(), () -> doCreator(9, PictureMimeType.ofImage(), SELECTED_IMG_CODE)
                , 10000, permissions);
    }

    public void collectingVideo(View view) {
        if (!LoginHelper.haveLogin()) {
            BaseActivity.goToLogin(getActivity());
            return;
        }
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // Videos are limited to one pick.
        PermissionUtil.grantPermission(getActivity(), () ->
                        doCreator(1, PictureMimeType.ofVideo(), SELECTED_VIDEO_CODE)
                , 10000, permissions);
    }

    /**
     * Opens the gallery for the given media type, with a camera entry and between 1 and num
     * selections. The result returns to this fragment under selectedCode.
     */
    private void doCreator(int num, int pictureMimeType, int selectedCode) {
        //启动相册
        PictureSelector.create(this)
                .openGallery(pictureMimeType)
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//PictureConfig.MULTIPLE 多选 or PictureConfig.SINGLE 单选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .forResult(selectedCode);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        List<LocalMedia> mSelectedMedia = PictureSelector.obtainMultipleResult(data);
        List<UploadParam> paths = new ArrayList<>();
        // Only the two known request codes with at least one selection lead to a send.
        if ((requestCode == SELECTED_VIDEO_CODE || requestCode == SELECTED_IMG_CODE) && mSelectedMedia != null && mSelectedMedia.size() > 0) {
            if (requestCode == SELECTED_IMG_CODE) {
                for (int i = 0; i < mSelectedMedia.size(); i++) {
                    // Each image is added under the repeated "imgs[]" key, so three picks give
                    // three parts.
                    paths.add(new UploadParam("imgs[]", mSelectedMedia.get(i).getRealPath(), mSelectedMedia.get(i).getFileName()));
                }
            } else {
                // Only the first selection is used as the "videofile" part.
                paths.add(new UploadParam("videofile", mSelectedMedia.get(0).getRealPath(), mSelectedMedia.get(0).getFileName()));
            }

            if (viewModel != null)
                viewModel.CreateSendMessage(uploadParams, paths);
        }
    }


}
