/*
 * Builds a bottom share menu for the page shown in a MyWebview and sends that page's title, URL
 * and an image to one of six platforms through the Umeng share API. The constructor reads the
 * title and URL from the webview and asks the page, through injected JavaScript, for its first
 * image. That image arrives later through setEnterpriseShareImage. The constructor then fills a
 * grid with one PopupWindowItem per platform. A tap on a cell closes the popup and builds a
 * ShareAction for that item's SHARE_MEDIA from the shared fields share_title, share_content,
 * share_url and share_img. Sina Weibo is the one platform gated on authorization: without it, the
 * tap only starts OAuth and the user has to tap again.
 */
package com.jallefen.news.app.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.jallefen.news.app.MyWebview;
import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.Map;

public class PopupWindowForEnterpriseShare extends AbsPopupWindowWithMask
{
    private GridView gv_popupwindow_ashow;
    private GridViewPopupWindowAdapter gridViewPopupWindowAdapter;
    private Button btn_popwindow_cancel;
    private MyWebview webview;

    /**
     * Created in initDataForShare and passed as the callback of every ShareAction built here; it
     * exists before any cell can be tapped because initDataForShare runs in the constructor ahead
     * of addPopupMenuItemListener.
     */
    private UMShareListener umShareListener;
    /**
     * Supplied by the caller and used only to check and request Sina authorization, so it has to
     * be non-null by the time a Sina cell is tapped.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Reports the result of the Sina OAuth started from the grid listener; it shares nothing
     * itself and only tells the user to share again.
     */
    private UMAuthListener umAuthListener = null;

    private String article_id = "0";

    public PopupWindowForEnterpriseShare(final Activity contextActivity, int layoutResouceId, int width, int height, View showLocationView, MyWebview webview, String article_id, UMShareAPI mShareAPI)
    {
        super(contextActivity, R.layout.popupwindow_ashow_menu, width, height, showLocationView);

        this.mShareAPI = mShareAPI;
        this.webview = webview;

        umAuthListener = new UMAuthListener() {

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data)
            {
                // For Sina this toast and the generic one below are both shown, one after the
                // other.
                if(platform == SHARE_MEDIA.SINA)
                {
                    Toast.makeText(contextActivity, "新浪授权成功，请再次分享", Toast.LENGTH_SHORT).show();
                }

                Toast.makeText(contextActivity, "授权成功，请再次分享", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t)
            {
                Toast.makeText(contextActivity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action)
            {
                Toast.makeText(contextActivity, "取消了授权", Toast.LENGTH_SHORT).show();
            }
        };

        // Order matters: umAuthListener is already set above for the item listener,
        // initDataForShare fills the share fields and creates umShareListener, and setupViews and
        // initGridView look up the views that addPopupMenuItemListener then wires.
        initPopupWindowParams();
        initDataForShare();

        setupViews();

        initGridView();

        addPopupMenuItemListener();
    }

    private void setupViews()
    {
        // The cancel button can only be pressed while the popup is showing, so toggleShowMyself
        // always takes its dismiss branch here.
        btn_popwindow_cancel = getContentView().findViewById(R.id.btn_popwindow_cancel);
        btn_popwindow_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleShowMyself();
            }
        });
    }

    /**
     * Fills the grid in display order: Sina Weibo, WeChat, WeChat Moments, QQ, Qzone, SMS. Each
     * item carries its icon, its label constant and the SHARE_MEDIA value the click listener
     * switches on. If any step throws, the exception is logged and the grid gets no adapter.
     */
    private void initGridView()
    {
        try
        {
            gv_popupwindow_ashow = getContentView().findViewById(R.id.gv_popupwindow_ashow);

            ArrayList<PopupWindowItem> pwitem_list = new ArrayList<PopupWindowItem>();
            pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_sinaweibo, PopupWindowItem.PWI_SHARE_TO_WEIBO, SHARE_MEDIA.SINA));
            pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_weixin, PopupWindowItem.PWI_SHARE_TO_WEIXIN, SHARE_MEDIA.WEIXIN));
            pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_circle, PopupWindowItem.PWI_SHARE_TO_WEIXINCIRCLE, SHARE_MEDIA.WEIXIN_CIRCLE));
            pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_qq, PopupWindowItem.PWI_SHARE_TO_QQ, SHARE_MEDIA.QQ));
            pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_qzon, PopupWindowItem.PWI_SHARE_TO_QZONE, SHARE_MEDIA.QZONE));
            pwitem_list.add(new PopupWindowItem(R.drawable.ashow_share_sms, PopupWindowItem.PWI_SHARE_TO_SMS, SHARE_MEDIA.SMS));

            gridViewPopupWindowAdapter = new GridViewPopupWindowAdapter(pwitem_list, contextActivity, gv_popupwindow_ashow, R.layout.item_popupwindow_ashow, contextActivity.getLayoutInflater());

            gv_popupwindow_ashow.setAdapter(gridViewPopupWindowAdapter);
        }
        catch (Exception e)
        {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * Sina receives the title as its text, with no separate title; this runs only after mShareAPI
     * reports Sina as authorized.
     */
    private void shareToSinaWeiBo()
    {
        new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                .withText(share_title).withTargetUrl(share_url).withMedia(share_img).share();
    }

    /**
     * Needs gv_popupwindow_ashow to have been found by initGridView first. Each branch below
     * shares the same four fields, so a change to what is shared belongs in initDataForShare or
     * setEnterpriseShareImage.
     */
    private void addPopupMenuItemListener()
    {
        gv_popupwindow_ashow.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                try
                {
                    // A cell can only be tapped while the popup is showing, so this closes it
                    // before the share screen or OAuth screen opens.
                    toggleShowMyself();

                    // The cast relies on the adapter returning the PopupWindowItem objects built
                    // in initGridView.
                    PopupWindowItem pItem = (PopupWindowItem) parent.getItemAtPosition(position);

                    if(pItem.getUmeng_share_platform() == SHARE_MEDIA.SINA)
                    {
                        SHARE_MEDIA sina_media = SHARE_MEDIA.SINA;
                        boolean is_sina_auth = mShareAPI.isAuthorize(contextActivity, sina_media);

                        // When Sina is not yet authorized, nothing is shared on this tap. OAuth
                        // starts and a warning toast appears, and once umAuthListener reports
                        // success the user must tap the Sina item again.
                        if(!is_sina_auth)
                        {
                            mShareAPI.doOauthVerify(contextActivity, sina_media, umAuthListener);
                            ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_warning, "先向新浪微博请求授权，请稍等", Toast.LENGTH_SHORT);
                        }
                        else
                        {
                            shareToSinaWeiBo();
                        }
                    }
                    else if(pItem.getUmeng_share_platform() == SHARE_MEDIA.WEIXIN)
                    {
                        new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withTitle(share_title).withText(share_content).withTargetUrl(share_url).withMedia(share_img).share();
                    }
                    else if(pItem.getUmeng_share_platform() == SHARE_MEDIA.WEIXIN_CIRCLE)
                    {
                        // Moments gets share_title as its text, where the other platforms use
                        // share_content; initDataForShare sets both to the same string, so the
                        // result is the same today.
                        new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                                .withTitle(share_title).withText(share_title).withTargetUrl(share_url).withMedia(share_img).share();
                    }
                    else if(pItem.getUmeng_share_platform() == SHARE_MEDIA.QQ)
                    {
                        new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withTitle(share_title).withText(share_content).withTargetUrl(share_url).withMedia(share_img).share();
                    }
                    else if(pItem.getUmeng_share_platform() == SHARE_MEDIA.QZONE)
                    {
                        new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withTitle(share_title).withText(share_content).withTargetUrl(share_url).withMedia(share_img).share();
                    }
                    else if(pItem.getUmeng_share_platform() == SHARE_MEDIA.SMS)
                    {
                        ToastUtil.showMsgShort(contextActivity, "正在准备分享为短信");
                        new ShareAction(contextActivity).setPlatform(SHARE_MEDIA.SMS).setCallback(umShareListener).withTitle(share_title).withText(share_content).withTargetUrl(share_url).withMedia(share_img).share();
                    }
                }
                catch (Exception e)
                {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                }
            }
        });
    }

    private void initPopupWindowParams()
    {
        try
        {
            // A background drawable is set alongside setOutsideTouchable and setFocusable so that
            // touches outside the popup and the back key close it. The transparent color keeps the
            // drawable itself invisible.
            ColorDrawable colorDrawable = new ColorDrawable(contextActivity.getResources().getColor(R.color.transparent));
            setBackgroundDrawable(colorDrawable);

            setOutsideTouchable(true);
            setFocusable(true);

            setAnimationStyle(R.style.popwindow_bottom_menu_anim_style);
        }
        catch (Exception e)
        {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    protected String share_title = null;
    protected String share_content = null;
    protected String share_url = null;
    /**
     * Stays null until setEnterpriseShareImage is called, by the page answering the injected script
     * or by EnterpriseActivity with an image the page set earlier. A share started before that has
     * no image.
     */
    protected UMImage share_img = null;

    /**
     * Runs once, from the constructor, so title and URL are those of the page loaded at that
     * moment, not of a page the webview moves to later. A null or empty title or URL is replaced
     * by a fixed fallback.
     */
    private void initDataForShare()
    {
        try
        {
            share_title = webview.getTitle();
            if(StringTools.strIsNull(share_title))
            {
                share_title = "分享服务号";
            }

            share_url = webview.getUrl();
            if(StringTools.strIsNull(share_url))
            {
                share_url = "http://subscription.news.example/source/mobile/subscription_list.aspx";
            }

            // The content is just the title; no separate description is read from the page.
            share_content = share_title;

            // Ask the page for its first image; the page calls back setEnterpriseShareImage
            webview.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");  if(objs.length>0){window.AndroidJS.setEnterpriseShareImage(objs[0].src);} else {window.AndroidJS.setEnterpriseShareImage('');}})()");

            ToastUtil.showMsgShort(contextActivity, "share_title: " + share_title + ", share_url: " + share_url + ", share_content: " + share_content);
            MyLogUtils.i("views", "share_title: " + share_title + ", share_url: " + share_url + ", share_content: " + share_content);

            // Shared by every ShareAction from this popup. Success shows an image toast.
            // Cancellation shows a failure toast for every platform except QQ and Qzone.
            umShareListener = new UMShareListener()
            {
                @Override
                public void onResult(SHARE_MEDIA share_media)
                {
                    ToastUtil.showImageToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_share_success, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable)
                {
                    // Only a null throwable produces a toast here; a non-null one returns without
                    // showing anything.
                    if (throwable == null)
                    {
                        ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, "分享失败，错误代码: ，请稍后重试", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media)
                {
                    if(share_media != SHARE_MEDIA.QQ && share_media != SHARE_MEDIA.QZONE)
                    {
                        ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, "用户取消了分享", Toast.LENGTH_SHORT);
                    }
                }
            };
        }
        catch (Exception e)
        {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * Public entry point for opening the menu, also used internally to close it. It opens at the
     * bottom of the window holding showLocationView with no offset. A thrown exception is logged
     * and the popup stays as it was.
     */
    public void toggleShowMyself()
    {
        try
        {
            if(isShowing())
            {
                dismiss();
            }
            else
            {
                showAtLocation(showLocationView, Gravity.BOTTOM, 0, 0);
            }
        }
        catch (Exception e)
        {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    /**
     * Called by the injected script with the src of the page's first img, or with an empty string
     * when the page has none. A null or empty value falls back to the launcher icon, so for a page
     * without images share_img becomes the icon, while a page whose first img has a src gets a
     * UMImage built from that URL. If UMImage construction throws, the previous share_img is kept.
     */
    public void setEnterpriseShareImage(String imgUrl)
    {
        try
        {
            if(StringTools.strIsNull(imgUrl))
            {
                share_img = new UMImage(TApplication.getinstance(), R.drawable.ic_launcher);
            }
            else
            {
                share_img = new UMImage(TApplication.getinstance(), imgUrl);
            }
        }
        catch (Exception e)
        {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }
}
