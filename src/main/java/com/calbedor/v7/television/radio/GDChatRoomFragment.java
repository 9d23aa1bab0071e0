/*
 * Runs the chat room for the current radio channel: it shows the message list and sends text,
 * voice and media messages through the shared GDChatRoomViewModel. A RadioChangeEvent on RxBus
 * sets the current channel and loads its topic, and the view model's LiveData then fills the list
 * and drives the status dialogs. The bottom input area switches between a text field and a
 * hold-to-talk button. The more_groups container holds either the media picker or the emoji panel,
 * and isMoreMedia records which one. Voice input passes through onTouch, the recorder callback and
 * recordComplete, and each recording state is shown by one UI helper.
 */
package com.calbedor.v7.television.radio;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.UploadParam;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentGdChatRoomBinding;
import com.calbedor.nmip.common.service.TRSAudioPlayer;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.userProtocol.UserProtocolUtil;
import com.calbedor.v7.television.GDChatRoomViewModel;
import com.calbedor.v7.television.bean.ChatData;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.emo.Emoji;
import com.calbedor.v7.television.emo.FaceManager;
import com.calbedor.v7.television.event.RadioChangeEvent;
import com.calbedor.v7.television.tv.program.mi.ProgramMIAdapter;
import com.calbedor.v7.television.tv.program.provider.ChatListProvider;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Tab clicks from ProgramMIAdapter are accepted but ignored (onTabClick is empty).
 */
public class GDChatRoomFragment extends ViewModeFragment<GDChatRoomViewModel> implements ProgramMIAdapter.OnTabClickListener {
    private String TAG = "GDChatRoomFragment";
    private FragmentGdChatRoomBinding binding;
    private MultiTypeAdapter adapter;
    private FragmentManager mFragmentManager;
    private EmoFragment emoFragment;
    /**
     * Channel whose topic is loaded. It is set only by RadioChangeEvent and used by onRetry to
     * reload the same channel.
     */
    private TVChannelBean CurrentTVChannelBean;
    private MediaMoreFragment mediaMoreFragment;
    /**
     * True when more_groups holds the media picker, or when neither panel was chosen yet. False
     * while the emoji panel is in place. The focus listener and both panel toggles branch on it.
     */
    private boolean isMoreMedia = true;

    // 语音输入
    private boolean mAudioCancel;// 语音输入时，上划取消发送
    private AnimationDrawable mVolumeAnim;
    /**
     * Y of the finger at ACTION_DOWN. Later Y values are measured against it to detect an upward
     * drag.
     */
    private float mStartRecordY;
    /**
     * Text-field upload params. Each send builds a fresh list, so nothing from an earlier message
     * is reused.
     */
    List<UploadParam> uploadParams;
    /**
     * Shared player and recorder. onStop releases it and onStart fetches it again, so it can be
     * null between those calls.
     */
    TRSAudioPlayer trsAudioPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gd_chat_room;
    }

    @Override
    protected Class<GDChatRoomViewModel> getViewModelClass() {
        return GDChatRoomViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes in onCreate, before any view exists. The disposable goes into the inherited
        // composite so it is disposed along with the fragment's other subscriptions.
        registerEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGdChatRoomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Hands this fragment to the data-binding layout so its public handlers can be bound from
        // XML.
        binding.setFragment(this);
    }

    private void initView(View view) {
        uploadParams = new ArrayList<>();
        // Sets up mHolder on the list root. The loading, empty, failed and success states below
        // all go through it.
        initHolder(view.findViewById(R.id.fl_list_root));
        adapter = new MultiTypeAdapter();
        ChatListProvider provider = new ChatListProvider();
        if (trsAudioPlayer == null) {
            trsAudioPlayer = TRSAudioPlayer.getInstance();
        }
        provider.setTrsAudioPlayer(trsAudioPlayer);
        // The same provider is registered for typed MessagesBean items and for Gson's generic
        // LinkedTreeMap. List entries can arrive in either form and are still rendered.
        adapter.register(ChatData.MessagesBean.class, provider);
        adapter.register(LinkedTreeMap.class, provider);
        binding.chatRv.setAdapter(adapter);
        binding.chatRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // A tap on the text field always closes the media or emoji panel.
        binding.chatText.setOnClickListener(v -> {
            binding.moreGroups.setVisibility(View.GONE);
        });
        binding.chatText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The keyboard opens on focus only when the media panel is current. With the emoji
                // panel active, focus is taken (collectingMeme requests it) without raising the
                // keyboard.
                if (isMoreMedia) {
                    binding.moreGroups.setVisibility(View.GONE);
                    showSoftInput();
                }
            } else {
                hideSoftInput();
            }
        });
        // Enter sends only on ACTION_DOWN, so one key press sends once. The field is cleared later
        // by the actionStatus observer, not here.
        binding.chatText.setOnKeyListener((View v, int keyCode, KeyEvent keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Whitespace-only input counts as empty, so "   " gets the toast and nothing is
                // sent.
                if (binding.chatText.getText().toString().trim().equals("")) {
                    ToastUtils.showLong("内容为空\n请重新输入");
                } else {
                    if (LoginHelper.haveLogin()) {
                        uploadParams = new ArrayList<>();
                        uploadParams.add(new UploadParam("message", "" + binding.chatText.getText().toString()));
                        viewModel.CreateSendMessage(uploadParams, null);
                    } else {
                        BaseActivity.goToLogin(getActivity());
                    }
                }
            }
            // Returning false lets the EditText still handle the key normally.
            return false;
        });

        initRecord();
        // Face files are loaded before the emoji panel is built, because deletion and rendering
        // query FaceManager.
        FaceManager.loadFaceFiles();
        initEmo();
        initMediaMoreFragment();
    }

    private void initMediaMoreFragment() {
        mediaMoreFragment = new MediaMoreFragment();
        mediaMoreFragment.setViewModel(viewModel);
    }

    private void initEmo() {
        emoFragment = new EmoFragment();
        emoFragment.setListener(new EmoFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // Deletes a whole custom face token when the cursor follows one. For "hi[smile]"
                // with the cursor at 9, the char at 8 is ']'. The scan back stops at '[' at 2, and
                // if "[smile]" is a face, range 2–9 is removed. Otherwise just one char is
                // removed.
                int index = binding.chatText.getSelectionStart();
                Editable editable = binding.chatText.getText();
                if (index <= 0) {
                    return;
                }
                boolean isFace = false;
                if (editable.charAt(index - 1) == ']') { // 如果最后一个字是']'，那么判断一下是否是自定义表情，如果是自定义表情的话，删除掉整个表情
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            if (FaceManager.isFaceChar(editable.subSequence(i, index).toString())) {
                                editable.delete(i, index);
                                isFace = true;
                            }
                            // Only the nearest '[' is checked. If that span is not a face, the
                            // scan ends and a single character is deleted.
                            break;
                        }
                    }
                }
                if (!isFace) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emojicon) {
                if (emojicon != null) {
                    int index = binding.chatText.getSelectionStart();
                    Editable editable = binding.chatText.getText();
                    editable.insert(index, emojicon.getFilter());
                    // Re-renders the whole text after the insertion so the new filter string is
                    // shown as its emoji image.
                    FaceManager.handlerEmojiText(binding.chatText, editable.toString(), true);
                }
            }

            @Override
            public void onCustomFaceClick(int type, Emoji custom) {
            }
        });
    }

    private void initRecord() {
        // The recording icon's drawable must be an AnimationDrawable when the view is set up, or
        // this cast throws.
        mVolumeAnim = (AnimationDrawable) binding.recordingIcon.getDrawable();
        binding.chatAudioInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts as "cancel". The first ACTION_MOVE within the threshold flips it
                        // to false and re-shows the recording UI. ACTION_UP recomputes it from the
                        // final position either way.
                        mAudioCancel = true;
                        mStartRecordY = event.getY();
                        binding.chatAudioInput.setText("松开结束");
                        //开始录音
                        onRecordStatusChanged(RECORD_START);
                        // The outcome reaches recordComplete through this callback, which decides
                        // between error, cancel, too-short and send.
                        trsAudioPlayer.startRecord(
                                (isSuccess) -> {
                                    recordComplete(isSuccess);
                                }
                        );
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float ty = event.getY();
                        float yDistance = ty - mStartRecordY;
                        // DRAGOUT_HEIGHT is 100. Starting at Y 500 and moving to 390 gives −110 <
                        // −100, so the cancel hint shows. Moving back to 420 (−80) shows the
                        // recording UI again.
                        if (yDistance < -DRAGOUT_HEIGHT) {
                            mAudioCancel = true;
                            onRecordStatusChanged(RECORD_CANCELLING);
                        } else {
                            if (mAudioCancel) {
                                onRecordStatusChanged(RECORD_START);
                            }
                            mAudioCancel = false;
                        }
                        binding.chatAudioInput.setText("松开结束");
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //结束点在起始点上方超过一定距离时取消
                        float tyd = event.getY();
                        float ydistance = tyd - mStartRecordY;
                        // The release position alone decides cancellation, whatever the
                        // intermediate moves showed.
                        mAudioCancel = ydistance < -DRAGOUT_HEIGHT;
                        //结束录音
                        onRecordStatusChanged(RECORD_END);
                        trsAudioPlayer.stopRecord();
                        binding.chatAudioInput.setText("按住说话");
                        break;
                }
                // Returning false leaves the touch event unconsumed by this listener.
                return false;
            }
        });
    }

    private void recordComplete(boolean success) {
        final int duration = trsAudioPlayer.getDuration();
        Log.d(TAG, "recordComplete duration:" + duration);
        // Checks run in order: failure or zero length shows the error, then a cancelled gesture,
        // then the length limit. Only a recording that passes all three is sent.
        if (!success || duration == 0) {
            //录音不成功的回调
            onRecordStatusChanged(RECORD_ERROR);
            return;
        }
        if (mAudioCancel) {
            onRecordStatusChanged(RECORD_CANCELLING);
            return;
        }
        // A duration of 800 is below 1000 and shows the too-short tip. A duration of 1500 ends
        // normally and is uploaded.
        if (duration < 1 * 1000) {
            //录音时间太短
            onRecordStatusChanged(RECORD_TIME_TOO_SHORT);
        } else {
            onRecordStatusChanged(RECORD_END);
            if (success) {
                buildAudioMessage(trsAudioPlayer.getPath());
            }
        }

    }

    private static final int RECORD_START = 1;
    private static final int RECORD_END = 2;
    private static final int RECORD_CANCELLING = 3;
    private static final int RECORD_TIME_TOO_SHORT = 4;
    private static final int RECORD_ERROR = 5;
    /**
     * Upward drag distance, in the same units as MotionEvent.getY(), beyond which the release
     * cancels sending.
     */
    private static final int DRAGOUT_HEIGHT = 100;

    /**
     * Maps each recording state to one UI helper. TIME_TOO_SHORT and ERROR share stopAbnormally,
     * which picks the tip text by status.
     */
    private void onRecordStatusChanged(int status) {
        switch (status) {
            case RECORD_START:
                startRecording();
                break;
            case RECORD_END:
                stopRecording();
                break;
            case RECORD_CANCELLING:
                cancelRecording();
                break;
            case RECORD_TIME_TOO_SHORT:
            case RECORD_ERROR:
                stopAbnormally(status);
                break;
        }
    }

    /**
     * 录音提前结束的情况，比如时间太短、录音失败
     */
    private void stopAbnormally(int status) {
        // Posting to the root view runs the UI change on its message queue, even when the recorder
        // callback calls from elsewhere.
        binding.chatRoot.post(() -> {
            mVolumeAnim.stop();
            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
            binding.recordingTips.setTextColor(Color.WHITE);
            String tip = "";
            if (status == RECORD_TIME_TOO_SHORT) {
                tip = "说话时间太短";
            } else {
                tip = "录音失败";
            }
            binding.recordingTips.setText(tip);
        });
        // The abnormal tip stays visible for 1000 ms before the overlay is hidden.
        binding.chatRoot.postDelayed(() -> binding.audioRecordingView.setVisibility(View.GONE), 1000);
    }

    /**
     * 取消录音，即当滑动位置超出边界后触发的事件。执行该方法，本次录音将被取消，也即本次录音为无效
     */
    private void cancelRecording() {
        binding.chatRoot.post(() -> {
            binding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
            binding.recordingTips.setText("松开手指，取消发送");
        });
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        binding.chatRoot.post(() -> {
            binding.audioRecordingView.setVisibility(View.VISIBLE);
            binding.recordingIcon.setImageResource(R.drawable.recording_volume);
            mVolumeAnim.start();
            binding.recordingTips.setTextColor(Color.WHITE);
            binding.recordingTips.setText("手指上滑，取消发送");
        });
    }

    /**
     * 结束录音
     */
    private void stopRecording() {
        // The overlay stays up for 500 ms after a normal stop before it is hidden.
        binding.chatRoot.postDelayed(() -> {
            if (mVolumeAnim != null) {
                mVolumeAnim.stop();
            }
            binding.audioRecordingView.setVisibility(View.GONE);
        }, 500);
    }

    @Override
    protected void onRetry() {
        // Retry is possible only after some channel has been selected. Before that it does
        // nothing.
        if (CurrentTVChannelBean != null) {
            mHolder.showLoading();
            viewModel.getCurTopicDetail("" + CurrentTVChannelBean.getId());
        }
    }

    /**
     * 监听切换的电台
     */
    private void registerEvent() {
        Disposable subscribe = RxBus.get().toObservable(RadioChangeEvent.class)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(event -> {
                    // Repeated events for the channel already shown are ignored. Only a first
                    // channel or a different id triggers a reload and the loading state.
                    if (CurrentTVChannelBean == null || CurrentTVChannelBean.getId() != event.tvChannelBean.getId()) {
                        CurrentTVChannelBean = event.tvChannelBean;
                        mHolder.showLoading();
                        viewModel.getCurTopicDetail("" + event.tvChannelBean.getId());
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    @Override
    protected void observeLiveData() {
        viewModel.listMutableLiveData.observe(this, list -> {
            // A null list means the load failed and an empty list shows the empty state. Only a
            // non-empty list replaces the adapter items.
            if (list == null) {
                mHolder.showLoadFailed();
                return;
            }
            if (list.size() == 0) {
                mHolder.showEmpty();
                return;
            }
            mHolder.showLoadSuccess();
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        });
        viewModel.actionStatus.observe(this, status -> {
            // The host activity must be a BaseActivity for these dialogs.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            // The text field is cleared on every status change, including waiting (0), while text
            // input is shown.
            if (binding.chatText.getVisibility() == View.VISIBLE) {
                binding.chatText.getText().clear();
                binding.chatText.clearFocus();
                binding.moreGroups.setVisibility(View.GONE);
            }
            // Status codes: 0 shows the waiting dialog, 2 the success dialog, and 1 or −1 the
            // error dialog, each with the view model's current tipMessage. Other values show
            // nothing.
            switch (status) {
                case 2:
                    baseActivity.showSuccessDialog(((AppCompatActivity) getActivity()), viewModel.tipMessage.getValue());
                    break;
                case -1:
                case 1:
                    baseActivity.showErrorDialog(((AppCompatActivity) getActivity()), viewModel.tipMessage.getValue());
                    break;
                case 0:
                    baseActivity.showWaiting(((AppCompatActivity) getActivity()), viewModel.tipMessage.getValue());
                    break;
            }
        });
    }

    /**
     * Toggles between the text field and the hold-to-talk button, but only after the microphone
     * permission is granted. The icon shows the mode you would switch to.
     */
    public void ChangeAudioUI(View view) {
        binding.chatText.clearFocus();
        askPermission(() -> {
            binding.moreGroups.setVisibility(View.GONE);
            boolean isChatText = binding.chatText.getVisibility() == View.VISIBLE;
            binding.chatAudio.setImageResource(isChatText ? R.drawable.action_textinput_selector : R.drawable.action_audio_selector);
            binding.chatText.setVisibility(isChatText ? View.GONE : View.VISIBLE);
            binding.chatAudioInput.setVisibility(isChatText ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Runs pAction only when RECORD_AUDIO is granted. A denial shows a toast, and an error is
     * logged without running the action.
     */
    private void askPermission(final UserProtocolUtil.Action pAction) {
        Disposable permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showLong("缺少麦克风权限，如果已禁止请前往设置界面设置");
                    } else {
                        pAction.call();
                    }
                }, throwable -> {
                    Log.d(TAG, "askPermission: " + throwable.getMessage() + ",getCause = " + throwable.getCause());
                    throwable.printStackTrace();
                });
        mCompositeSubscription.add(permissionDisposable);
    }

    /**
     * Panel toggle. When hidden, it shows the media picker. When the media picker is showing, it
     * hides the panel and focuses the text field. When the emoji panel is showing, it swaps the
     * media picker in.
     */
    public void openMoreAction(View view) {
        if (binding.moreGroups.getVisibility() == View.GONE) {
            binding.moreGroups.setVisibility(View.VISIBLE);
            binding.chatText.clearFocus();
            if (mFragmentManager == null) {
                mFragmentManager = getActivity().getSupportFragmentManager();
            }
            if (mediaMoreFragment == null) {
                initMediaMoreFragment();
            }
            // Uses the activity's fragment manager, so the panel fragment is committed into this
            // fragment's container through the activity.
            mFragmentManager.beginTransaction().replace(R.id.more_groups, mediaMoreFragment).commitAllowingStateLoss();
            isMoreMedia = true;

        } else {
            if (isMoreMedia) {
                binding.chatText.requestFocus();
                binding.moreGroups.setVisibility(View.GONE);
                binding.chatAudio.setImageResource(R.drawable.action_audio_selector);
            } else {
                binding.chatText.clearFocus();
                if (mFragmentManager == null) {
                    mFragmentManager = getActivity().getSupportFragmentManager();
                }
                if (mediaMoreFragment == null) {
                    initMediaMoreFragment();
                }
                mFragmentManager.beginTransaction().replace(R.id.more_groups, mediaMoreFragment).commitAllowingStateLoss();
                isMoreMedia = true;
            }
        }
    }

    /**
     * Emoji toggle, mirroring openMoreAction. It shows or swaps in the emoji panel, or hides the
     * panel if the emoji panel is already showing.
     */
    public void collectingMeme(View view) {
        hideSoftInput();
        if (mFragmentManager == null) {
            mFragmentManager = getActivity().getSupportFragmentManager();
        }
        if (emoFragment == null) {
            initEmo();
        }
        if (binding.moreGroups.getVisibility() == View.VISIBLE) {
            if (isMoreMedia) {
                isMoreMedia = false;
                // Focus is requested after isMoreMedia is cleared, so the focus listener does not
                // hide the panel or open the keyboard.
                binding.chatText.requestFocus();
                mFragmentManager.beginTransaction().replace(R.id.more_groups, emoFragment).commitAllowingStateLoss();
            } else {
                binding.moreGroups.setVisibility(View.GONE);
            }
        } else {
            binding.moreGroups.setVisibility(View.VISIBLE);
            isMoreMedia = false;
            binding.chatText.requestFocus();
            mFragmentManager.beginTransaction().replace(R.id.more_groups, emoFragment).commitAllowingStateLoss();
        }
        // If hold-to-talk was active, input switches back to the text field so picked emojis have
        // somewhere to go.
        if (binding.chatAudioInput.getVisibility() == View.VISIBLE) {
            binding.chatAudio.setImageResource(R.drawable.action_audio_selector);
            binding.chatAudioInput.setVisibility(View.GONE);
            binding.chatText.setVisibility(View.VISIBLE);
            binding.chatText.requestFocus();
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.chatText.getWindowToken(), 0);
    }

    private void showSoftInput() {
        binding.chatText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.chatText, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-acquires the player dropped in onStop, so recording and playback work after the
        // fragment returns.
        if (trsAudioPlayer == null) {
            trsAudioPlayer = TRSAudioPlayer.getInstance();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (trsAudioPlayer != null) {
            // Pauses any playback when the fragment stops and drops the reference. onStart
            // fetches the instance again.
            trsAudioPlayer.pause();
            trsAudioPlayer = null;
        }
    }

    @Override
    public void onTabClick(int position) {

    }

    /**
     * 制造语音消息
     */
    private void buildAudioMessage(String audioFilePath) {
        // Login is checked only when the recording finishes. A logged-out user is sent to login
        // and the recording is not uploaded.
        if (!LoginHelper.haveLogin()) {
            BaseActivity.goToLogin(getActivity());
            return;
        }
        // Null, empty and "/auto_"-prefixed paths are skipped without uploading.
        if (audioFilePath == null || audioFilePath.isEmpty() || audioFilePath.startsWith(("/auto_"))) {
            return;
        }
        List<UploadParam> params = new ArrayList<>();
        // The file name is the last path segment: "/x/y/rec.aac" gives "rec.aac".
        String[] split = audioFilePath.split("/");
        params.add(new UploadParam("audiofile", audioFilePath, split[split.length - 1]));
        Log.d(TAG, "buildAudioMessage: " + audioFilePath + ",fileName = " + split[split.length - 1]);
        uploadParams = new ArrayList<>();
        // The voice file goes out as the "audiofile" part, paired with an empty text-param list.
        viewModel.CreateSendMessage(uploadParams, params);
    }

}
