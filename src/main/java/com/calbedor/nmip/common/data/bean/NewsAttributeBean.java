/*
 * Holds per-article attributes: staff credits, originality and soft-ad flags, and the payment
 * settings of paid content. Payment logic combines payMethod, the credit and money prices and the
 * paid flag: isValidate tells whether a payment method is set but unpaid, and getVideoPaymentInfo
 * formats the price text. equals compares only the payment and free-read fields, so two beans that
 * differ only in staff credits count as equal.
 */
package com.calbedor.nmip.common.data.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class NewsAttributeBean implements Serializable {

    private String PayRank;
    private String Photographer;
    private String Correspondent;
    private String Planner;
    private String Drafting;

    public String getCutting() {
        return Cutting;
    }

    public void setCutting(String cutting) {
        Cutting = cutting;
    }

    private String Cutting;

    public String getChecker() {
        return Checker;
    }

    public void setChecker(String checker) {
        Checker = checker;
    }

    private String Checker;

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    private String editor;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    private String money;
    private String credit;//积分

    private String payMethod;//3:积分+金钱;1:金钱;2:积分
    private String Supervisor;
    public String getPayRank() {
        return PayRank;
    }

    public void setPayRank(String payRank) {
        PayRank = payRank;
    }
    private int OriginalType;//原创文章：数字0非原创；非0原创

    private int verbAdvert;//软广：数字0非软广,1软广
    public int getVerbAdvert() {
        return verbAdvert;
    }

    public void setVerbAdvert(int verbAdvert) {
        this.verbAdvert = verbAdvert;
    }

    public int getToReCommend() {
        return ToReCommend;
    }

    public void setToReCommend(int toReCommend) {
        ToReCommend = toReCommend;
    }

    private int ToReCommend;//时政推荐：数字0关闭，1启用

    public String getPhotographer() {
        return Photographer;
    }

    public void setPhotographer(String photographer) {
        Photographer = photographer;
    }

    public String getCorrespondent() {
        return Correspondent;
    }

    public void setCorrespondent(String correspondent) {
        Correspondent = correspondent;
    }

    public String getSupervisor() {
        return Supervisor;
    }

    public void setSupervisor(String supervisor) {
        Supervisor = supervisor;
    }

    public String getPlanner() {
        return Planner;
    }

    public void setPlanner(String planner) {
        Planner = planner;
    }



    /**
     * Only positive values count as original, so a negative OriginalType reads false.
     */
    public boolean isOriginal() {
        return OriginalType>0;
    }

    private String Cameraman;

    public String getDrafting() {
        return Drafting;
    }

    public void setDrafting(String drafting) {
        Drafting = drafting;
    }

    public String getFreeRead() {
        return freeRead;
    }


    public void setFreeRead(String freeRead) {
        this.freeRead = freeRead;
    }

    //    freeRead : 0/1   // 0：非试看文章；1：为试看文章
    private String freeRead;

    /**
     * True when payMethod is non-empty, is not "0", and hasPay is false; e.g. payMethod "2" with
     * hasPay false gives true, while payMethod "0" or null gives false whatever hasPay holds.
     */
    public boolean isValidate(){
        return (!TextUtils.isEmpty(payMethod) && !"0".equals(payMethod))&&!hasPay;
    }
    //    isPreviewFinished:true/false  是否播完试看时间
    private boolean isPreviewFinished;
    public boolean isPreviewFinished() {
        return isPreviewFinished;
    }

    public void setPreviewFinished(boolean previewFinished) {
        isPreviewFinished = previewFinished;
    }

    /*
       是否支付
     */
    private boolean hasPay;
    /**
     * Transient, so Java serialization drops it and a deserialized bean reads false until it is
     * set again.
     */
    private transient boolean payCheck;//数据库保存检测的结果
    /**
     * hasPay feeds both isValidate and equals, so changing it changes both results.
     */
    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public boolean isHasPay() {
        return hasPay;
    }

    public void setPayCheck(boolean payCheck) {
        this.payCheck = payCheck;
    }

    public boolean isPayCheck() {
        return payCheck;
    }

    public String getCameraman() {
        return Cameraman;
    }

    public void setCameraman(String cameraman) {
        Cameraman = cameraman;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    /**
     * Picks the text by payMethod: "3" shows credit and money, "1" money only, "2" credit only;
     * any other value, null included, gives an empty string. A null credit or money is printed as
     * "null".
     */
    public String getVideoPaymentInfo(){
        if("3".equals(payMethod)){
            return String.format("积分：%s  +  金钱：%s元",credit,money);
        } else if("1".equals(payMethod)){
            return String.format("金钱：%s元",money);
        } else if("2".equals(payMethod)){
            return String.format("积分：%s",credit);
        }
        return "";
    }

    // 重写equals方法
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;// 地址相等
        // Compares classes with getClass rather than instanceof, so an instance of a subclass
        // never equals a plain NewsAttributeBean.
        if (o == null || getClass() != o.getClass())
            return false;// 为null或类型不同
        // Objects.equals counts two nulls as equal, and the boolean hasPay is boxed for the
        // comparison.
        NewsAttributeBean that = (NewsAttributeBean) o;
        // 比较属性
        return Objects.equals(payMethod, that.payMethod) &&
                Objects.equals(money, that.money) &&
                Objects.equals(credit, that.credit) &&
                Objects.equals(freeRead, that.freeRead) &&
                Objects.equals(hasPay, that.hasPay);
    }
}
