/*
 * Feeds a stack of swipe cards, each showing one post. A card holds its text with clickable
 * #topic# spans, then a video, a single image or a nine-image grid depending on docType, then a
 * row of liked-user heads and up to three replies. Posts arrive as CommentsListDto lists and are
 * appended to one shared list. onBindData sizes the card from the screen size, looks up all child
 * views into fields, and fills them. Those fields always point at the card bound last, so initView
 * has to run before any helper touches them.
 */
package com.calbedor.nmip.common.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.news.ui.search.provider.CustomMovementMethod;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.ui.moments.NineGridViewAdapter;
import com.calbedor.nmip.common.widget.TextViewAuto;
import com.calbedor.nmip.common.widget.card.BaseCardAdapter;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v6.pyq.bean.CommentReply;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.bean.LikeUser;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;
import com.calbedor.v6.pyq.provider.CommentLikeUserProvider;
import com.calbedor.v6.pyq.provider.CommentReplyProvider;
import com.calbedor.v6.pyq.provider.CommentsViewProvider;
import com.calbedor.v6.pyq.view.CommentClickableSpan;
import com.calbedor.v6.pyq.vm.CommentsListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 朋友圈卡片列表 适配器
 */
public class CardCommentsAdapter extends BaseCardAdapter<View> {
    /**
     * 话题格式：#中文、字母、数字、下划线或部分中文标点#
     */
    private static final String TOPIC_REGEX = "#[。；，：“”（）、？《》\\u4e00-\\u9fa5\\w]+#";

    /**
     * One dialog is shared by all reply clicks; its dismiss listener resets this field to null, so
     * the next click creates a fresh dialog.
     */
    private CommentDialog commentDialog;

    /**
     * Declared as Object to match getData, but every element added is a CommentsListDto, and
     * onBindData casts back to that type.
     */
    private List<Object> datas;
    private FragmentManager mFragmentManager;
    private Context context;

    // 帖子
    private TextViewAuto cardTvContent;

    /**
     * This field and cardVideCover are both looked up from R.id.layout_cover, so they refer to the
     * same view.
     */
    RelativeLayout layoutCover;

    // 视频
    private TRSVideo cardSgvp;
    private RelativeLayout cardVideCover;
    private ImageView cardVideoStart;
    // 时长
    private TextView cardVideoDur;
    // 图片
    private RecyclerView cardRvNineGrid;
    // 单图
    private AppCompatImageView cardSingleImage;
    // 互动
    private RecyclerView cardRvHeads;
    private RecyclerView cardRvReply;
    private View cardDivider;
    private ConstraintLayout cardLinLikeAndReply;

    /**
     * The list field has no initialiser, so it is always created here; elements of mTempData are
     * copied into it, not the list itself.
     */
    public CardCommentsAdapter(List<CommentsListDto> mTempData, Context context, FragmentManager fragmentManager) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas.addAll(mTempData);
        this.context = context;
        this.mFragmentManager = fragmentManager;

    }

    /**
     * Appends to the existing posts rather than replacing them, and triggers no refresh itself.
     */
    public void setCommentsData(List<CommentsListDto> mTempData) {
        datas.addAll(mTempData);
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * 代码中直接暂停
     */
    public void onPauseVideo() {
        // The pause goes through the global GSYVideoManager, so it acts on whichever video is
        // playing, not one chosen card.
        GSYVideoManager.onPause();
    }

    @Override
    public int getCardLayoutId() {
        return R.layout.layout_slip_card_momnet;
    }

    @Override
    public int getVisibleCardCount() {
        // The adapter reports four cards as visible at once.
        return 4;
    }

    @Override
    public void onBindData(int position, View itemView) {
        // With no posts, binding returns before any layout params or views are touched.
        if (datas.size() == 0) return;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = (int) (TRSApp.widthPixels * (FlyCardFragment.designCardWidth / FlyCardFragment.designWidth));
        // The float literal 1546f keeps the ratio in floating point so it is not cut to zero by
        // integer division; the result is then truncated to whole pixels.
        layoutParams.height = (int) (TRSApp.heightPixels * (1546f / FlyCardFragment.designHeight));
        itemView.setLayoutParams(layoutParams);

        // This must run before the docType helpers, because they work on the view fields this
        // fills.
        initView(itemView);

        CommentsListDto commentsListDto = (CommentsListDto) datas.get(position);

        // docType 3 is video, 2 is images and 1 is plain text; any other value changes none of the
        // media views and only sets the text and the like/reply area.
        if (commentsListDto.docType == 3) {
            // 视频处理规则
            itemView.findViewById(R.id.card_top).setVisibility(View.VISIBLE);
            initVideo(commentsListDto);
        } else if (commentsListDto.docType == 2) {
            // 九宫格 规则
            itemView.findViewById(R.id.card_top).setVisibility(View.VISIBLE);
            initImages(itemView.getContext(), commentsListDto);
        }
        // This is a separate if rather than else-if, but the values don't overlap, so at most one
        // media branch runs per bind.
        if (commentsListDto.docType == 1) {
            // 纯文本 规则
            cardSingleImage.setVisibility(View.GONE);
            cardSgvp.setVisibility(View.GONE);
            layoutCover.setVisibility(View.GONE);
            cardRvNineGrid.setVisibility(View.GONE);

            itemView.findViewById(R.id.card_top).setVisibility(View.GONE);
        }
        // 帖子
        cardTvContent.setAutoText(getTopicContent(commentsListDto.docContent == null ? "" : commentsListDto.docContent, cardTvContent));
        // 点赞和回复列表
        initLikeAndReplyList(commentsListDto);
    }

    private void initView(View itemView) {
        cardTvContent = itemView.findViewById(R.id.card_tv_content);

        cardSgvp = itemView.findViewById(R.id.card_sgvp);
        cardRvNineGrid = itemView.findViewById(R.id.card_rv_nine_grid);
        cardSingleImage = itemView.findViewById(R.id.card_single_image);

        cardRvHeads = itemView.findViewById(R.id.card_rv_heads);
        cardRvReply = itemView.findViewById(R.id.card_rv_reply);
        cardDivider = itemView.findViewById(R.id.card_divider);

        cardLinLikeAndReply = itemView.findViewById(R.id.ll_like_and_reply);

        // video
        layoutCover = itemView.findViewById(R.id.layout_cover);
        cardVideoDur = itemView.findViewById(R.id.card_sgvp_dur);
        cardVideCover = itemView.findViewById(R.id.layout_cover);
        cardVideoStart = itemView.findViewById(R.id.iv_play);

    }


    /**
     * 点赞和回复列表
     */
    private void initLikeAndReplyList(CommentsListDto commentsListDto) {
        // Both lists must be non-null, since size() is called on them directly.
        boolean likesEmpty = commentsListDto.getLikeUsers().size() == 0;
        boolean replyEmpty = commentsListDto.getCommentList().size() == 0;
        boolean bothEmpty = likesEmpty && replyEmpty;
        // The whole like-and-reply block is hidden only when there are neither likes nor replies.
        cardLinLikeAndReply.setVisibility(bothEmpty ? View.GONE : View.VISIBLE);

        if (commentsListDto.getLikeUsers().size() > 0) {
            cardRvHeads.setVisibility(View.VISIBLE);

            // Each bind creates a new layout manager and adapter, which lay the heads out in rows
            // that wrap at the edge.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            //设置Layout的子Item的方向，改成横行为主轴（参考ListView的概念，横纵是相互垂直的）。
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            // 这是子item遇到父item边框是否折行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

            cardRvHeads.setLayoutManager(flexboxLayoutManager);

            MultiTypeAdapter headsAdapter = new MultiTypeAdapter();
            headsAdapter.register(LikeUser.class, new CommentLikeUserProvider());

            cardRvHeads.setAdapter(headsAdapter);
            headsAdapter.setItems(commentsListDto.getLikeUsers());
            headsAdapter.notifyDataSetChanged();
        } else {
            cardRvHeads.setVisibility(View.GONE);
        }

        if (commentsListDto.getCommentList().size() > 0) {
            cardRvReply.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            cardRvReply.setLayoutManager(linearLayoutManager);

            MultiTypeAdapter replyAdapter = new MultiTypeAdapter();
            CommentReplyProvider commentReplyProvider = new CommentReplyProvider();

            // The position comes from the tapped reply item and is passed on to submitReply
            // together with the post id, isReply set to true and -1 as likeUserid.
            commentReplyProvider.listener = new CommentsViewProvider.OnReplyItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (commentDialog == null) {
                        commentDialog = new CommentDialog();
                    }
                    // The commit listener is replaced on every click, so a shared dialog always
                    // submits for the reply that was tapped last.
                    commentDialog.setCommitListener((content, commentDialog) -> {
                        submitReply(true, commentsListDto.id, content, position, -1);
                        commentDialog.dismiss();
                    });
                    commentDialog.replayMode(false);
                    commentDialog.setOnDismissListener(dialog -> commentDialog = null);
                    commentDialog.show(mFragmentManager, "cc");
                }
            };

            replyAdapter.register(CommentReply.class, commentReplyProvider);
            cardRvReply.setAdapter(replyAdapter);
            // At most three replies are shown; with five replies, subList(0, 3) shows the first
            // three as a view over the original list.
            replyAdapter.setItems(commentsListDto.getCommentList().size() > 3 ? commentsListDto.getCommentList().subList(0, 3) : commentsListDto.getCommentList());
            replyAdapter.notifyDataSetChanged();

        } else {
            cardRvReply.setVisibility(View.GONE);
        }

        // The divider appears only when both likes and replies are present.
        if (commentsListDto.getCommentList().size() > 0 && commentsListDto.getLikeUsers().size() > 0) {
            cardDivider.setVisibility(View.VISIBLE);
        } else {
            cardDivider.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化 图片 处理
     */
    private void initImages(Context context, CommentsListDto commentsListDto) {
        cardSgvp.setVisibility(View.GONE);
        layoutCover.setVisibility(View.GONE);
        // One attachment shows the single image view and more than one shows the grid; with none,
        // both stay hidden but the grid branch below still runs with an empty list.
        cardSingleImage.setVisibility(commentsListDto.getAppendixList().size() == 1 ? View.VISIBLE : View.GONE);
        cardRvNineGrid.setVisibility(commentsListDto.getAppendixList().size() > 1 ? View.VISIBLE : View.GONE);

        // 如果只有一张图片
        if (commentsListDto.getAppendixList().size() == 1) {

            ViewGroup.LayoutParams params = cardSingleImage.getLayoutParams();
            CommentsAppendixListDTO commentsAppendixListDTO = commentsListDto.getAppendixList().get(0);
            // Both sizes must be numeric strings, or parsing throws. Zero sizes give a square.
            int imgWidth = Integer.valueOf(commentsAppendixListDTO.imageWidth);
            int imgHeight = Integer.valueOf(commentsAppendixListDTO.imageHeight);
            // 获取最大宽度
            int maxWidth = (int) context.getResources().getDimension(R.dimen.px_792);

            // A wide image keeps its layout width and scales its height: 1200×800 with maxWidth
            // 792 gives 792·800/1200 = 528. A tall or square image gets height maxWidth and a
            // scaled width: 800×1200 gives width 528 and height 792.
            if (imgWidth > imgHeight) {
                params.height = maxWidth * imgHeight / imgWidth;
            } else {
                params.width = imgHeight == 0 ? maxWidth : maxWidth * imgWidth / imgHeight;
                params.height = maxWidth;
            }

            // The small thumb is loaded for display, with the default image used both while
            // loading and on error.
            Glide.with(context).load(commentsListDto.getAppendixList().get(0).thumb)
                    .placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img)
                    .into(cardSingleImage);

            // A tap opens the browser with only the full-size url of the one image, not the thumb.
            cardSingleImage.setOnClickListener(v -> {
                ArrayList<TRSImage> imgs = new ArrayList<>();
                TRSImage bImage = new TRSImage();
                bImage.url = commentsListDto.getAppendixList().get(0).url;
                bImage.des = "";
                bImage.title = "";
                bImage.id = 0;
                imgs.add(bImage);
                Intent i = new Intent(context, TRSImageBrowserActivity.class);
                i.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, imgs);
                i.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, commentsListDto.getAppendixList().get(0).url);
                // The new-task flag lets the start succeed even when the context is not an
                // Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            });
        } else {
            // 如果有多张图片
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            cardRvNineGrid.setLayoutManager(layoutManager);
            NineGridViewAdapter nineGridViewAdapter = new NineGridViewAdapter(context, false, layoutManager);
            cardRvNineGrid.setAdapter(nineGridViewAdapter);
            nineGridViewAdapter.setData(commentsListDto.getAppendixList());
            nineGridViewAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 初始化 视频 处理
     */
    private void initVideo(CommentsListDto commentsListDto) {
        // The video branch shows the cover and the player and hides both image views.
        layoutCover.setVisibility(View.VISIBLE);
        cardSgvp.setVisibility(View.VISIBLE);
        cardSingleImage.setVisibility(View.GONE);
        cardRvNineGrid.setVisibility(View.GONE);
        // 获取小视频最大宽度
        int maxWidth = (int) context.getResources().getDimension(R.dimen.px_792);
        // 设置小视频播放器 根据最大宽度设置高度
        ViewGroup.LayoutParams layoutParams = cardSgvp.getLayoutParams();
        // Player and cover both take a 16:9 height from maxWidth: 792·9/16 = 445.5, truncated to
        // 445.
        layoutParams.height = maxWidth * 9 / 16;
        cardSgvp.setLayoutParams(layoutParams);
        // 设置  图片封面 根据最大宽度设置高度
        ViewGroup.LayoutParams layoutCoverParams = layoutCover.getLayoutParams();
        layoutCoverParams.height = maxWidth * 9 / 16;
        layoutCover.setLayoutParams(layoutCoverParams);

        // 播放源
        TRSVideoPlayArg playArg = TRSVideoPlayArg.builder(commentsListDto.getAppendixList().get(0).mp4Url, cardVideCover, cardVideoStart).setCoverUrl(commentsListDto.getAppendixList().get(0).thumb)
                .setVideoTag("comments_video" + commentsListDto.getAppendixList().get(0).id)
                .setTipForMobileNet(true)
                .setPlayPosition(datas.indexOf(commentsListDto))
                .setDuration(commentsListDto.getAppendixList().get(0).playTime)
                .setFullScreen(false)
                .setLoop(true)
                .build();


        // The duration label is formatted from the same playTime that is passed to the player.
        cardVideoDur.setText(TimeFormatUtil.getDurationFormat(commentsListDto.getAppendixList().get(0).playTime));

        cardSgvp.setUp(playArg);


    }

    @Override
    public List<Object> getData() {
        // This returns the live list, so changes made by a caller reach the adapter directly.
        return datas;
    }

    /**
     * 点赞和评论接口
     */
    public static void submitReply(boolean isReply, int id, String content, int position, int likeUserid) {
        // Each call goes through a new CommentsListViewModel instance, since the method is static
        // and holds no view model of its own.
        new CommentsListViewModel().addCommentReply(isReply, id, content, position, likeUserid);
    }

    public SpannableString getTopicContent(String content, TextView tv) {
        // Each blank line becomes six spaces plus a newline before matching, so the span offsets
        // refer to the rewritten text; for example "a\n\nb" becomes "a      \nb".
        SpannableString spannableBuilder = new SpannableString(content.replace("\n\n", "      \n"));

        Pattern p = Pattern.compile(TOPIC_REGEX);
        Matcher m = p.matcher(spannableBuilder);

        // The clickable movement method is set only when at least one topic exists. reset()
        // rewinds the matcher so the loop below starts again from the first match.
        if (m.find()) {
            tv.setMovementMethod(CustomMovementMethod.getInstance());
            // 将find()的匹配的内容重置，重新开始查找，指针设置为开始位置
            m.reset();
        }

        while (m.find()) {
            String group = m.group(0);
            // 超链接所包含的文本
            if (group != null) {
                int start = m.start(0);
                // This equals m.end(0), because the span covers the whole match including both #
                // marks.
                int end = start + group.length();
                spannableBuilder.setSpan(new CommentClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The topic list is read from shared preferences as JSON at click time,
                        // not at bind time; if nothing is parsed, the click does nothing.
                        List<CommentsPlate> topics = GsonUtils.fromJson(SPUtils.getInstance().getString("SP_KEY_COMMENT_TOPICS"), new TypeToken<List<CommentsPlate>>() {
                        }.getType());
                        if (topics == null) {
                            return;
                        }
                        for (CommentsPlate commentsPlate : topics) {
                            // The test is a substring check against the matched text, # marks
                            // included, so each plate whose name it contains opens a topic list
                            // screen; several matches open several screens.
                            if (group.contains(commentsPlate.name)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("FragmentUrl", "?searchField=docTopic&searchValue=" + commentsPlate.name);
                                bundle.putSerializable("comment_plate", commentsPlate);
                                bundle.putString("isMySelfComments", "LIST_TYPE_TOPIC");
                                WrapperActivity.go(BaseActivity.getCurrentActivity(), -2, false, CommentsListFragment.class.getName(), bundle);
                            }

                        }
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableBuilder;
    }

}
