/*
 * Shows a popup that ignores outside touches, starts recording an MP3 as soon as toggleShowMyself
 * opens it, and counts down a 60-second limit on the main handler. The countdown runnable and the
 * button handlers share the recorder, the output file and remain_time. Confirm, or the countdown
 * reaching zero, goes through stopRecorderAndUpdate, which stops the recorder and sends the file's
 * absolute path in a local broadcast. Cancel goes through stopRecorderAndDismiss, which stops it
 * and only shows a toast. The constructor prepares the output directory before any recording can
 * start.
 */
package com.jallefen.news.app.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class PopupWindowWenZhengAudio extends PopupWindow
{
	protected Activity contextActivity;
	protected int layoutResouceId;
	protected View showLocationView;
	
	/**
	 * Recording limit in seconds; the countdown decrements remain_time from this value once per
	 * 1000 ms tick.
	 */
	private static final int MAX_RECORD_DURATION = 60;
	private File audio_dir = null;
	private File record_file = null;
	private MP3Recorder mRecorder = null;
	
	/**
	 * Bound to the looper of the thread that constructs the popup; the countdown runnable runs
	 * there, so it updates tv_wenzheng_audio directly.
	 */
	private Handler main_handler = new Handler();
	
	// 视图控件
	private Button btn_wenzheng_audio_cancel;
	private Button btn_wenzheng_audio_confirm;
	private TextView tv_wenzheng_audio;
	private View view_bg_mask;
	
	/**
	 * Seconds left in the current recording. beginRecord resets it, and the stop paths set it to
	 * -100, so the next countdown tick takes the stop branch instead of decrementing.
	 */
	private int remain_time = MAX_RECORD_DURATION;
	
	public PopupWindowWenZhengAudio(final Activity activity, int w,int h,View showLocationView)
	{
		super(activity);
		this.contextActivity = activity;
		this.showLocationView = showLocationView;
		View contentView = contextActivity.getLayoutInflater().inflate(R.layout.popupwindow_wenzheng_audio, null);
		setContentView(contentView);
		setWidth(w);
		setHeight(h);
		
		// 初始化PopupWindow的参数
		initPopupWindowParams();
		
		// 初始化录音需要的资源
		initAudioFileDir();
		
		this.setupViews();
		this.addListner();
	}
	
	private void setupViews()
	{
        this.btn_wenzheng_audio_cancel = (this.getContentView().findViewById(R.id.btn_wenzheng_audio_cancel));
        this.btn_wenzheng_audio_confirm = (this.getContentView().findViewById(R.id.btn_wenzheng_audio_confirm));
        this.tv_wenzheng_audio = (this.getContentView().findViewById(R.id.tv_wenzheng_audio));
        this.view_bg_mask  = (this.getContentView().findViewById(R.id.view_pop_bg_mask));
	}
	
	private void addListner()
	{
		this.btn_wenzheng_audio_cancel.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						stopRecorderAndDismiss();
					}
					catch (Exception e)
					{
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				}
			}
		);
		
		this.btn_wenzheng_audio_confirm.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{	
					try
					{
						stopRecorderAndUpdate();
					}
					catch (Exception e)
					{
						MyExceptionUtil.exceptionPrintStackTrack(e);
					}
				}
			}
		);
	}
	
	private void initPopupWindowParams()
	{
		try
		{
			// Outside touches do not close the popup and it takes no focus, so within this class
			// it closes through its buttons, toggleShowMyself or a failure path.
			this.setOutsideTouchable(false);
			this.setFocusable(false);
		}
		catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}
	
	private void initAudioFileDir()
	{
		try
		{
			this.audio_dir = EnvironmentUtil.getMyFileDir(TApplication.getinstance(), "wenzhengaudio");
			
			// A missing path and a plain file at that path both lead to mkdirs; if mkdirs fails,
			// an IOException is thrown so the catch below shows the toast and dismisses.
			if (!this.audio_dir.exists() || !this.audio_dir.isDirectory())
			{
				if (!this.audio_dir.mkdirs())
				{
					throw new IOException();
				}
			}
		}
		catch (Exception e)
		{
			ToastUtil.showImageAndStringToast(
					contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,
					"建立问政语音文件夹失败！",Toast.LENGTH_SHORT
			);
			MyExceptionUtil.exceptionPrintStackTrack(e);
			this.dismiss();
		}
	}
	
	private void beginRecord()
	{
		try
		{
			// A new file is started only when no recorder is active, so a repeated call during a
			// recording keeps the current file and countdown.
			if (null == this.mRecorder || !this.mRecorder.isRecording())
			{
				// The name embeds the current time in milliseconds, so successive recordings get
				// distinct files in audio_dir.
				String record_file_name = "wenzhengaudio" + (new Date()).getTime() + ".mp3";
				this.record_file = new File(this.audio_dir,record_file_name);
			
				// 构造MP3Recorder对象并开始录音
				this.mRecorder = new MP3Recorder(this.record_file);
				this.mRecorder.start();
				
				// 设定提示信息
				this.tv_wenzheng_audio.setText("开始录音");
				this.remain_time = MAX_RECORD_DURATION;
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						// Starting at 60, tick 1 at about 1 s shows 59, and tick 60 at about 60 s
						// shows 0 and reposts. Tick 61 finds remain_time at 0 and stops, so an
						// unstopped recording lasts about 61 seconds.
						if (remain_time > 0)
						{
							if (mRecorder.isRecording())
							{
								remain_time --;
								tv_wenzheng_audio.setText("正在录音，剩余还有 " + remain_time + " 秒");
								MyLogUtils.mySystemOutPrintln("正在录音，剩余还有 " + remain_time + " 秒");
								main_handler.postDelayed(this, 1000);
							}
							else
							{
								// The runnable is not reposted here, so the countdown ends once
								// the recorder is no longer recording.
								tv_wenzheng_audio.setText("正在停止录音");
							}
						}
						else
						{
							stopRecorderAndUpdate();
						}
					}
				};
				
				main_handler.postDelayed(runnable, 1000);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
	}
	
	private void stopRecorderAndUpdate()
	{
		// This branch runs when no output file exists. In the other branch the broadcast goes out
		// only while a recorder is still held, and mRecorder is cleared after stopping, so a later
		// call only rewrites the text.
		if (null == this.record_file || !this.record_file.exists())
		{
			this.tv_wenzheng_audio.setText("语音文件为空！录制失败！");
			this.remain_time = -100;
			this.mRecorder.stop();
			this.dismiss();
		}
		else
		{
			this.tv_wenzheng_audio.setText("录音结束，文件保存在:" + this.record_file.getAbsolutePath());
			if (null != this.mRecorder)
			{
				this.remain_time = -100;
				this.mRecorder.stop();
				this.mRecorder = null;
				
				// 发出广播以通知录音成功
				Intent intent = new Intent("com.jallefen.news.app.ACTION_WENZHENG_RECORD_AUDIO_SUCCESS");
				Bundle bundle = new Bundle();
				// Receivers of the action read the recording's absolute path from this extra key.
				bundle.putString("com.jallefen.news.app.KEY_WENZHENG_RECORD_FILE", this.record_file.getAbsolutePath());
				intent.putExtras(bundle);
				
				TApplication.sendLocalBroadcast(intent);
				
				this.dismiss();
			}
		}
	}
	
	public void stopRecorderAndDismiss()
	{
		// The recorder is stopped if one exists; the file written so far stays in audio_dir and no
		// broadcast is sent.
		if (null != this.mRecorder)
		{
			this.remain_time = -100;
			this.mRecorder.stop();
			this.mRecorder = null;
		}
		
		ToastUtil.showImageAndStringToast(
				contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,
				"用户取消了录音",Toast.LENGTH_SHORT
		);
		
		this.dismiss();
	}
	
	public void toggleShowMyself()
	{
		try
		{
			if (this.isShowing())
			{
				this.stopRecorderAndDismiss();
			}
			else
			{
				// The popup is shown at the top of the anchor's window before recording begins, so
				// the countdown text is visible from the first tick.
				this.showAtLocation(this.showLocationView, Gravity.TOP, 0, 0);
				this.beginRecord();
			}
		}
		catch (Exception e)
		{
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
		
	}
}
