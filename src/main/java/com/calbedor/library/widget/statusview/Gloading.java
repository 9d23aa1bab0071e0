package com.calbedor.library.widget.statusview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Shows a loading, failed, network-error or empty view over a content view. wrap() puts the content
 * into a wrapper; the returned Holder switches the status view, which an Adapter makes for each
 * status (1 loading, 2 success, 3 load failed, 4 network error, 5 empty).
 */
public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_NETWORK_ERROR = 4;
    public static final int STATUS_EMPTY_DATA = 5;

    private static final String TAG = "Gloading";
    private static boolean sDebug = false;
    private static volatile Gloading sDefault;

    private final Adapter mAdapter;

    /**
     * Makes the view shown for a status. convertView is the view shown before, to reuse.
     */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        mAdapter = adapter;
    }

    public static void debug(boolean debug) {
        sDebug = debug;
    }

    /**
     * A Gloading making its status views with adapter.
     */
    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    /**
     * Sets the adapter of the Gloading that getDefault() returns.
     */
    public static void initDefault(Adapter adapter) {
        sDefault = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (sDefault == null) {
            synchronized (Gloading.class) {
                if (sDefault == null) {
                    sDefault = new Gloading(null);
                }
            }
        }
        return sDefault;
    }

    /**
     * Status views are shown over the activity's content.
     */
    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new Holder(mAdapter, activity, content);
    }

    /**
     * Puts view into a new FrameLayout wrapper, in view's place in its parent if it has one; the
     * status views are shown over view inside the wrapper.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(view);
            group.removeView(view);
            if (lp != null) {
                group.addView(wrapper, index, lp);
            } else {
                group.addView(wrapper, index);
            }
        } else if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    /**
     * Switches the status view of one wrapped content.
     */
    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private Runnable mRetryTask;
        private Object mData;
        private View mCurStatusView;
        private int mCurState;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            mAdapter = adapter;
            mContext = context;
            mWrapper = wrapper;
        }

        /**
         * The task the status view runs when the user asks to try again.
         */
        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        /**
         * Data for the adapter, such as the message of a failure.
         */
        public Holder withData(Object data) {
            mData = data;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showNetworkError() {
            showLoadingStatus(STATUS_NETWORK_ERROR);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        private void showLoadingStatus(int status) {
            if (mAdapter == null || mWrapper == null) {
                if (sDebug) {
                    Log.w(TAG, "no adapter or wrapper, status " + status + " not shown");
                }
                return;
            }
            if (sDebug) {
                Log.d(TAG, "status " + mCurState + " -> " + status);
            }
            mCurState = status;
            View view = mAdapter.getView(this, mCurStatusView, status);
            if (view == null) {
                return;
            }
            if (view != mCurStatusView && mCurStatusView != null) {
                mWrapper.removeView(mCurStatusView);
            }
            if (view.getParent() != mWrapper) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.bringToFront();
            mCurStatusView = view;
        }

        public Context getContext() {
            return mContext;
        }

        public ViewGroup getWrapper() {
            return mWrapper;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public Object getData() {
            return mData;
        }
    }
}
