package com.calbedor.nmip.common.data.bean;

import java.util.List;

/**
 * The points answers: the award of one action (point), the points page (totalPoints, todayPoints,
 * rules) and the invite page (inviteCode, invitedCount, pointRule, url).
 */
public class Points {

    private int point;//本次获得积分
    private int totalPoints;//总积分
    private int todayPoints;//今日积分
    private List<RulesBean> rules;//积分规则
    private String inviteCode;//邀请码
    private int invitedCount;//已邀请人数
    private String pointRule;//邀请规则说明
    private String url;//邀请下载页

    public int getPoint() {
        return point;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getTodayPoints() {
        return todayPoints;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInvitedCount() {
        return invitedCount;
    }

    public String getPointRule() {
        return pointRule;
    }

    public String getUrl() {
        return url;
    }

    public static class RulesBean {
        private String ruleName;//规则名称
        private String ruleDesc;//规则描述
        private int myPoint;//已获得
        private int pointLimit;//上限

        public String getRuleName() {
            return ruleName;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public int getMyPoint() {
            return myPoint;
        }

        public int getPointLimit() {
            return pointLimit;
        }
    }
}
