/*
 * Declares typed view handles for the layout_search layout and the static factories that inflate
 * or bind it. The overloads without a component fall back to DataBindingUtil.getDefaultComponent()
 * and end in ViewDataBinding.inflateInternal or bind with R.layout.layout_search. A concrete
 * subclass looks up the views and passes each one to the protected constructor, which stores them
 * in the public final fields.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView;

public abstract class LayoutSearchBinding extends ViewDataBinding {

	public final LinearLayout activityMain;
	public final EditText etcSearch;
	public final ImageView ivClear;
	public final ImageView ivEditTextClear;
	public final ImageView ivScanSearch;
	public final ImageView ivVoiceSearch;
	public final LinearLayout layoutSearchTypeList;

	@NonNull
	public final HorizontalScrollView layoutSearchTypeScroll;
	public final RelativeLayout llSearch;
	public final LinearLayout llSearchHistory;
	public final LinearLayout llSearchHotkey;
	public final RelativeLayout llSearchHottopic;
	public final LinearLayout llSearchHotvideo;
	public final RelativeLayout rlClear;
	public final RecyclerView rvHotkey;
	public final RecyclerView rvHottopic;
	public final CustomFlingSpeedRecyclerView rvHotvideo;
	public final RecyclerView rvSearch;
	public final  ImageView tvGiveUp;
	public final  TextView tvMoreTopic;
	public final  TextView tvTopicLabel;

	/**
	 * Parameter order is fixed, and a subclass must pass each view in exactly this position.
	 * Swapping two views of the same type, such as ivClear and ivEditTextClear, would compile but
	 * point each field at the wrong view.
	 */
	protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout activityMain
		, EditText etcSearch
		, ImageView ivClear
		, ImageView ivEditTextClear
		, ImageView ivScanSearch
		, ImageView ivVoiceSearch
		, LinearLayout layoutSearchTypeList
		, HorizontalScrollView layoutSearchTypeScroll
		, RelativeLayout llSearch
		, LinearLayout llSearchHistory
		, LinearLayout llSearchHotkey
		, RelativeLayout llSearchHottopic
		, LinearLayout llSearchHotvideo
		, RelativeLayout rlClear
		, RecyclerView rvHotkey
		, RecyclerView rvHottopic
		, CustomFlingSpeedRecyclerView rvHotvideo
		, RecyclerView rvSearch
		, ImageView tvGiveUp
		, TextView tvMoreTopic
		, TextView tvTopicLabel
	) {
		// The superclass receives the component, the root and the count of observed fields before
		// any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.activityMain = activityMain;
		this.etcSearch = etcSearch;
		this.ivClear = ivClear;
		this.ivEditTextClear = ivEditTextClear;
		this.ivScanSearch = ivScanSearch;
		this.ivVoiceSearch = ivVoiceSearch;
		this.layoutSearchTypeList = layoutSearchTypeList;
		this.layoutSearchTypeScroll = layoutSearchTypeScroll;
		this.llSearch = llSearch;
		this.llSearchHistory = llSearchHistory;
		this.llSearchHotkey = llSearchHotkey;
		this.llSearchHottopic = llSearchHottopic;
		this.llSearchHotvideo = llSearchHotvideo;
		this.rlClear = rlClear;
		this.rvHotkey = rvHotkey;
		this.rvHottopic = rvHottopic;
		this.rvHotvideo = rvHotvideo;
		this.rvSearch = rvSearch;
		this.tvGiveUp = tvGiveUp;
		this.tvMoreTopic = tvMoreTopic;
		this.tvTopicLabel = tvTopicLabel;

	}

	/**
	 * With attachToRoot true the inflated layout is added to root. With false, root only supplies
	 * the layout parameters.
	 */
	@NonNull public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }
	@Deprecated @NonNull public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

		// Inflates R.layout.layout_search and returns its binding, typed by the explicit type
		// argument.
		return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, bindingComponent);
	 }

	@NonNull public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
		 return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated @NonNull public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		 // No parent is given, so the layout is not attached and its root-level layout parameters
		 // have no parent to resolve against.
		 return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, bindingComponent);
	}

	public static LayoutSearchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The view must be the root of an already inflated layout_search, and the result is cast to
	 * this type.
	 */
	@Deprecated public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (LayoutSearchBinding)bind(bindingComponent, view, R.layout.layout_search);
	}
}
