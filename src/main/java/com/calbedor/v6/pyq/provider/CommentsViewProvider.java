/*
 * Binds one comment feed entry (a CommentsListDto) into an ItemCommentBinding row. It shows the
 * avatar, author, relative time, plate name and an HTML body whose #topic# runs become clickable.
 * Below that comes a video player, a sized single image or a three-column grid, chosen by docType,
 * followed by the like-user chips and the reply list. The share, reply, like, delete and report
 * taps only hand the dto to an OnCommentsProviderListener set from outside. The constructor's
 * listType picks between the delete layout and the share/report layout. Topic taps look up the
 * plate list cached in SharedPreferences and open a wrapper activity hosting that topic's comment
 * list.
 */
package com.calbedor.v6.pyq.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemCommentBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.news.ui.search.provider.CustomMovementMethod;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.ui.moments.NineGridViewAdapter;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.pyq.bean.CommentReply;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.bean.LikeUser;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;
import com.calbedor.v6.pyq.view.CommentClickableSpan;
import com.calbedor.v6.pyq.vm.CommentsListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Rows are recycled, so each bind path sets the visibility of every view it touches instead of
 * relying on layout defaults; otherwise a row reused from a video entry could keep showing its
 * player.
 */
public class CommentsViewProvider extends BaseItemViewBinder<ItemCommentBinding> {

    /**
     * Only compared against "LIST_TYPE_MYSELF" in initDeleteButton; any other value, null
     * included, gives the share/report layout.
     */
    private final String listType;
    /**
     * Matches a hash, one or more non-hash characters and a closing hash; for "go #Run# now" the
     * match is "#Run#" spanning 3 to 8.
     */
    private static final String TOPIC_REGEX = "#[^#]+#";
    private FragmentManager fragmentManager;
    /**
     * May stay null; every click handler checks it, so taps do nothing until a listener is set.
     */
    private OnCommentsProviderListener onCommentsProviderListener;

    public CommentsViewProvider(String listType) {
        this.listType = listType;
    }

    public void setOnCommentsProviderListener(OnCommentsProviderListener onCommentsProviderListener) {
        this.onCommentsProviderListener = onCommentsProviderListener;
    }

    @Override
    protected ItemCommentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemCommentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ItemCommentBinding binding, Object item) {
        Context context = binding.getRoot().getContext();
        // The adapter must only route CommentsListDto items here; anything else fails this cast.
        CommentsListDto dto = (CommentsListDto) item;

        initCommonView(binding, dto);

        // Type 3 shows the player and hides both image views; type 2 shows both image views and
        // lets initImages hide the one it does not need; every other type hides all three.
        if (dto.docType == 3) {//视频
            binding.sgvp.setVisibility(View.VISIBLE);
            binding.ivSingleImage.setVisibility(View.GONE);
            binding.rvGrid.setVisibility(View.GONE);
            initVideo(binding, context, dto);
        } else if (dto.docType == 2) {//图片
            binding.sgvp.setVisibility(View.GONE);
            binding.ivSingleImage.setVisibility(View.VISIBLE);
            binding.rvGrid.setVisibility(View.VISIBLE);
            initImages(binding, context, dto);
        } else {
            binding.rvGrid.setVisibility(View.GONE);
            binding.sgvp.setVisibility(View.GONE);
            binding.ivSingleImage.setVisibility(View.GONE);
        }

        // These run after the media section; initDeleteButton sets the final visibility of the
        // share, report and delete buttons for the list type.
        initShareButton(binding, dto);
        initLikeAndReplyList(binding, dto);
        initReplyButton(binding, dto);
        initLikeButton(binding, context, dto);
        initDeleteButton(binding, context, dto);
        initJuBaoButton(binding, context, dto);
    }

    /**
     * 初始化转发按钮点击
     *
     * @param binding
     * @param dto
     */
    private void initShareButton(ItemCommentBinding binding, CommentsListDto dto) {
        binding.llCommentShare.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onShare(dto);
            }
        });
    }

    private void initCommonView(ItemCommentBinding binding, CommentsListDto dto) {
        Glide.with(binding.commentAvatar)
                .load(dto.headPicUrl)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.commentAvatar);
        binding.commentUsername.setText(dto.crUserName);
        // crTime is converted with Long.valueOf and shown as a span relative to now.
        binding.commentDate.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(Long.valueOf(dto.crTime)));

        binding.commentTopic.setText(dto.plateName);

        // Content without '#' is only HTML-parsed, and null becomes an empty string. Content with
        // '#' also goes through getTopicContent, which targets the expandable view's inner content
        // TextView.
        if (TextUtils.isEmpty(dto.docContent) || !dto.docContent.contains("#")) {
            binding.expandableText.setText(Html.fromHtml(dto.docContent == null ? "" : dto.docContent));
        } else {
            binding.expandableText.setText(getTopicContent(Html.fromHtml(dto.docContent), binding.expandableText.getContentTextView()));
        }
    }

    /**
     * 初始化图片
     *
     * @param binding
     * @param context
     * @param dto
     */
    protected void initImages(ItemCommentBinding binding, Context context, CommentsListDto dto) {
        // No appendix entries hides both image views, so a type-2 comment with no attachments
        // shows as text only.
        if (dto.getAppendixList().size() == 0) {
            binding.ivSingleImage.setVisibility(View.GONE);
            binding.rvGrid.setVisibility(View.GONE);
            LogUtils.e("initImages", "dto.getAppendixList().size() == 0");
        } else if (dto.getAppendixList().size() == 1) {//只有一张图片
            binding.ivSingleImage.setVisibility(View.VISIBLE);
            binding.rvGrid.setVisibility(View.GONE);

            CommentsAppendixListDTO appendix = dto.getAppendixList().get(0);
            // A null first entry stops here, before sizing, loading or wiring the click.
            if (appendix == null) return;

            // The stored dimensions are converted with Integer.valueOf before sizing, so the view
            // gets its final box before Glide loads the thumbnail.
            adjustSingleImageSize(Integer.valueOf(appendix.imageWidth), Integer.valueOf(appendix.imageHeight), binding.ivSingleImage);

            Glide.with(binding.ivSingleImage)
                    .load(dto.getAppendixList().get(0).thumb)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .centerCrop()
                    .into(binding.ivSingleImage);

            // Opens the image browser with a one-item list whose initial source is that same
            // full-size url, not the thumbnail.
            binding.ivSingleImage.setOnClickListener(v -> {
                ArrayList<TRSImage> trsImages = new ArrayList<>();
                TRSImage trsImage = new TRSImage();
                trsImage.url = dto.getAppendixList().get(0).url;
                trsImage.des = "";
                trsImage.title = "";
                trsImage.id = 0;
                trsImages.add(trsImage);

                Intent intent = new Intent(context, TRSImageBrowserActivity.class);
                intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, trsImages);
                intent.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, dto.getAppendixList().get(0).url);
                context.startActivity(intent);
            });
            LogUtils.e("initImages", "initImages: 单图" + dto.getAppendixList().size());
        } else {//多张图片
            binding.ivSingleImage.setVisibility(View.GONE);
            binding.rvGrid.setVisibility(View.VISIBLE);

            // A new three-column layout manager and adapter are created on every bind and handed
            // the whole appendix list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            binding.rvGrid.setLayoutManager(gridLayoutManager);
            NineGridViewAdapter nineGridViewAdapter = new NineGridViewAdapter(context, false, gridLayoutManager);
            binding.rvGrid.setAdapter(nineGridViewAdapter);
            nineGridViewAdapter.setData(dto.getAppendixList());
            LogUtils.e("initImages", "initImages: 多图" + dto.getAppendixList().size(), binding.rvGrid.getVisibility() == View.VISIBLE);

        }

    }

    /**
     * 调整单图的尺寸
     *
     * @param imageW
     * @param imageH
     * @param iv
     */
    protected void adjustSingleImageSize(int imageW, int imageH, ImageView iv) {
        // Fixes the longer side at 215dp and scales the other side with integer math before
        // converting both to pixels. The params object is changed in place, without a later
        // setLayoutParams call.
        Context context = iv.getContext();
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();

        if (imageW > imageH) {
            layoutParams.width = AppUtil.dip2px(context, 215);
            // Landscape example: 400x300 gives width 215dp and height 215*300/400 = 161dp after
            // truncation.
            layoutParams.height = AppUtil.dip2px(context, 215 * imageH / imageW);

        } else {
            layoutParams.height = AppUtil.dip2px(context, 215);
            // Portrait or square example: 300x600 gives height 215dp and width 215*300/600 =
            // 107dp. A zero height falls back to a 215dp square, which avoids dividing by zero.
            layoutParams.width = AppUtil.dip2px(context, imageH == 0 ? 215 : 215 * imageW / imageH);
        }
    }

    /**
     * 初始化视频
     *
     * @param binding
     * @param context
     * @param dto
     */
    private void initVideo(ItemCommentBinding binding, Context context, CommentsListDto dto) {

        // Needs at least one appendix entry with a non-empty mp4Url; otherwise the player is
        // hidden.
        if (dto.getAppendixList().size() > 0 && !TextUtils.isEmpty(dto.getAppendixList().get(0).mp4Url)) {
            binding.sgvp.setVisibility(View.VISIBLE);
            //外部辅助的旋转，帮助全屏
            OrientationUtils orientationUtils = new OrientationUtils((Activity) context, binding.sgvp);
            //不需要屏幕旋转
            orientationUtils.setEnable(false);

            binding.sgvp.setUp(dto.getAppendixList().get(0).mp4Url, true, null, null, "");

            // A fresh ImageView is built for each bind to carry the cover frame loaded from the
            // appendix thumb.
            ImageView imageView = new ImageView(context);

            Glide.with(imageView)
                    .load(dto.getAppendixList().get(0).thumb)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .into(imageView);
            binding.sgvp.setThumbImageView(imageView);


            //隐藏title
            binding.sgvp.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            binding.sgvp.getBackButton().setVisibility(View.GONE);

            binding.sgvp.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            //设置全屏按键功能
            binding.sgvp.getFullscreenButton().setOnClickListener(v -> {
                // The orientation helper resolves first, then the player opens its own fullscreen
                // window.
                orientationUtils.resolveByClick();
                binding.sgvp.startWindowFullscreen(context, false, true);
            });

            // The tag joins a fixed prefix with the comment id, and the position is the dto's
            // index in the adapter (-1 when indexOf finds no equal item). Together they identify
            // this player inside the list.
            binding.sgvp.setPlayTag("comments_video" + dto.id);
            binding.sgvp.setPlayPosition(getAdapter().getItems().indexOf(dto));
            binding.sgvp.setAutoFullWithSize(true);
            binding.sgvp.setReleaseWhenLossAudio(false);
            binding.sgvp.setShowFullAnimation(true);
            binding.sgvp.setIsTouchWiget(false);

            // Detaching the player from the window, for example when it scrolls off screen, calls
            // releaseAllVideos, which stops every GSY player, not only this row's.
            binding.sgvp.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    GSYVideoManager.releaseAllVideos();
                }
            });
        } else {
            binding.sgvp.setVisibility(View.GONE);
        }
    }

    /**
     * 举报
     *
     * @param binding
     * @param dto
     */
    private void initJuBaoButton(ItemCommentBinding binding, Context context, CommentsListDto dto) {
        binding.llCommentJubao.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onJuBao(dto);
            }
        });
    }

    /**
     * 处理话题
     *
     * @param spanned  源数据
     * @param textView 源数据的展示View
     * @return
     */
    public static SpannableString getTopicContent(Spanned spanned, TextView textView) {
        // Copies the parsed HTML, keeping its spans, into a mutable SpannableString so topic spans
        // can be added.
        SpannableString spannableString = new SpannableString(spanned);
        Pattern pattern = Pattern.compile(TOPIC_REGEX);
        Matcher matcher = pattern.matcher(spannableString);
        // 有话题时让文字可点击
        if (matcher.find()) {
            // A movement method is needed for the clickable spans to get touch events; it is set
            // only when at least one topic is found.
            textView.setMovementMethod(CustomMovementMethod.getInstance());
            // The probing find consumed the first match; without this reset the loop would start
            // after it and leave the first topic unclickable.
            matcher.reset();
        }
        while (matcher.find()) {
            String topic = matcher.group(0);
            if (topic != null) {
                final int start = matcher.start(0);
                final int end = start + topic.length();

                spannableString.setSpan(new CommentClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The clicked text is passed with its hashes, such as "#Run#";
                        // toCommentsList matches plate names by substring, so the hashes do no
                        // harm.
                        toCommentsList(topic, textView.getContext());
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 跳转到指定话题的列表
     */
    public static void toCommentsList(String topicContent, Context context) {
        // The plate list is read from a JSON string cached under "SP_KEY_COMMENT_TOPICS"; this
        // method never fetches it.
        String json = SPUtils.getInstance().getString("SP_KEY_COMMENT_TOPICS");
        List<CommentsPlate> commentsPlates = GsonUtils.fromJson(json, new TypeToken<List<CommentsPlate>>() {
        }.getType());

        // When nothing can be parsed, a "topic does not exist" toast is shown and the empty list
        // skips navigation.
        if (commentsPlates == null) {
            commentsPlates = Collections.EMPTY_LIST;
            ToastUtils.showLong("该话题不存在");
        }

        for (CommentsPlate commentsPlate : commentsPlates) {
            // Substring test: the topic "#Run#" matches plates named "Run" and "R", and each
            // matching plate starts its own activity.
            if (topicContent.contains(commentsPlate.name)) {
                Bundle bundle = new Bundle();
                // The fragment filters by docTopic using the plate name. It gets the plate object
                // and the "LIST_TYPE_TOPIC" list type, which its own rows pass back in as
                // listType.
                bundle.putString("FragmentUrl", "?searchField=docTopic&searchValue=" + commentsPlate.name);
                bundle.putSerializable("comment_plate", commentsPlate);
                bundle.putString("isMySelfComments", "LIST_TYPE_TOPIC");
                // The context is cast to Activity, so this only works from views hosted in an
                // Activity.
                WrapperActivity.go((Activity) context, -2, false,
                        CommentsListFragment.class.getName(), bundle);
            }
        }
    }

    /**
     * 初始化删除按钮
     *
     * @param binding
     * @param dto
     */
    private void initDeleteButton(ItemCommentBinding binding, Context context, CommentsListDto dto) {
        if ("LIST_TYPE_MYSELF".equals(listType)) {
            binding.llCommentShare.setVisibility(View.GONE);
            // Report uses INVISIBLE rather than GONE, so it keeps its space in the button row
            // while delete is shown.
            binding.llCommentJubao.setVisibility(View.INVISIBLE);
            binding.llCommentDelete.setVisibility(View.VISIBLE);
        } else {
            binding.llCommentShare.setVisibility(View.VISIBLE);
            binding.llCommentJubao.setVisibility(View.VISIBLE);
            binding.llCommentDelete.setVisibility(View.GONE);
        }
        // The delete click is wired in every list type, though the button is only visible in
        // "LIST_TYPE_MYSELF".
        binding.llCommentDelete.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onDelete(dto);
            }
        });
    }

    /**
     * 初始化点赞和回复部分UI
     *
     * @param binding
     * @param dto
     */
    private void initLikeAndReplyList(ItemCommentBinding binding, CommentsListDto dto) {
        // The whole block is hidden only when there are neither like users nor replies.
        binding.llLikeAndReply.setVisibility((dto.getLikeUsers().size() == 0 && dto.getCommentList().size() == 0) ? View.GONE : View.VISIBLE);

        if (dto.getLikeUsers().size() > 0) {
            binding.rvCommentLike.setVisibility(View.VISIBLE);
            // Row-direction wrapping lets the like-user chips flow onto new lines instead of
            // scrolling sideways.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(binding.getRoot().getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//显示方向
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

            binding.rvCommentLike.setLayoutManager(flexboxLayoutManager);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            multiTypeAdapter.register(LikeUser.class, new CommentLikeUserProvider());
            binding.rvCommentLike.setAdapter(multiTypeAdapter);
            multiTypeAdapter.setItems(dto.getLikeUsers());
            multiTypeAdapter.notifyDataSetChanged();
        } else {
            binding.rvCommentLike.setVisibility(View.GONE);
        }

        if (dto.getCommentList().size() > 0) {
            binding.rvCommentReply.setVisibility(View.VISIBLE);
            binding.rvCommentReply.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            CommentReplyProvider commentReplyProvider = new CommentReplyProvider();
            // The child provider is told to show all of its replies; trimming to three happens
            // here, on the list handed to it.
            commentReplyProvider.setShowAllReply(true);
            multiTypeAdapter.register(CommentReply.class, commentReplyProvider);
            binding.rvCommentReply.setAdapter(multiTypeAdapter);

            // Example: with 5 replies and showAllReply false only subList(0, 3) is shown; with
            // showAllReply true all 5 are shown. Lists of 3 or fewer are always shown whole.
            if (dto.getCommentList().size() > 3) {
                //太大需要分段展示
                multiTypeAdapter.setItems(dto.showAllReply ? dto.getCommentList() : dto.getCommentList().subList(0, 3));
            } else {
                multiTypeAdapter.setItems(dto.getCommentList());
            }
            multiTypeAdapter.notifyDataSetChanged();

            //全部评论（%d）的按钮
            if (dto.getCommentList().size() > 3) {
                binding.tvShowAllReply.setVisibility(View.VISIBLE);
                // The 5-reply example reads "全部评论（5）" (all comments) when collapsed and "收起评论"
                // (collapse comments) when expanded.
                binding.tvShowAllReply.setText(dto.showAllReply ? "收起评论" : String.format("全部评论（%d）", dto.getCommentList().size()));
                binding.tvShowAllReply.setOnClickListener(v -> {
                    // The expanded state lives on the dto, so it survives recycling;
                    // notifyItemChanged rebinds just this row, which rebuilds the reply list at
                    // its new length.
                    dto.showAllReply = !dto.showAllReply;
                    CommentsViewProvider.this.getAdapter().notifyItemChanged(CommentsViewProvider.this.getAdapter().getItems().indexOf(dto));
                });
            } else {
                binding.tvShowAllReply.setVisibility(View.GONE);
            }
        } else {
            binding.rvCommentReply.setVisibility(View.GONE);
            binding.tvShowAllReply.setVisibility(View.GONE);
        }

        // The divider between likes and replies appears only when both parts have content.
        if (dto.getLikeUsers().size() > 0 && dto.getCommentList().size() > 0) {
            binding.llLikeAndReply.setVisibility(View.VISIBLE);
            binding.commentLikeDivider.setVisibility(View.VISIBLE);
        } else {
            binding.commentLikeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化评论按钮
     *
     * @param binding
     * @param dto
     */
    private void initReplyButton(ItemCommentBinding binding, CommentsListDto dto) {
        binding.llCommentPinglun.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onReply(dto);
            }
        });
    }

    /**
     * 初始化点赞按钮
     *
     * @param binding
     * @param dto
     */
    private void initLikeButton(ItemCommentBinding binding, Context context, CommentsListDto dto) {
        if (LoginHelper.haveLogin()){
            binding.ivCommentZan.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zan_un));
        }
        // The icon is chosen here from isMeLike(): selected when the current user has liked,
        // otherwise unselected; the tap only reports to the listener and does not change the icon.
        binding.ivCommentZan.setImageDrawable(context.getResources().getDrawable(dto.isMeLike() ? R.drawable.ic_zan_sel : R.drawable.ic_zan_un));
        binding.llCommentZan.setOnClickListener(v -> {
            if (onCommentsProviderListener != null) {
                onCommentsProviderListener.onZan(dto);
            }
        });
    }

    public static void submitReply(boolean hasComment, int topId, String content, int startPos, int plateId) {
        // Builds a new view model on every call instead of using a lifecycle-scoped one, then
        // delegates all five arguments to addCommentReply.
        CommentsListViewModel commentsListViewModel = new CommentsListViewModel();
        commentsListViewModel.addCommentReply(hasComment, topId, content, startPos, plateId);
    }

    public interface OnReplyItemClickListener {
        void onClick(int pageId);
    }

    public interface OnLikeClickListener {
        void onClickResult(boolean alreadyLike);
    }
}
