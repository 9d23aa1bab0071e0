/*
 * Serializable order summary bound to the payment layout: docId and tradeName identify the item,
 * money is the price in fen, integral is the points price and currentIntegral is the user's
 * balance filled in by the dialog. The derived getters decide which pay button shows and format
 * the price text; isAliPay starts as true.
 */
package com.calbedor.nmip.common.pay;

import java.io.Serializable;

public class IndentInfo implements Serializable {
    private static final long serialVersionUID = -6746354301684425990L;

    private int docId;
    private boolean isAliPay = true;
    private String tradeName;
    private long money;// 单位 分
    private int integral;

    private int currentIntegral;

    /**
     * The money button needs enough points and some money. The points button needs enough points
     * and no money. For example, money 200, integral 50 and balance 30 show neither.
     */
    public boolean isShowPayMoneyBtn() {
        return currentIntegral >= integral && money > 0;
    }

    public boolean isShowPayIntegralBtn() {
        return currentIntegral >= integral && money <= 0;
    }

    public boolean isIntegralEnough() {
        return currentIntegral >= integral;
    }

    /**
     * Converts fen to yuan with a float division, so money 150 with integral 20 shows 1.5 yuan
     * plus 20 points. Returns "" when both are zero.
     */
    public String getDisplayPayTotalInfo() {
        if (money > 0 && integral > 0) {
            return "金钱：" + (money / 100.0f) + "\t元\t\t+\t\t积分：" + integral;
        } else if (money > 0) {
            return "金钱：" + (money / 100.0f);
        } else if (integral > 0) {
            return "积分：" + integral;
        } else {
            return "";
        }
    }

    public String getDisplayPayMoneyInfo() {
        if (money > 0) {
            return "￥" + (money / 100.0f);
        } else {
            return "";
        }
    }

    public int getDocId() {
        return docId;
    }

    public boolean isAliPay() {
        return isAliPay;
    }

    public String getTradeName() {
        // Returns "" instead of null, so the order form and its signature never contain "null".
        return tradeName == null ? "" : tradeName;
    }

    public long getMoney() {
        return money;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCurrentIntegral() {
        return currentIntegral;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public void setAliPay(boolean aliPay) {
        isAliPay = aliPay;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setCurrentIntegral(int currentIntegral) {
        this.currentIntegral = currentIntegral;
    }
}
