/*
 * Runs a voice search screen that turns spoken Mandarin into a search keyword through a cloud
 * speech recognizer. After the view is created, initSpeech builds the recognizer, and a successful
 * init starts listening 500 ms later. startSpeech clears earlier text, sets the session parameters
 * and listens. Recognized pieces collect in speechResultBuffer and appear in the search field as
 * they arrive. Every way a session can end (last result, error, failed init, manual stop) goes
 * through onSpeechEnd, which shows the outcome and publishes any text to the activity-scoped
 * SearchDataShareViewModel.
 */
package com.calbedor.news.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsFragmentVoiceSearchBinding;
import com.calbedor.news.ui.base.WrapperActivity;

import io.reactivex.disposables.CompositeDisposable;

public class VoiceSearchFragment extends DataBindingFragment<VoiceSearchFragment.ViewModel, TrsFragmentVoiceSearchBinding> {

    static{
        // Runs once when the class loads, so the setting is already in place before any recognizer
        // is created.
        Setting.setLocationEnable(false);
    }

    private SpeechRecognizer speechRecognizer;
    /**
     * Holds the plain-text pieces of the current session in order. startSpeech clears it, and
     * onSpeechEnd reads it to decide between "no sound" and a keyword.
     */
    private StringBuffer speechResultBuffer = new StringBuffer();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Throttles the waveform so that one volume callback in four updates it: at 4 it updates and
     * drops to 3, then it goes 2, then 1, then reaches 0 and is reset to 4.
     */
    private int voiceDataDeleteFlag = 4;

    /**
     * Taken from the activity scope, so other fragments in the same activity receive the keywords
     * published here.
     */
    private SearchDataShareViewModel searchDataShareViewModel;

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    public static void start(Context context){
        WrapperActivity.go((AppCompatActivity) context,
                R.color.white, true, true,VoiceSearchFragment.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_voice_search;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected Class<ViewModel> getViewModelClass() {
        return ViewModel.class;
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained in onCreate, before initSpeech can lead to onSpeechEnd, which calls
        // updateKeywords on it.
        searchDataShareViewModel =  ViewModelProviders.of(getActivity()).get(SearchDataShareViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes this fragment's public click methods (onFinish, onToSearch, onVoiceComplete) the
        // targets of the layout's handler bindings.
        binding.setHandlers(this);
        initSpeech();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // 切换到前台，未启动语音识别时，自动开始语音识别
            if(speechRecognizer != null && !speechRecognizer.isListening()){
                startSpeech();
            }
        }
    }

    private void initSpeech() {
        //1.创建SpeechRecognizer对象，第2个参数：本地识别时传InitListener
        speechRecognizer = SpeechRecognizer.createRecognizer(getContext(), new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d(VoiceSearchFragment.class.getSimpleName(), "SpeechRecognizer init() code = " + code);
                if (code == 0) {
                    // 开始语音识别
                    new Handler()
                            .postDelayed(()->{
                                // The fragment may have been removed during the 500 ms delay, and
                                // startSpeech would then touch the binding of a detached view.
                                if(!isAdded())return ;
                                startSpeech();
                            },500);
                }else{
                    // A failed init goes to the same ending screen as a finished session, so the
                    // user sees a status and can tap "再说一次".
                    onSpeechEnd();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the view, and so initSpeech, never ran. Cancel
        // comes before destroy to stop a session that is still listening.
        if(speechRecognizer != null){
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    public void onFinish(View v) {
        getActivity().finish();
    }

    public void onToSearch(View v){
        // An empty field passes null instead of "" to startHotSearch. The activity is then
        // finished, so this screen does not stay on the back stack.
        String searchContent = TextUtils.isEmpty(binding.etcSearch.getText())?
                null :
                binding.etcSearch.getText().toString();
        SearchActivity.startHotSearch(getContext(),searchContent);
        getActivity().finish();
    }

    /**
     * Works as a toggle. While listening, it cancels and ends at once with whatever text has
     * arrived. Otherwise it restarts, or if no recognizer exists it re-creates one, and listening
     * then begins from the init callback.
     */
    public void onVoiceComplete(View v) {
        if(speechRecognizer != null && speechRecognizer.isListening()){
            speechRecognizer.cancel();
            onSpeechEnd();
        }else {
            if(speechRecognizer == null){
                ToastUtils.showShort("出错了，再试试");
                initSpeech();
            }else {
                startSpeech();
            }
        }
    }

    private void startSpeech() {
        // Clears the buffer and the field so that a new session does not append to the text of the
        // last one.
        speechResultBuffer.setLength(0);
        binding.etcSearch.setText("");
        speechRecognizer.setParameter("params", null);
        // 设置听写引擎
        speechRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        speechRecognizer.setParameter("result_type", "plain");
        // 设置语言
        speechRecognizer.setParameter("language", "zh_cn");
        // 设置语言区域
        speechRecognizer.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter("vad_bos", "5000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
        speechRecognizer.setParameter("vad_eos", "1800");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer.setParameter("asr_ptt", "0");

        speechRecognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] bytes) {
                // 音量变化回调
                if(voiceDataDeleteFlag > 3){
                    binding.voiceWaveView.updateFakeVoiceData(volume);
                    voiceDataDeleteFlag --;
                }else if(--voiceDataDeleteFlag == 0){
                    voiceDataDeleteFlag = 4;
                }
            }

            @Override
            public void onBeginOfSpeech() {
                //开始语音识别回调
                Log.i(VoiceSearchFragment.class.getSimpleName(), "语音识别开始");
                // Restores the normal color, because onSpeechEnd may have left the status in the
                // "no sound" color.
                binding.tvVoiceStatus.setTextColor(getResources().getColor(R.color.tv_normal_black));
                binding.tvVoiceStatus.setText("请开始说话...");
                binding.tvVoiceComplete.setText("我说完了");
            }

            @Override
            public void onEndOfSpeech() {
                //结束语音识别回调
                Log.i(VoiceSearchFragment.class.getSimpleName(), "回调:语音识别结束");
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                //语音识别结果回调
                if(TextUtils.isEmpty(recognizerResult.getResultString())){
                    Log.i(VoiceSearchFragment.class.getSimpleName(), "onResult:未检测到声音");
                }else{
                    Log.i(VoiceSearchFragment.class.getSimpleName(), "onResult:检测到声音:" + recognizerResult.getResultString());
                    // One session can deliver several results, so they are appended and the field
                    // is refreshed with the whole text so far.
                    speechResultBuffer.append(recognizerResult.getResultString());
                    binding.etcSearch.setText(speechResultBuffer.toString());
                }
                // Only the final result ends the session, so partial results keep it open.
                if (isLast) {
                    onSpeechEnd();
                }

            }

            @Override
            public void onError(SpeechError speechError) {
                Log.i(VoiceSearchFragment.class.getSimpleName(), "speech error:"+speechError.toString());
                // An error ends the session like a final result, keeping any text already
                // collected.
                onSpeechEnd();
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            }
        });
    }

    private void onSpeechEnd() {
        // Recognizer callbacks can arrive after the fragment is detached, when the binding and
        // resources must not be used.
        if(!isAdded())return ;

        binding.tvVoiceComplete.setText("再说一次");
        binding.voiceWaveView.reset();
        if(TextUtils.isEmpty(speechResultBuffer.toString())){
            binding.tvVoiceStatus.setTextColor(getResources().getColor(R.color.tv_set_topic));
            binding.tvVoiceStatus.setText("未检测到声音");
        }else{
            // 语音返回结果，更新搜索关键词
            binding.etcSearch.setText(speechResultBuffer.toString());
            binding.tvVoiceStatus.setText("");
            // Once a keyword is published, the button is disabled so it cannot trigger
            // onVoiceComplete again. A re-show through onHiddenChanged can still restart
            // listening.
            binding.tvVoiceComplete.setEnabled(false);

            // Sends the field's text, which was just set from the buffer, to the shared view
            // model.
            searchDataShareViewModel.updateKeywords(binding.etcSearch.getText().toString());
        }
    }

    /**
     * Has no members of its own. It exists only to satisfy DataBindingFragment's view model type,
     * and getViewModelClass returns it.
     */
    public static class ViewModel extends BaseViewModel{

    }
}
