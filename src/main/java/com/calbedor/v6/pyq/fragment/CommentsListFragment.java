/*
 * Shows a paged list of comment posts for the URL stored under "FragmentUrl", in either a normal
 * mode or a topic mode. onCreate reads the list type and an optional CommentsPlate. onViewCreated
 * passes the type to CommentsListViewModel, builds the topic header, login tip and refresh
 * setting, subscribes to RxBus events and installs the share listener. Each row is drawn by
 * CommentsViewProvider, whose callbacks send reply, like, share, report and delete actions to the
 * view model, dialogs or other screens. Results come back through LiveData and edit adapter items
 * in place. Video playback is released whenever the page turns invisible, is hidden or is
 * destroyed.
 */
package com.calbedor.v6.pyq.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragment;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentCommentsListBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.card.FlyCardFragment;
import com.calbedor.nmip.common.ui.card.FlyCardType;
import com.calbedor.nmip.common.ui.card.SlipCardEvent;
import com.calbedor.nmip.common.ui.moments.EditCommentEvent;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.bean.LikeUser;
import com.calbedor.v6.pyq.provider.CommentsViewProvider;
import com.calbedor.v6.pyq.provider.OnCommentsProviderListener;
import com.calbedor.v6.pyq.vm.CommentsListViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Iterator;

import me.drakeet.multitype.MultiTypeAdapter;

public class CommentsListFragment extends ListFragment<CommentsListViewModel, FragmentCommentsListBinding> {
    private String TAG = "CommentsListFragment";
    /**
     * Argument key for the list type; this class checks for "LIST_TYPE_TOPIC" and falls back to
     * "LIST_TYPE_NORMAL" when the key is absent.
     */
    public static final String COMMENT_LIST_TYPE = "isMySelfComments";


    /**
     * Key for a Serializable CommentsPlate, read only in onCreate and used to fill the topic
     * header.
     */
    public static final String COMMENT_PLATE = "comment_plate";
    /**
     * Created once in initAdapter; the delete and like handlers cast its items to CommentsListDto,
     * so each item must be one unless onShowAllReply has swapped the list.
     */
    protected MultiTypeAdapter adapter;
    private MultiTypeAdapter topicsAdapter;

    private CommentDialog commentDialog;//评论窗口
    protected String listType = "LIST_TYPE_NORMAL";//列表类型

    private CommentsPlate commentsPlate;

    /**
     * "FragmentUrl" holds the request URL, and the value "/personal?" turns on the login tip and
     * pull-to-refresh. No plate is stored here, so onCreate leaves commentsPlate null for
     * instances made this way.
     */
    public static CommentsListFragment newInstance(String fragmentId, String listType) {
        CommentsListFragment commentsListFragment = new CommentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FragmentUrl", fragmentId);
        bundle.putString(COMMENT_LIST_TYPE, listType);
        commentsListFragment.setArguments(bundle);
        return commentsListFragment;
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected View getStateView(View view) {
        // The state view is built around clList, not the view the base class passes in.
        return super.getStateView(binding.clList);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    /**
     * Set in onResume and cleared in onStop, not onPause, so it stays true while the fragment is
     * only paused.
     */
    private boolean onResume = false;

    @Override
    public void onResume() {
        super.onResume();
        onResume = true;
        // Re-checks login on every resume so that the login tip hides after the user returns from
        // the login screen.
        initEmptyLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        onResume = false;
    }

    /**
     * Needs both the pager visibility hint and the resumed flag; used so that only the page on
     * screen reacts to SlipCardEvent.
     */
    public boolean isRealVisible() {
        return getUserVisibleHint() && onResume;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getString(COMMENT_LIST_TYPE, "LIST_TYPE_NORMAL");
            // The plate is optional and only cast when present; topic mode depends on it being
            // supplied here.
            Serializable o = getArguments().getSerializable(COMMENT_PLATE);
            if (o != null) {
                commentsPlate = (CommentsPlate) o;
            }
        }
    }

    private void stopVideo() {
        // Releases every video held by GSYVideoManager, not just videos in this list.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only losing visibility stops playback; becoming visible again does not restart anything.
        if (!isVisibleToUser) {
            stopVideo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopVideo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.listType = listType;
        initEmptyLayout();
        // If the user logged in elsewhere, the button just refreshes; otherwise it opens the login
        // screen.
        binding.tvLogin.setOnClickListener((v) -> {
            if (LoginHelper.haveLogin()) {
                onRefresh();
            } else {
                BaseActivity.goToLogin(getActivity());
            }
        });
        // Topic mode reads commentsPlate directly, so the COMMENT_PLATE argument must be set for
        // it.
        if ("LIST_TYPE_TOPIC".equals(listType)) {
            //初始化话题的ui界面
            binding.rlCommentTopicLabel.setVisibility(View.VISIBLE);
            binding.tvCommentTopicName.setText(commentsPlate.name);
            binding.tvCommentTopicDesc.setText(commentsPlate.desc);
            // The logo is centre-cropped first, then its corners are rounded with a 16 px radius;
            // the order matters because the rounding applies to the cropped image.
            Glide.with(binding.ivCommentTopicLogo).load(commentsPlate.logoUrl).apply(
                    new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(16))
            ).into(binding.ivCommentTopicLogo);
            Glide.with(binding.ivCommentTopicBg).load(commentsPlate.bgPicUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.empty_drawable))
                    .into(binding.ivCommentTopicBg);
            binding.ivBack.setOnClickListener(v -> getActivity().finish());
        } else {
            binding.rlCommentTopicLabel.setVisibility(View.GONE);
        }
        // Pull-to-refresh is enabled only for the "/personal?" URL; every other list has it turned
        // off here.
        boolean isMyComments = getUrl().equals("/personal?");
        binding.ptr.setEnableRefresh(isMyComments);

        // Both RxBus subscriptions add their Disposable to mCompositeSubscription in onSubscribe.
        registerEvent();
        initShareListener();
    }

    /**
     * Each call builds a new dialog and adapter bound to this one item, and it uses whichever
     * static share listener is current at that moment.
     */
    private Dialog initNewsOptionDialog(CommentsListDto news) {
        return new NewsOptionDialogV2(getActivity(),
                new CommentsListDtoOptionAdapter(getContext(), news, mShareListener));
    }

    /**
     * Static, so all instances share one listener; each initShareListener call replaces it with
     * the listener of the most recently created view.
     */
    private static ShareListener mShareListener;

    private void initShareListener() {
        mShareListener = (code, platform, shareInfo) -> {
            String msg;
            // Any code other than fail or cancel counts as success, and only success reports the
            // share to the view model using the shared item's id.
            if (code == ShareListener.TYPE_FAIL) {
                msg = "分享失败";
            } else if (code == ShareListener.TYPE_CANCEL) {
                msg = "分享取消";
            } else {
                CommentsListViewModel.onRepoCommentsShare(String.valueOf(shareInfo.getId()));
                msg = "分享成功";
            }
            ToastUtils.showLong(msg);
        };
    }

    /**
     * Built lazily by initListener and handed to every CommentsViewProvider; it must exist before
     * getCommentsViewProvider runs.
     */
    protected OnCommentsProviderListener onCommentsProviderListener;

    protected void initListener() {
        if (onCommentsProviderListener == null) {
            onCommentsProviderListener = new OnCommentsProviderListener() {

                @Override
                public void onReply(CommentsListDto dto) {
                    // The dialog is reused while it is open, and the commit listener is replaced
                    // on every reply so that it captures the current dto. On dismiss the field is
                    // cleared, so the next reply creates a fresh dialog.
                    if (LoginHelper.haveLogin()) {
                        if (commentDialog == null)
                            commentDialog = new CommentDialog();
                        commentDialog.setCommitListener((content, dialog) -> {
                            //提交评论回复
                            viewModel.addCommentReply(false,
                                    dto.id, content, -1, dto.crUserId);
                            dialog.dismiss();
                        });
                        commentDialog.replayMode(false);
                        commentDialog.setOnDismissListener((dialog) -> {
                            commentDialog = null;
                        });
                        commentDialog.show(getChildFragmentManager(), "cc");
                    } else {
                        BaseActivity.goToLogin(getActivity());
                    }
                }

                @Override
                public void onZan(CommentsListDto dto) {
                    // The position is looked up with equals before the login check; if the item is
                    // not found, -1 is passed on, and the zanCommentsListDto observer ignores -1.
                    int position = adapter.getItems().indexOf(dto);
                    if (LoginHelper.haveLogin()) {
                        viewModel.submitCommentsLike(dto, position);
                    } else {
                        BaseActivity.goToLogin(getActivity());
                    }
                }

                @Override
                public void onShare(CommentsListDto dto) {
                    // Sharing needs no login, unlike reply, like and report.
                    initNewsOptionDialog(dto).show();
                }

                @Override
                public void onJuBao(CommentsListDto dto) {
                    if (LoginHelper.haveLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(CommentsJuBaoFragment.COMMENT_JUBAO_NAME, dto.plateName);
                        bundle.putString(CommentsJuBaoFragment.COMMENT_JUBAO_DESC, dto.docContent);
                        // The numeric id is converted to a string because CommentsJuBaoFragment
                        // reads it with getString.
                        bundle.putString(CommentsJuBaoFragment.COMMENT_JUBAO_ID, String.valueOf(dto.id));
                        WrapperActivity.go(getActivity(), android.R.color.transparent, false,
                                CommentsJuBaoFragment.class.getName(), bundle);
                    } else {
                        BaseActivity.goToLogin(getActivity());
                    }
                }

                /**
                 * 自己的朋友圈的删除操作
                 */
                @Override
                public void onDelete(CommentsListDto dto) {
                    // Only the positive button calls deleteComment. The list is not changed here;
                    // rows are removed by the "delete_comment" observer in observeLiveData.
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle("确认")
                            .setMessage("您确定要删除本条朋友圈？")
                            .setCancelable(true)
                            .setPositiveButton("确定", (dialog, which) ->
                                    viewModel.deleteComment(String.valueOf(dto.id)))
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create();
                    alertDialog.show();
                    if (alertDialog.getWindow() != null) {
                        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
                        // The window is widened after show() to 90% of the screen; for example, a
                        // 1080 px wide screen gives 1080 * 9 / 10 = 972 px.
                        layoutParams.width = ScreenUtils.getScreenWidth() * 9 / 10;
                        layoutParams.gravity = Gravity.CENTER;
                        alertDialog.getWindow().setAttributes(layoutParams);
                    }
                }

                /**
                 * 自己的朋友圈点击回复更多
                 */
                @Override
                public void onShowAllReply(CommentsListDto dto) {
                    // Replaces the whole adapter list with this item's comment list instead of
                    // expanding the single row.
                    adapter.setItems(dto.getCommentList());
                    adapter.notifyDataSetChanged();
                }
            };
        }
    }

    private void initEmptyLayout() {
        // Applies only to the "/personal?" list: logged-out users see the login tip and logged-in
        // users see the data. Other URLs keep the visibility the layout sets.
        if (getArguments().getString("FragmentUrl").equals("/personal?")) {
            binding.llTipLogin.setVisibility(!LoginHelper.haveLogin() ? View.VISIBLE : View.GONE);
            binding.llData.setVisibility(!LoginHelper.haveLogin() ? View.GONE : View.VISIBLE);
        }
    }

    private void registerEvent() {
        RxBus.get().toObservable(SlipCardEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SlipCardEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);

                    }

                    @Override
                    public void onNext(SlipCardEvent slipCardEvent) {
                        // The moment card opens when the event string equals this page's URL or
                        // equals "OnSelected", and in both cases only when the page is really
                        // visible.
                        if (isRealVisible()) {//如果用户可见
                            if (slipCardEvent.getString().equals(getUrl())) {
                                FlyCardFragment.open(getContext(), FlyCardType.moment, getUrl());
                            } else if (slipCardEvent.getString().equals("OnSelected")) {
                                FlyCardFragment.open(getContext(), FlyCardType.moment, getUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        RxBus.get().toObservable(EditCommentEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditCommentEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);

                    }

                    @Override
                    public void onNext(EditCommentEvent editCommentEvent) {
                        // Scrolls to the top only for a successful edit and only when the list
                        // already has an adapter.
                        if (editCommentEvent.isResult()) {
                            if (getRecyclerView() != null && getRecyclerView().getAdapter() != null) {
                                getRecyclerView().scrollToPosition(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Ids are compared as strings, with item.id converted through "" + item.id. Every matching
        // row is removed, the empty state is shown if nothing is left, and the whole list is
        // redrawn because positions have shifted.
        LiveDataBus.get().with("delete_comment", String.class).observe(getViewLifecycleOwner(), commentId -> {
            Iterator<?> iterator = adapter.getItems().iterator();
            while (iterator.hasNext()) {
                CommentsListDto item = (CommentsListDto) iterator.next();
                if (commentId.equals("" + item.id)) {
                    iterator.remove();
                }
            }
            if (adapter.getItems().size() == 0) {
                mHolder.showEmpty();
            }
            adapter.notifyDataSetChanged();
        });
        // p is the row position sent from onZan, and -1 means the row was not found. The current
        // user is built from stored user info.
        viewModel.zanCommentsListDto.observe(getViewLifecycleOwner(), (p) -> {
            if (p == -1) {
                return;
            }
            CommentsListDto dto = (CommentsListDto) adapter.getItems().get(p);
            LikeUser likeUser = new LikeUser();
            UserInfo userInfo = LoginHelper.getUserInfoFromSP();
            likeUser.likeUserId = userInfo.getId();
            likeUser.likeUserName = userInfo.getNickName();
            likeUser.headPicUrl = userInfo.getHeadPicUrl();
            // When isMeLike() reports true, every like entry with the user's id is removed;
            // otherwise the user is appended to the list.
            if (dto.isMeLike()) {
                for (Iterator<LikeUser> iterator = dto.getLikeUsers().iterator(); iterator.hasNext(); ) {
                    LikeUser item = iterator.next();
                    if (item.likeUserId == likeUser.likeUserId) {
                        iterator.remove();
                    }
                }
            } else {
                dto.getLikeUsers().add(likeUser);
            }
            // Only the affected row is rebound, because no positions change.
            adapter.notifyItemChanged(p);
        });
    }

    @Override
    protected Class<CommentsListViewModel> getViewModelClass() {
        return CommentsListViewModel.class;
    }


    @Override
    protected MultiTypeAdapter initAdapter() {
        // Later calls reuse the same adapter, so the listener and the provider registration are
        // set up only once.
        if (adapter == null) {
            adapter = new MultiTypeAdapter();
            initListener();
            adapter.register(CommentsListDto.class, getCommentsViewProvider());
        }
        return adapter;
    }

    protected BaseItemViewBinder getCommentsViewProvider() {
        // The provider receives the list type, so rows can be drawn differently in topic mode and
        // normal mode.
        CommentsViewProvider provider = new CommentsViewProvider(listType);
        provider.setOnCommentsProviderListener(onCommentsProviderListener);
        return provider;
    }


    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected int getInitPageIndex() {
        // Paging for this list starts at page 1.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments_list;
    }
}
