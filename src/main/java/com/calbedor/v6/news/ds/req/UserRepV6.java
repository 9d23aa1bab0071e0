/*
 * Paged loaders for the signed-in user's own comments and messages. Each uses a JHPagePolicy and
 * creates a default one when given null. The comment request carries the user id from LoginHelper,
 * while the message request sends no parameters from here.
 */
package com.calbedor.v6.news.ds.req;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;
import com.calbedor.nmip.common.ui.mine.bean.MyCommentItem;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepV6 {
    /**
     * Comments are parsed as a paged PageListData wrapper, while messages use the bare-list type
     * below. The policy parses each response with the type it is given.
     */
    private static Type MyNewsListType = new TypeToken<HttpResult<PageListData<MyCommentItem>>>(){}.getType();
    private static Type MessageListType = new TypeToken<HttpResult<List<MessageItem>>>(){}.getType();

    public static Observable<PageData<List<MyCommentItem>>> getMyCommentList(JHPagePolicy<List<MyCommentItem>> commentPolicy){
        JHPagePolicy<List<MyCommentItem>> pagePolicy = commentPolicy == null ? new JHPagePolicy<>() : commentPolicy;
        // The {userId} placeholder stays in the URL, and the id goes into the parameter map under
        // the same name.
        String url = "https://api.newsportal.example/hybapp/c/users/{userId}/comments";
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId", LoginHelper.getUserId());
        // Both loaders always pass false for fromCache, and neither takes it as a parameter.
        return pagePolicy.loadPageData(
                url,
                paramsMap,
                MyNewsListType,
                false
        );
    }

    public static Observable<PageData<List<MessageItem>>> getMessages(JHPagePolicy<List<MessageItem>> messagePolicy){
        JHPagePolicy<List<MessageItem>> realPagePolicy = messagePolicy == null ? new JHPagePolicy<>() : messagePolicy;
        String url = "https://api.newsportal.example/hybapp/c/users/messages";
        // No parameter map is built, so the three-argument overload is used with only the URL and
        // type.
        return realPagePolicy.loadPageData(
                url,
                MessageListType,
                false
        );
    }
}
