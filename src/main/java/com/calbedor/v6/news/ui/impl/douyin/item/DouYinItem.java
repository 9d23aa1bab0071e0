/*
 * Defines one item that fills a set of views from the douyin view package. init receives the
 * Android context, a lifecycle owner and a fragment manager. Each display method then receives one
 * view to populate: video, info, collect, comment, like, share, dialog and double click.
 * Implementations decide what each view shows and which callbacks it gets.
 */
package com.calbedor.v6.news.ui.impl.douyin.item;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCollectView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCommentView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinDoubleClickView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinInfoView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinLikeView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinShareView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinVideoView;
import com.calbedor.v6.news.ui.impl.douyin.view.IDouYinDialogView;

public interface DouYinItem {
    /**
     * Receives the host context, the lifecycle owner and the fragment manager that the item may
     * need for its later display calls.
     */
    void init(Context context, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager);

    void displayVideo(DouYinVideoView douYinVideoView);

    void displayInfo(DouYinInfoView douYinInfoView);

    void displayCollectView(DouYinCollectView douYinCollectView);

    void displayComment(DouYinCommentView douYinCommentView);

    void displayLike(DouYinLikeView douYinLikeView);

    void displayShare(DouYinShareView douYinShareView);

    /**
     * Passes the dialog view, which exposes onDialogShow with a supported-screen value and a
     * maximum view size.
     */
    void displayDialogView(IDouYinDialogView iDouYinDialogView);

    void displayDoubleClickView(DouYinDoubleClickView douYinDoubleClickView);

}
