/*
 * Home app bar that wires search, mine, e-paper, AR and voice buttons and registers two event-bus
 * listeners. The constructor calls dealARData, whose static flag lets only the first call
 * subscribe. One listener opens a news item from an OpenNewsByLUAEvent; the other routes scanned
 * text from a ScanCodeEvent. Click handlers are bound in onFinishInflate. onAttachedToWindow
 * creates the CompositeDisposable that permission requests join and, inside a HomeAnimationGroup,
 * starts an AppBarAnimationHelper; onDetachedFromWindow disposes both.
 */
package com.calbedor.v6.news.ui.view.home_animation.impl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidu.ar.pro.dj.DJARActivity;
import com.baidu.ar.pro.dj.event.OpenNewsByLUAEvent;
import com.baidu.ar.pro.dj.event.ScanCodeEvent;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.main.TextActivity;
import com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment;
import com.calbedor.nmip.common.ui.mine.MineFragment;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.userProtocol.UserProtocolUtil;
import com.calbedor.v6.news.ui.epaper.EPaperFragment;
import com.calbedor.v6.news.ui.view.home_animation.AppBarAnimationHelper;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WenZhouTopBar extends AppBarLayout {
	private AppBarAnimationHelper appBarAnimationHelper;
	/**
	 * Requested together; the request emits one boolean that is true only when both are granted.
	 */
	String AR_PERMISSIONS[] = new String[]{
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.CAMERA"
	};
	private CompositeDisposable compositeDisposable;
	
	public WenZhouTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		dealARData();
	}
	
	/**
	 * Static, so the one channel set through setEPaperChannel is shared by every bar; the e-paper
	 * button passes it, possibly null, in its bundle.
	 */
	private static TRSChannel ePaperChannel;
	
	public static void setEPaperChannel(TRSChannel channel){
		ePaperChannel = channel;
	}
	
	
	
	
	/**
	 * The subscriptions are kept in a local CompositeDisposable and stay active after this method
	 * returns.
	 */
	public static void dealARData() {
		if(hasObserverAR)return;
		hasObserverAR = true;
		CompositeDisposable compositeDisposable = new CompositeDisposable();
		compositeDisposable.add(RxBus.get()
					.toObservable(OpenNewsByLUAEvent.class)
					.throttleFirst (600 , TimeUnit.MILLISECONDS)
					.subscribe(l -> {
						// Only maps containing doc_type are handled; id and doc_type are cast to
						// int and url to String.
						if(l.hashMap != null && l.activity != null && l.hashMap.keySet().contains("doc_type")){
							int id = (int) l.hashMap.get("id");
							int doc_type = (int) l.hashMap.get("doc_type");
							String url = (String) l.hashMap.get("url");
							
							NewsItem newsItem = new NewsItem();
							newsItem.setDocType(doc_type);
							newsItem.setDocId(id);
							newsItem.setH5Url(url);
							// Opened with the application context, not the event's activity.
							NewsDetailActivity.openNews(TRSApp.app(),newsItem);
						}
					},
							Throwable::printStackTrace));
		compositeDisposable.add(RxBus.get().toObservable(ScanCodeEvent.class)
									.throttleFirst (600 , TimeUnit.MILLISECONDS)
									.subscribe(l -> {
										// Null or empty scan text is ignored.
										if(TextUtils.isEmpty(l.text)){
											return;
										}
										// A case-insensitive http prefix, which also matches
										// https, opens the text as a web page. Otherwise a
										// PC-login code finishes the scanning activity, and
										// anything else is shown in TextActivity with copying
										// enabled.
										if(l.text.toLowerCase().startsWith("http")){
											NewsDetailActivity.openNews(l.activity,l.text);
										}else {
											boolean pcLoginCode = PCLoginFragment.checkPCLoginCode(TRSApp.app(),l.text);
											if (pcLoginCode){
												//是pc端登录
												l.activity.finish();
											}else {
												Intent intent = new Intent(l.activity, TextActivity.class);
												intent.putExtra("key_content",l.text);
												intent.putExtra("key_copy_enable",true);
												intent.putExtra("key_title","扫描结果");
												intent.putExtra("key_uri","https://www.baidu.com/");
												l.activity.startActivity(intent);
											}
										}
		
				},
										Throwable::printStackTrace));
	}
	private static CompositeDisposable staticCompositeDisposable;
	private static boolean hasObserverAR;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		findViewById(R.id.tv_search).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SearchActivity.class)));
		findViewById(R.id.tv_mine).setOnClickListener(v-> TRSWrapperActivity.openFull(getContext(), "我的", MineFragment.class,null));
		findViewById(R.id.tv_e_paper).setOnClickListener(v->{
			Bundle bundle = new Bundle();
			bundle.putSerializable(TRSChannel.class.getName(),ePaperChannel);
			TRSWrapperActivity.open(getContext(),"读报",EPaperFragment.class,bundle);
		});
		// AR starts only when both permissions are granted; the subscription goes into
		// compositeDisposable, which detaching disposes.
		findViewById(R.id.iv_ar).setOnClickListener(v->{
			Disposable subscribe = new RxPermissions((FragmentActivity) getContext())
										   .request(AR_PERMISSIONS)
										   .subscribe(hasPermission -> {
											   if(hasPermission){
												   getContext().startActivity(new Intent(getContext(), DJARActivity.class));
											   }else {
												   ToastUtils.showLong("没有权限");
											   }
										   }, Throwable::printStackTrace);
			
			compositeDisposable.add(subscribe);
			
			
		});
		
		findViewById(R.id.iv_voice).setOnClickListener(v->askPermission(()-> SearchActivity.startVoiceSearch(getContext())));
		findViewById(R.id.rl_search_view).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SearchActivity.class)));
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only inside a HomeAnimationGroup does the bar turn transparent and get an
		// AppBarAnimationHelper; elsewhere its own background stays.
		if(HomeAnimationGroup.get(this) != null){
			setBackgroundColor(Color.TRANSPARENT);
			appBarAnimationHelper = new AppBarAnimationHelper(this);
		}
		
		// Recreated on attach because detach disposes and nulls it, and a disposed
		// CompositeDisposable immediately disposes anything added later.
		if(compositeDisposable == null){
			compositeDisposable = new CompositeDisposable();
		}
		
	}
	
	/**
	 * Runs action only when microphone permission is granted and otherwise shows a toast; the
	 * request is tracked in compositeDisposable.
	 */
	private void askPermission(UserProtocolUtil.Action action) {
		Disposable subscribe = new RxPermissions((FragmentActivity) getContext())
				.request(Manifest.permission.RECORD_AUDIO)
				.subscribe(hasPermission -> {
					if (!hasPermission) {
						ToastUtils.showLong("缺少麦克风权限，如果已禁止请前往设置界面设置");
					} else {
						action.call();
					}
				}, Throwable::printStackTrace);
		
		compositeDisposable.add(subscribe);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(appBarAnimationHelper != null){
			appBarAnimationHelper.dispose();
		}
		if(compositeDisposable!=null&&!compositeDisposable.isDisposed()){
			compositeDisposable.dispose();
			compositeDisposable = null;
		}
	}
	
	
}
