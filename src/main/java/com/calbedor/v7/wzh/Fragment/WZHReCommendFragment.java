/*
 * Shows a horizontal strip of media accounts above a vertical, paged list of content items, both
 * filled from the view model's LiveData. onViewCreated builds the lists and the share callback,
 * then asks the view model for the strip and the first page. The content observer either replaces
 * or appends items depending on viewModel.offset, then sets offset to the adapter's item count,
 * which the load-more listener checks to decide whether another page is worth asking for. Item
 * actions (subscribe, like, reply, share) go from the content item binder to the view model, and
 * their results come back through actionMutableLiveData. Subscription changes are shared with
 * other screens through RxBus MediaSubscribeEvent: this fragment posts one after a subscribe
 * result and, from onCreate, listens for them to update matching items by site id.
 */
package com.calbedor.v7.wzh.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentWzhConcernBinding;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.news.ui.impl.MediaContentListDataOptionViewAdapter;
import com.calbedor.v7.wzh.MediaEvent;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.ReCommendChannelViewProvider;
import com.calbedor.v7.wzh.ReCommendContentViewProvider;
import com.calbedor.v7.wzh.ViewModel.WZHRecommendViewModel;
import com.calbedor.v7.wzh.bean.ActionResult;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WZHReCommendFragment extends DataBindingFragment<WZHRecommendViewModel, FragmentWzhConcernBinding> {
    /**
     * Adapter for the horizontal media strip; created in initView and filled wholesale by the
     * recommendMediaList observer.
     */
    MultiTypeAdapter recommendMediaAdapter;

    /**
     * Adapter for the vertical content list. The subscription listener and the action observer
     * cast every item to MediaContentListData, so only that type is registered on it.
     */
    protected MultiTypeAdapter recommendContentAdapter;

    /**
     * Set by initShareListener, which runs before any share dialog can be built; handed to each
     * MediaContentListDataOptionViewAdapter.
     */
    private ShareListener mShareListener;

    /**
     * Created lazily on the first reply and set back to null on dismiss, so each reply gets a
     * fresh dialog.
     */
    protected CommentDialog commentDialog;//评论框

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates both adapters that the LiveData observers and the subscription listener
        // write into, and registers the refresh listener before any load starts.
        initView();
        initShareListener();
        viewModel.loadServiceChildChannel();//请求头部媒体矩阵
        viewModel.loadListData();//请求内容
        // The holder wraps flListRoot to switch between loading, empty, failed and success views;
        // it stays on loading until the first content result arrives.
        initHolder(getBinding().flListRoot);
        mHolder.showLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate, before the views exist, hence the null check on the adapter.
        // Example: an event for site_id 12 with is_subscribe true sets the flag on every item
        // whose subscribe block has site_id 12 and redraws each such row on its own.
        Disposable subscribe = RxBus.get().toObservable(MediaSubscribeEvent.class).subscribe(new Consumer<MediaSubscribeEvent>() {
            @Override
            public void accept(MediaSubscribeEvent mediaSubscribeEvent) throws Exception {
                MediaDetailData mediaDetailData = mediaSubscribeEvent.getMediaDetailData();
                if (recommendContentAdapter != null && recommendContentAdapter.getItems() != null && recommendContentAdapter.getItems().size() > 0) {
                    List<?> items = recommendContentAdapter.getItems();
                    for (int i = 0; i < items.size(); i++) {
                        // Items without a subscribe block are skipped rather than compared.
                        if (((MediaContentListData) items.get(i)).getSubscribe() != null) {
                            if (((MediaContentListData) items.get(i)).getSubscribe().getSite_id() == mediaDetailData.getSite_id()) {
                                ((MediaContentListData) items.get(i)).getSubscribe().setIs_subscribe(mediaDetailData.getIs_subscribe());
                                recommendContentAdapter.notifyItemChanged(i);
                            }
                        }

                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Stream errors are only printed.
                throwable.printStackTrace();
            }
        });
        mCompositeSubscription.add(subscribe);
    }

    protected void initView() {
        //进行下拉刷新和上啦加载控制器的初始化
        getBinding().ptr.setEnableAutoLoadMore(true);
        getBinding().ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A page is treated as the last when the item count is not a multiple of
                // viewModel.count. Example: count 10 with 25 items gives remainder 5, so the toast
                // shows and load-more stops; with 30 items another page is requested, and an empty
                // reply then leaves the list as it is because offset is not 0.
                if (recommendContentAdapter.getItems() != null && recommendContentAdapter.getItems().size() % viewModel.count != 0) {
                    ToastUtils.showLong("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                    getBinding().ptr.finishLoadMore();//撞不等分停止上拉控制器
                } else {
                    viewModel.loadListData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting offset to 0 makes the content observer replace the list instead of
                // appending.
                viewModel.offset = 0;//偏移量初始化
                viewModel.loadListData();
            }
        });
        recommendMediaAdapter = new MultiTypeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ReCommendChannelViewProvider recommendChannelViewprovider = new ReCommendChannelViewProvider(this);
        recommendMediaAdapter.register(MediaDetailData.class, recommendChannelViewprovider);
        getBinding().recommendMediaList.setLayoutManager(linearLayoutManager);
        getBinding().recommendMediaList.setAdapter(recommendMediaAdapter);
        //更多跳转监听
        getBinding().recommendChannelMore.setOnClickListener(v -> {
            // Only posts a MediaEvent with this tag; whatever handles it listens on the bus
            // elsewhere.
            RxBus.get().post(new MediaEvent("WZH_GZ"));//发送更多跳转
        });
        //内容列表部分的初始化
        recommendContentAdapter = new MultiTypeAdapter();
        recommendContentAdapter.register(MediaContentListData.class, getReCommendContentViewProvider());
        getBinding().recommendContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recommendContentList.setAdapter(recommendContentAdapter);

    }
    /**
     * Builds the content item binder and routes each of its callbacks; subclasses can override it
     * to supply another binder.
     */
    protected BaseItemViewBinder getReCommendContentViewProvider() {
        ReCommendContentViewProvider reCommendContentViewProvider = new ReCommendContentViewProvider();
        reCommendContentViewProvider.setFragment(this);
        reCommendContentViewProvider.setRecyclerView(getBinding().recommendContentList);
        reCommendContentViewProvider.setOnConcernListener(new ReCommendContentViewProvider.onConcernListener() {
            @Override
            public void onConcern(MediaContentListData data, int position) {
                viewModel.onConcern(data, position);
            }

            @Override
            public void onLike(Object itemData, int position) {
                viewModel.onLike(itemData, position);
            }

            @Override
            public void onReply(Object itemData, int position) {
                // Not logged in: opens the login screen and shows no comment dialog.
                if (!LoginHelper.haveLogin()) {
                    BaseActivity.goToLogin(getActivity());
                    return;
                }
                if (commentDialog == null) {
                    commentDialog = new CommentDialog();
                }
                // The commit listener sends the text, with the item and position, to
                // viewModel.onReply and closes the dialog.
                commentDialog.setCommitListener((content, dialog) -> {
                    viewModel.onReply(itemData, position, content);
                    dialog.dismiss();
                });
                commentDialog.replayMode(false);
                // Clearing the field on dismiss is what lets the null check above create a new
                // dialog next time.
                commentDialog.setOnDismissListener(dialogInterface -> {
                    commentDialog = null;
                });
                commentDialog.show(getChildFragmentManager(), "cc");
            }

            @Override
            public void onCollect(Object itemData, int position) {
                return;
            }

            @Override
            public void onShare(Object itemData, int position) {
                // The item is read from the adapter by position rather than from the itemData
                // argument.
                initNewsOptionDialog(recommendContentAdapter.getItems().get(position))
                        .show();
            }
        });
        return reCommendContentViewProvider;
    }
    /**
     * Casts item to MediaContentListData, so any other type throws ClassCastException; the dialog
     * is returned unshown for the caller to show.
     */
    protected Dialog initNewsOptionDialog(Object item) {
        //分享的参数
        MediaContentListData webShareInfo = (MediaContentListData) item;
        //分享的页面
        MediaContentListDataOptionViewAdapter dataOptionViewAdapter =
                new MediaContentListDataOptionViewAdapter(getContext(), webShareInfo, mShareListener);
        //分享的弹出框
        return new NewsOptionDialogV2(getActivity(), dataOptionViewAdapter);
    }
    /**
     * Codes 1 and 2 each have their own toast. Every other type value falls through to the
     * third message.
     */
    protected void initShareListener() {//分享的回调
        this.mShareListener = (type, platform, info) -> {
            String msg;
            if (type == ShareListener.TYPE_FAIL) {
                msg = "\u5206\u4eab\u5931\u8d25";
            } else if (type == ShareListener.TYPE_CANCEL) {
                msg = "\u5206\u4eab\u53d6\u6d88";
            } else {
                msg = "\u5206\u4eab\u6210\u529f";
            }

            ToastUtils.showLong(msg);
        };
    }//初始化分享监听


    @Override
    protected Class<WZHRecommendViewModel> getViewModelClass() {
        return WZHRecommendViewModel.class;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry reloads only the content list, using the current offset, and not the media strip.
        viewModel.loadListData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video player whenever this fragment pauses.
        GSYVideoManager.onPause();
    }

    @Override
    protected void observeLiveData() {
        //媒体模块的数据观察
        viewModel.recommendMediaList.observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> list) {
                recommendMediaAdapter.setItems(list);
                recommendMediaAdapter.notifyDataSetChanged();
            }
        });
        //内容的刷新
        viewModel.recommendContentList.observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> list) {
                // Both animations are stopped whatever the outcome, so neither spinner is left
                // running.
                getBinding().ptr.finishRefresh();//停止加载动画
                getBinding().ptr.finishLoadMore();
                // Null means the load failed and an empty list means no data; both change the
                // holder only on the first page (offset 0), so a failed or empty later page keeps
                // the items already shown.
                if (list == null) {
                    if (viewModel.offset == 0) {
                        mHolder.showLoadFailed();
                    }
                } else if (list.size() == 0) {//内容为空
                    if (viewModel.offset == 0) {
                        mHolder.showEmpty();
                    }
                } else {
                    mHolder.showLoadSuccess();
                    List items = recommendContentAdapter.getItems();
                    if (viewModel.offset == 0) {
                        recommendContentAdapter.setItems(list);
                    } else {
                        // Later pages are appended in place into the list the adapter already
                        // holds.
                        items.addAll(list);
                    }
                    // Example: a first page of 10 sets offset to 10, a second page of 10 sets it
                    // to 20, which the next request uses.
                    viewModel.offset = recommendContentAdapter.getItems().size();
                    recommendContentAdapter.notifyDataSetChanged();
                }
            }
        });
        //操作的回调返回观察（关注，点赞，收藏，评论）
        viewModel.actionMutableLiveData.observe(this, new Observer<ActionResult>() {
            @Override
            public void onChanged(ActionResult actionResult) {
                // A subscribe result applies to every item from the same site, not just the tapped
                // one: the site id is read from the item at the result's index, and
                // Boolean.parseBoolean gives true only for "true" ignoring case, false for
                // anything else.
                if (actionResult.getActionName().equals("onConcern")){//关注操作的回调
                    List<?> items = recommendContentAdapter.getItems();
                    int siteId=((MediaContentListData) items.get(actionResult.getIndex())).getSubscribe().getSite_id();//目标site_id
                    for (int i=0;i<items.size();i++){
                        if (((MediaContentListData) items.get(i)).getSubscribe() != null && ((MediaContentListData) items.get(i)).getSubscribe().getSite_id()==siteId){
                            ((MediaContentListData) items.get(i)).getSubscribe().setIs_subscribe(Boolean.parseBoolean(actionResult.getActionResult()));
                        }
                    }
                    MediaDetailData mediaDetailData=new MediaDetailData();
                    mediaDetailData.setSite_id(siteId);
                    mediaDetailData.setName(((MediaContentListData) items.get(actionResult.getIndex())).getSubscribe().getName());
                    mediaDetailData.setIs_subscribe(Boolean.parseBoolean(actionResult.getActionResult()));
                    // Other screens learn of the change through the bus; the full refresh below
                    // redraws every row that was updated.
                    RxBus.get().post(new MediaSubscribeEvent(mediaDetailData));
                    recommendContentAdapter.setItems(items);//刷新
                    recommendContentAdapter.notifyDataSetChanged();
                }
                if (actionResult.getActionName().equals("onReply")) {//评论操作回调
                }
                // A like only redraws its row when the result string is exactly "true".
                if ("onLike".equals(actionResult.getActionName()) && "true".equals(actionResult.getActionResult())) {//点赞操作的回调
                    int position = actionResult.getIndex();
                    recommendContentAdapter.notifyItemChanged(position);
                }
            }
        });
        // Any tip message from the view model is shown as a long toast.
        viewModel.tipMessage.observe(this,msg->{//提示消息的观察
            ToastUtils.showLong(msg);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh_concern;
    }
}
