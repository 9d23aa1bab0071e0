/*
 * Lists point rules with a description and progress shown as current points over the limit. A
 * click routes by the rule's name: sign-in opens MineFragment, invitation opens
 * InvitationActivity, and news, live and topic rules start the main activity and then store a
 * target section and channel through AppUtil. The context given to the constructor starts these
 * activities, while sign-in uses the holder's context.
 */
package com.calbedor.nmip.common.ui.mine.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.news.R;
import com.calbedor.news.databinding.ProviderScoreRulesItemBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.data.bean.Points;
import com.calbedor.nmip.common.ui.mine.MineFragment;
import com.calbedor.nmip.common.ui.mine.invitation.InvitationActivity;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v7.main.WenDuMainActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * des:积分文档规则
 */
public class PointsRulesItemProvider extends ItemViewBinder<Points.RulesBean, BaseViewHolder> {
    /**
     * Used to build and start the intents in the click handler, so it must be able to start
     * activities.
     */
    private Context context;
    public PointsRulesItemProvider(Context context) {
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ProviderScoreRulesItemBinding binding = ProviderScoreRulesItemBinding.inflate(layoutInflater, viewGroup, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder holder, final Points.RulesBean item) {
        holder.setText(R.id.tv_detail, item.getRuleDesc());
        // The two fields make a fraction; myPoint 3 and pointLimit 10 show "3" and "/10".
        holder.setText(R.id.tv_current_score, item.getMyPoint()+"");
        holder.setText(R.id.tv_all_score, "/" + item.getPointLimit());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on every click but only started by the news, live and topic branches.
                Intent intent = new Intent(context, WenDuMainActivity.class);
                // The rule name must not be null, since a switch on a null String throws
                // NullPointerException; any name not listed does nothing.
                switch (item.getRuleName()) {
                    case "签到":
                        MineFragment.start(holder.getContext());
                        break;
                    case "评论":
                    case "文章":
                    case "分享":
                    case "点赞":
                    case "收藏":
                        context.startActivity(intent);
                        // The main activity is started first, then the section "新闻" and the
                        // channel "推荐" are recorded for it.
                        AppUtil.setFragmentEventAndChannel("新闻", "推荐");
                        break;
                    case "邀请码":
                        context.startActivity(new Intent(context, InvitationActivity.class));
                        break;
                    case "直播":
                        context.startActivity(intent);
                        // Live has no channel, so an empty channel string is passed.
                        AppUtil.setFragmentEventAndChannel("直播", "");
                        break;
                    case "专题":
                        context.startActivity(intent);
                        AppUtil.setFragmentEventAndChannel("新闻", "专题");
                        break;
                }
            }
        });
    }

}
