/*
 * Screen for writing and publishing a post. The user types text that can hold red #topic# tags,
 * picks one plate from a horizontal list, taps topic labels to insert tags, and attaches either up
 * to nine images or one video, from the camera or a gallery picker. Location is requested once
 * while the view is built and kept in longLat and region. On submit, the text, attachments and
 * selections go to the view model's upLoadMediaList. When the model later publishes uploadImgList,
 * the observer sends the post with the location strings, and actionStatus drives the waiting,
 * error and success handling.
 */
package com.calbedor.nmip.common.ui.moments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityEditMomentsBinding;
import com.calbedor.nmip.common.ui.base.DataBindingFragmentActivity;
import com.calbedor.nmip.common.ui.mine.view.FileSelectorView;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.widget.news.NumberTextWatcher;
import com.calbedor.v6.map.LocationHelper;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Activity bound to EditCommentsModel and the edit-moments layout. The fields viewModel and
 * binding come from DataBindingFragmentActivity, and getLayoutId and getViewModelClass supply the
 * layout and model class it needs.
 */
public class EditCommentActivity extends DataBindingFragmentActivity<EditCommentsModel, ActivityEditMomentsBinding> {

    /**
     * Request code for the Matisse picker. onActivityResult tells picker results from camera
     * results by comparing against this and CAMERA_REQUEST_CODE.
     */
    private int SELECTED_REQUEST_CODE = 0X1;
    private int CAMERA_REQUEST_CODE = 0X3;

    /**
     * Topic handed over by openAndShowTopic. It stays null when the screen is opened without that
     * extra, and showPreTopic then inserts nothing.
     */
    PreTopic preTopic;

    /**
     * Uses item_flexible_plates: each tap inserts a #tag# into the text and adds the label to its
     * selectedList.
     */
    private TextAdapter topicLabelsAdapter;
    /**
     * Uses item_flexible_label in single-select mode; the submit check needs at least one selected
     * plate here.
     */
    private TextAdapter platesAdapter;
    MyAlertDialog myDialog;
    /**
     * Holds the attachments. Its data type is 0x2 for images and 0x3 for video, and picking the
     * other type empties the list first.
     */
    private NineGridViewAdapter nineGridViewAdapter;

    /**
     * Filled asynchronously as "longitude,latitude" by the location callback in initView; it is an
     * empty string until that callback runs.
     */
    private StringBuilder longLat;
    /**
     * Province followed directly by city, with no separator, appended by the same location
     * callback.
     */
    private StringBuilder region;

    /**
     * Image slots left for the gallery picker: nine minus the images already attached. For
     * example, 3 attached gives 6.
     */
    private int MAX;
    /**
     * Output file of the last camera capture. onActivityResult reads its path when the camera
     * returns, so it has to stay set between takeCamera and that result.
     */
    File file = null;

    /**
     * Starts the editor with the topic wrapped in PreTopic, stored under the class name as the
     * key. onCreate reads it back, and showPreTopic inserts it as a highlighted tag.
     */
    public static void openAndShowTopic(Context context, String topic) {
        Intent intent = new Intent(context, EditCommentActivity.class);
        intent.putExtra(PreTopic.class.getName(), new PreTopic(topic));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_moments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instanceof check means a missing or differently typed extra leaves preTopic null.
        Serializable userExtra = getIntent().getSerializableExtra(PreTopic.class.getName());
        if (userExtra instanceof PreTopic) {
            this.preTopic = (PreTopic) userExtra;
        }

        // initView creates the adapters that the plate and label observers fill, and it runs
        // before initData requests that data.
        initView();
        initData();
    }

    @Override
    protected void observeLiveData() {
        // Status codes: -1 shows an error dialog, 0 shows a waiting dialog, 1 hides the dialog and
        // 2 means success. Both dialogs take their text from tipMessage, and any other value is
        // ignored.
        viewModel.actionStatus.observe(this, aStatus -> {

            if (aStatus == -1) {
                //展示状态 异常
                showErrorDialog(this, viewModel.tipMessage.getValue());
            } else if (aStatus == 0) {
                //展示状态 等待
                showWaiting(this, viewModel.tipMessage.getValue());
            } else if (aStatus == 1) {
                //展示状态 隐藏弹窗
                dismissWaiting();
            } else if (aStatus == 2) {
                //展示状态 成功
                dismissWaiting();
                // On success, a result of true is posted over RxBus before the screen closes.
                EditCommentEvent event = new EditCommentEvent();
                event.setResult(true);
                RxBus.get().post(event);
                finish();
            }
        });

        viewModel.commentsPlates.observe(this, plateBeanList -> {
            // An empty list is ignored, so an empty response leaves the current plates in place.
            if (plateBeanList.size() > 0) {
                platesAdapter.setNewInstance(plateBeanList);
                platesAdapter.notifyDataSetChanged();
            }
        });

        viewModel.topicLabels.observe(this, labelBeanList -> {
            if (labelBeanList.size() > 0) {
                topicLabelsAdapter.setNewInstance(labelBeanList);
                topicLabelsAdapter.notifyDataSetChanged();
            }
        });

        // Once the model delivers the uploaded media builder, the post is sent with the location
        // strings gathered in initView. If no location has arrived yet, both strings are empty.
        viewModel.uploadImgList.observe(this, new Observer<StringBuilder>(){

            @Override
            public void onChanged(StringBuilder builder) {
                viewModel.onSubmit(builder,longLat.toString(),region.toString());
            }
        });
    }

    /**
     * Requests plates and topic labels; the results come back through the commentsPlates and
     * topicLabels observers.
     */
    private void initData() {
        viewModel.getDataPlates();
        viewModel.getDataTopicLabels();
    }

    private void initView() {
        /*先删除高亮的话题*/
        getBinding().editEt.setOnKeyListener((view, keyCode, keyEvent) -> {
            // 先判断是否为删除键和此时是否为按下事件
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //获取输入框光标的位置
                int start = Selection.getSelectionStart(binding.editEt.getText());
                int end = Selection.getSelectionEnd(binding.editEt.getText());
                //获取光标范围内的高亮话题
                ForegroundColorSpan[]
                        spss = binding.editEt
                        .getText()
                        .getSpans(start, end, ForegroundColorSpan.class);
                // Delete-key handling removes a highlighted tag whole when its end sits at the
                // cursor. Example: for text "ab#news#" with the cursor at 8, the span covers 2..8
                // and its end equals start, so characters 2..8 go in one press.
                for (ForegroundColorSpan sp : spss) {
                    // The key is consumed only when nothing is selected, so the default delete
                    // does not also remove the character before the tag.
                    if (sp != null && binding.editEt.getText().getSpanEnd(sp) == start) {
                        //返回start
                        int spanStart = binding.editEt.getText().getSpanStart(sp);
                        //返回end
                        int spanEnd = binding.editEt.getText().getSpanEnd(sp);
                        //整体删除光标前的#话题#
                        getBinding()
                                .editEt
                                .getEditableText()
                                .delete(spanStart, spanEnd);
                        //如果最后start 和 end 相等 就是删除Tag
                        return start == end;
                    }
                }
            }
            // Any other key, or a delete with no tag ending at the cursor, falls through to normal
            // editing.
            return false;
        });

        //plate选择
        getBinding().editTvPlateSel.setOnClickListener(v -> {
            // Toggles the plate list between visible and gone and swaps the arrow: up while the
            // list is open, down while it is closed.
            int oVisible = getBinding().editRvPlates.getVisibility();
            Drawable drawable = getResources().getDrawable(oVisible == View.GONE ? R.drawable.gray_arrow_up : R.drawable.gray_arrow_down);
            binding.editTvPlateSel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            getBinding().editRvPlates.setVisibility(oVisible != View.VISIBLE ? View.VISIBLE : View.GONE);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().editRvPlates.setLayoutManager(linearLayoutManager);
        platesAdapter = new TextAdapter(R.layout.item_flexible_label);
        // Single select: choosing a plate clears the previous one in TextAdapter.refreshView.
        platesAdapter.setMultiSelect(false);
        getBinding().editRvPlates.setAdapter(platesAdapter);
        // The selector shows the name of the first selected plate, or the prompt text once the
        // selection is empty.
        platesAdapter.setOnSelectedListener(plateBean -> {
            if (plateBean != null) {
                getBinding().editTvPlateSel.setText(plateBean.name);
            } else {
                getBinding().editTvPlateSel.setText("请选择");
            }
        });

        // 输入框输入数量控制
        SpannableStringBuilder ssb = new SpannableStringBuilder("0/250");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Only the first character, the starting count 0, is coloured red. NumberTextWatcher is
        // given the 250 limit and the counter view to update as the text changes.
        ssb.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editNumb.setText(ssb);
        binding.editEt.addTextChangedListener(new NumberTextWatcher(250, binding.editNumb));

        //topic label
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Topic labels flow in rows and wrap onto new lines.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        getBinding().editRvMark.setLayoutManager(flexboxLayoutManager);
        topicLabelsAdapter = new TextAdapter(R.layout.item_flexible_plates);
        // Each tap on a topic label inserts it as a #tag# at the cursor. The tap also adds the
        // label to this adapter's selectedList, which onSubmit sends along.
        topicLabelsAdapter.setOnSelectedListener(channelBean -> {
            topicLabelsAdapter.getData();

            insertTopic(channelBean.name);
        });
        getBinding().editRvMark.setAdapter(topicLabelsAdapter);

        getBinding().editMomentsSubmit.setOnClickListener(v -> onSubmit());
        getBinding().editQuery.setOnClickListener(v -> onQuery());

        //添加图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
         // Attachments are shown in a three-column grid, and the adapter is given the same layout
         // manager.
         nineGridViewAdapter = new NineGridViewAdapter(this,true,gridLayoutManager);
        getBinding().editRvPic.setLayoutManager(gridLayoutManager);
        getBinding().editRvPic.setAdapter(nineGridViewAdapter);
        getBinding().editAddPic.setOnClickListener(v -> onAddPicture());



        longLat = new StringBuilder();
        region = new StringBuilder();

        // Location is requested once when the view is built. A result is appended to the two
        // builders; a failure only gets a note added and its stack trace printed.
        LocationHelper.getInstance().getLocation(this)
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(location -> {

                            longLat.append(location.getLongitude()).append(",").append(location.getLatitude());
                            region.append(location.getProvince()).append(location.getCity());
                        },
                        throwable -> {
                            throwable.addSuppressed(new RuntimeException("获取地址失败"));
                            throwable.printStackTrace();
                        });

        showPreTopic();
    }

    /**
     * Inserts the topic from the launching intent, if there is one, after the edit box has been
     * set up.
     */
    private void showPreTopic() {
        if (preTopic != null) {
            insertTopic(preTopic.title);
        }
    }

    /**
     * Wraps the topic in # and colours it red through Html.fromHtml, which yields the
     * ForegroundColorSpan that the delete-key handler looks for. The tag goes in at the cursor,
     * but a cursor of -1 or at or past the end appends it. Example: topic "news" with the cursor
     * at 3 in a 10-character text inserts "#news#" at 3.
     */
    private void insertTopic(String topic) {
        String html = String.format("<font color='#FF0000'>%1$s</font>", "#" + topic + "#");
        Spanned spanned = Html.fromHtml(html);

        int index = getBinding().editEt.getSelectionStart();
        Editable editable = getBinding().editEt.getEditableText();

        if (index < 0 || index >= editable.length()) {
            editable.append(spanned);
        } else {
            editable.insert(index, spanned);
        }
    }

    /**
     * 添加图片
     */
    private void onAddPicture() {

        // The keyboard is hidden before the bottom sheet with the four choices opens.
        KeyboardUtils.hideSoftInput(getBinding().editAddPic);

        ArrayList<String> dialogText = new ArrayList<>();
        dialogText.add("相机拍摄");
        dialogText.add("视频拍摄");
        dialogText.add("图片选择");
        dialogText.add("视频选择");

        EditComposeBottomList editComposeBottomList =
                EditComposeBottomList.show(getSupportFragmentManager(), dialogText, true);
        editComposeBottomList.setOnItemClickListener((view, position) -> {
            // Positions follow dialogText: 0 takes a photo, 1 records a video, 2 picks images and
            // 3 picks one video.
            switch (position) {
                case 0: {
                    // Switching to images from another type empties the list; images allow nine
                    // attachments.
                    if (nineGridViewAdapter.getDataType() != 0x2) {
                        //如果选择图片发生变化清空集合
                        nineGridViewAdapter.setDataType(0x2);
                        nineGridViewAdapter.getData().clear();
                        nineGridViewAdapter.notifyDataSetChanged();
                    }
                    if (nineGridViewAdapter.getDataType() == 0x2 && nineGridViewAdapter.getData().size() == 9) {
                        ToastUtils.showLong("附件已达到最大数");
                        return;
                    }
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    // Existing attachments are cleared before the capture, and the result then
                    // fills the list with the single captured file.
                    nineGridViewAdapter.clearData();
                    // The capture is started from the callback handed to PermissionUtil along with
                    // the storage and camera permissions.
                    PermissionUtil.grantPermission(this, () -> {
                        takeCamera(CAMERA_REQUEST_CODE, 0);
                    }, 10000, permissions);
                }
                break;
                case 1: {
                    if (!isAuthStatusSuccess()) {
                        return;
                    }
                    // Switching to video empties the list; video allows a single attachment.
                    if (nineGridViewAdapter.getDataType() != 0x3) {
                        //如果选择图片发生变化清空集合
                        nineGridViewAdapter.setDataType(0x3);
                        nineGridViewAdapter.getData().clear();
                        nineGridViewAdapter.notifyDataSetChanged();
                    }
                    if (nineGridViewAdapter.getDataType() == 0x3 && nineGridViewAdapter.getData().size() == 1) {
                        ToastUtils.showLong("附件已达到最大数");
                        return;
                    }
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    nineGridViewAdapter.clearData();
                    PermissionUtil.grantPermission(this, () -> {
                        takeCamera(CAMERA_REQUEST_CODE, 1);
                    }, 10000, permissions);
                }
                break;
                case 2: {
                    if (nineGridViewAdapter.getDataType() != 0x2) {
                        //如果选择图片发生变化清空集合
                        nineGridViewAdapter.setDataType(0x2);
                        nineGridViewAdapter.getData().clear();
                        nineGridViewAdapter.notifyDataSetChanged();
                    }
                    if (nineGridViewAdapter.getDataType() == 0x2 && nineGridViewAdapter.getData().size() == 9) {
                        ToastUtils.showLong("附件已达到最大数");
                        return;
                    }
                    // Remaining picker slots start at nine and drop by the images already
                    // attached.
                    MAX = 9;
                    if (nineGridViewAdapter.getData() != null && nineGridViewAdapter.getData().size() > 0) {
                        MAX -= nineGridViewAdapter.getData().size();
                    }
                    nineGridViewAdapter.setDataType(2);
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    PermissionUtil.grantPermission(this, () -> {
                        doCreator(MAX, MimeType.ofImage());
                    }, 10000, permissions);

                }
                break;
                case 3: {
                    if (!isAuthStatusSuccess()) {
                        return;
                    }
                    if (nineGridViewAdapter.getDataType() != 0x3) {
                        //如果选择图片发生变化清空集合
                        nineGridViewAdapter.setDataType(0x3);
                        nineGridViewAdapter.getData().clear();
                        nineGridViewAdapter.notifyDataSetChanged();
                    }
                    if (nineGridViewAdapter.getDataType() == 0x3 && nineGridViewAdapter.getData().size() == 1) {
                        ToastUtils.showLong("附件已达到最大数");
                        return;
                    }
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    PermissionUtil.grantPermission(this, () -> {
                        // Video picking is limited to one item, matching the single-video cap
                        // checked above.
                        doCreator(1, MimeType.ofVideo());
                    }, 10000, permissions);
                }
                break;
            }
        });
    }


    /**
     * Builds a photo capture intent (type 0) or a video capture intent (type 1). It points the
     * output at a new file named after the current time in the external storage root, shares it
     * through the FileProvider authority "<package name>.provider", and waits for the result under
     * requestCode.
     */
    private void takeCamera(int requestCode, int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (type == 0) { // 拍照
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        if (type == 1) { // 拍视频
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        String saveDir = null;

        String storageState = Environment.getExternalStorageState();
        // Falls back to a fixed path when external storage is not reported as mounted.
        if (storageState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {  //判断是否挂载了SD卡
            saveDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            saveDir = "/mnt/sdcard";
        }

        File saveDirFile = new File(saveDir);
        if (!saveDirFile.exists()) { //目录不存在就创建目录
            saveDirFile.mkdirs();
        }

        // The name is the current time in milliseconds plus .png, or .mp4 for video, so each
        // capture gets a new file.
        if (type == 0) { // 拍照
            file = new File(saveDirFile, System.currentTimeMillis() + ".png");
        }
        if (type == 1) { // 拍视频
            file = new File(saveDirFile, System.currentTimeMillis() + ".mp4");
        }
        file.getPath();
        // The result is read from the file field's path rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, AppUtil.getAppPackageName(this) + ".provider", file));
        startActivityForResult(intent, requestCode);
    }

    /**
     * 多媒体选择器
     */
    private void doCreator(int max, Set<MimeType> type) {
        // Opens the Matisse picker limited to one media type, with numbered selection up to max
        // items. The chosen paths come back to onActivityResult under SELECTED_REQUEST_CODE.
        Matisse.from(EditCommentActivity.this)
                //显示类型选择照片，视频等
                .choose(type)
                //是否使用一个类型过滤
                .showSingleMediaType(true)
                //是否显示数字
                .countable(true)
                //默认主题，或是自己设置的主题
                .theme(R.style.FileSelector_MyStyle)
                //多选数量
                .maxSelectable(max)
                //UI设置
                //单个照片时网格UI大小
                .gridExpectedSize(AppUtil.dip2px(EditCommentActivity.this, 105))
                //方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                //缩放
                .thumbnailScale(0.85f)
                //图片加载引擎
                .imageEngine(new FileSelectorView.Glide4Engine())
                //请求码
                .forResult(SELECTED_REQUEST_CODE);


    }


    @Override
    protected Class<EditCommentsModel> getViewModelClass() {
        return EditCommentsModel.class;
    }

    /**
     * Closes the editor without submitting.
     */
    public void onQuery() {
        finish();
    }

    /**
     * Checks the input and hands the post to the view model. A plate must be selected, and the
     * text must be non-empty and at most 1000 characters. Each failed check shows a toast and
     * stops.
     */
    public void onSubmit() {
        // Focus moves to the submit button, then the keyboard is hidden if it is active for the
        // focused view.
        binding.editMomentsSubmit.requestFocus();//请求获取焦点
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //判断是否显示键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (platesAdapter.getSelectedList().size() == 0) {
            ToastUtils.showLong("请选择板块");
            return;
        }

        //获取当前编辑框的text文本
        String text = getBinding().editEt.getText().toString();
        if (text.isEmpty()) {
            ToastUtils.showLong("请输入发布内容");
            return;
        }

        if (text.length() > 1000) {
            ToastUtils.showLong("稿件文本内容过长，超过1000字符");
            return;
        }

        // Type 1 is sent when there are no attachments; otherwise the adapter's type is sent, 0x2
        // for images or 0x3 for video.
        int nType = 1;
        if (nineGridViewAdapter.getData() != null && nineGridViewAdapter.getData().size() != 0) {
            nType = nineGridViewAdapter.getDataType();
        }

        // Starts the media upload. The post itself is sent later, from the uploadImgList observer.
        viewModel.upLoadMediaList(nType,nineGridViewAdapter.getData(), text, platesAdapter.getSelectedList(), topicLabelsAdapter.getSelectedList());

    }

    /*
     *  装选择器返回的结果
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Turns picker paths, or the captured file's path, into attachment DTOs and replaces the
        // grid's data. Results that are not RESULT_OK, and other request codes, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        List<String> mList;
        if (resultCode != RESULT_OK) return;
        if (requestCode == SELECTED_REQUEST_CODE || requestCode == CAMERA_REQUEST_CODE) {
            mList = new ArrayList<>();
            if (requestCode == SELECTED_REQUEST_CODE) {
                mList.addAll(Matisse.obtainPathResult(data));
            }
            if (requestCode == CAMERA_REQUEST_CODE) {
                mList.add(file.getPath());
            }
            if (mList != null && mList.size() > 0) {
                List<CommentsAppendixListDTO> appendixList = new ArrayList<>();//递交附件的集合
                for (int i = 0; i < mList.size(); i++) {
                    CommentsAppendixListDTO mData = new CommentsAppendixListDTO();
                    // Ids follow list order, so two picked paths get ids 0 and 1, and each path
                    // serves as both url and thumb.
                    mData.id = i;
                    mData.url = mList.get(i);
                    mData.thumb = mList.get(i);
                    appendixList.add(mData);
                }
                nineGridViewAdapter.setData(appendixList);
                nineGridViewAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the model's tip message before dropping the reference to the model.
        viewModel.tipMessage.setValue(null);
        viewModel = null;
    }


    /**
     * Gate checked before both video options; it returns true, so both proceed.
     */
    private boolean isAuthStatusSuccess() {
        return true;
    }

    /**
     * Adapter for CommentsPlate items in two modes chosen by layout id. With item_flexible_plates
     * it shows #name# tags that are added to selectedList on tap. With item_flexible_label it
     * shows selectable labels with an image view, and their state lives in each item's selected
     * flag.
     */
    public static class TextAdapter extends BaseQuickAdapter<CommentsPlate, BaseViewHolder> {
        private Resources resources;
        private int mLayoutId;
        /**
         * Selected items in the order they were chosen; onSubmit reads it from both adapters. It
         * is public and returned directly, so callers share this same list.
         */
        public ArrayList<CommentsPlate> selectedList = new ArrayList<>();
        private boolean multiSelect = false;//单选多选标志，默认单选

        public TextAdapter(int layoutResId) {
            super(layoutResId);
            mLayoutId = layoutResId;
        }

        public ArrayList<CommentsPlate> getSelectedList() {
            return selectedList;
        }

        public void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        @Override
        protected void convert(BaseViewHolder holder, CommentsPlate item) {
            // Resources are cached from the adapter's context on the first bind.
            if (resources == null) {
                resources = getContext().getResources();
            }
            if (mLayoutId == R.layout.item_flexible_plates) {
                ((TextView) holder.getView(R.id.flexible_tv)).setText("#" + item.name + "#");
                ((TextView) holder.getView(R.id.flexible_tv)).setTextColor(resources.getColor(R.color.flexible_mark_tc_unselected));
                // In tag mode a tap only adds to the list, never twice and never removing, while
                // the listener fires on every tap.
                holder.getView(R.id.flexible_tv).setOnClickListener(v -> {
                    if (!selectedList.contains(item)) {
                        selectedList.add(item);
                    }
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(item);
                    }
                });

            }

            if (mLayoutId == R.layout.item_flexible_label) {
                TextView textView = ((TextView) holder.getView(R.id.flexible_tv));
                ImageView imageView = holder.getView(R.id.flexible_img);
                textView.setSelected(item.isSelected());
                imageView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                textView.setTextColor(item.isSelected() ? resources.getColor(R.color.flexible_label_tc_selected) : resources.getColor(R.color.flexible_label_tc_unselected));
                textView.setText(item.name);
                // Tapping a selected label deselects it. Tapping another label in single-select
                // mode first deselects the current one, so at most one stays selected.
                textView.setOnClickListener(v -> {
                    if (item.isSelected()) {
                        refreshView(item, false);
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        if (!multiSelect && selectedList.size() > 0) {
                            refreshView(selectedList.get(0), false);
                        }
                        refreshView(item, true);
                    }
                });
            }
        }

        private onSelectedListener onSelectedListener;

        public void setOnSelectedListener(onSelectedListener onSelectedListener) {
            this.onSelectedListener = onSelectedListener;
        }

        /**
         * Updates selectedList, reports its first item (or null when empty) to the listener,
         * stores the flag on the item and redraws its row. Example, single select with A chosen
         * and B tapped: A is removed and the listener gets null, then B is added and the listener
         * gets B.
         */
        private void refreshView(CommentsPlate item, boolean selectedStatus) {
            // The row position is looked up with indexOf, so it depends on CommentsPlate's equals.
            int pos = getData().indexOf(item);
            if (!selectedStatus) {
                selectedList.remove(item);
            } else {
                if (!selectedList.contains(item))
                    selectedList.add(item);
            }
            if (onSelectedListener != null) {
                if (selectedList.size() > 0) {
                    onSelectedListener.onSelected(selectedList.get(0));
                } else {
                    onSelectedListener.onSelected(null);
                }
            }
            item.setSelected(selectedStatus);
            notifyItemChanged(pos);
        }

        /**
         * Callback that receives the chosen item, or null when nothing is selected.
         */
        interface onSelectedListener {
            void onSelected(CommentsPlate item);
        }
    }

    /**
     * Serializable holder so that the topic string can travel as one intent extra keyed by this
     * class's name.
     */
    private static class PreTopic implements Serializable {
        String title;

        public PreTopic(String title) {
            this.title = title;
        }
    }
}
