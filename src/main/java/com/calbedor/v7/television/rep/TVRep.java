package com.calbedor.v7.television.rep;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.UploadParam;
import com.calbedor.v7.television.bean.CategoryListBean;
import com.calbedor.v7.television.bean.ChatData;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.bean.TvChannelDetailBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The TV and radio service of the media platform (the one the 温州号 calls and the notice pages
 * live on): the categories, the channels of a category, a channel's programs on a day, and the
 * chat room of a channel's current topic (its messages, and sending one with its files). The
 * replies are bare JSON. The program-guide calls leave the threads to the caller; the chat room
 * calls run on the io threads and deliver on the main thread.
 */
public class TVRep {
    static final String HOST = "https://api.newsportal.example";
    static final String APP_ID = "YOUR_APP_ID";
    static final String APP_KEY = "YOUR_APP_KEY";
    static final String CATEGORY = HOST + "/api/open/kdwz/tv/category?appid=%s&appkey=%s";
    static final String CHANNEL_LIST = HOST + "/api/open/kdwz/tv/channels?appid=%s&appkey=%s&category_id=%s";
    static final String PROGRAM_LIST = HOST + "/api/open/kdwz/tv/programs?appid=%s&appkey=%s&channel_id=%s&date=%s";
    static final String TOPIC_DETAIL = HOST + "/api/open/kdwz/chatroom/topic?appid=%s&appkey=%s&topic_id=%s";
    static final String CHAT_CONTENT = HOST + "/api/open/kdwz/chatroom/messages?appid=%s&appkey=%s&chatroom_id=%s&offset=%s&count=%s";
    static final String SEND_MESSAGE = HOST + "/api/open/kdwz/chatroom/send";

    public Observable<CategoryListBean> getCategory() {
        return HttpUtil.getInstance().getData(String.format(CATEGORY, APP_ID, APP_KEY),
                new TypeToken<CategoryListBean>() {
                }.getType());
    }

    /**
     * The channels of a category; none gives an empty list.
     */
    public Observable<List<TVChannelBean>> getChannelList(int categoryId) {
        return HttpUtil.getInstance().<List<TVChannelBean>>getData(String.format(CHANNEL_LIST, APP_ID, APP_KEY, categoryId),
                new TypeToken<List<TVChannelBean>>() {
                }.getType())
                .map(list -> list == null ? new ArrayList<>() : list);
    }

    /**
     * The programs of a channel on the day zone days from today (0 today, -1 yesterday).
     */
    public Observable<List<TVProgramBean>> getProgramList(int channelId, @ZoneValue int zone) {
        return HttpUtil.getInstance().<List<TVProgramBean>>getData(String.format(PROGRAM_LIST, APP_ID, APP_KEY, channelId, dayOf(zone)),
                new TypeToken<List<TVProgramBean>>() {
                }.getType())
                .map(list -> list == null ? new ArrayList<>() : list);
    }

    /**
     * The date (yyyy-MM-dd) zone days from today.
     */
    static String dayOf(int zone) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, zone);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    public static Observable<TvChannelDetailBean> getCurTopicDetail(String topicId) {
        return onMain(HttpUtil.getInstance().getData(String.format(TOPIC_DETAIL, APP_ID, APP_KEY, topicId),
                new TypeToken<TvChannelDetailBean>() {
                }.getType()));
    }

    public static Observable<ChatData> getChatRoomContent(String chatroomId, String offset, String count) {
        return onMain(HttpUtil.getInstance().getData(String.format(CHAT_CONTENT, APP_ID, APP_KEY, chatroomId, offset, count),
                new TypeToken<ChatData>() {
                }.getType()));
    }

    /**
     * Sends a message: textParams are the form fields (the text, the sender, the room), files the
     * pictures, audio or video sent with it (may be null). Emits the room's answer as it came.
     */
    public static Observable<String> CreateSendMessage(List<UploadParam> textParams, List<UploadParam> files) {
        return onMain(HttpUtil.getInstance().uploadFileAndPrams(SEND_MESSAGE, files, textParams));
    }

    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
