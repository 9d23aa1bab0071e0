/*
 * Loads a topic's chat-room messages and sends new messages to that room. getCurTopicDetail
 * fetches the topic detail, stores its chat-room id and chains into getChatRoomContent, which
 * publishes the message list through listMutableLiveData. Sending depends on that earlier load,
 * because uploadBasicParams includes the stored chatroom_id. Send progress goes out through
 * actionStatus codes and tipMessage text. Every request's observer is added to
 * mCompositeDisposable.
 */
package com.calbedor.v7.television;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.UploadParam;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v7.television.bean.ChatData;
import com.calbedor.v7.television.bean.TvChannelDetailBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.rep.TVRep;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GDChatRoomViewModel extends BaseViewModel {
    private GDType gdType;
    private String chatroom_id;
    /**
     * Null means the request failed or the topic has no chat room; an empty list means the content
     * response itself was null.
     */
    public final MutableLiveData<List<ChatData.MessagesBean>> listMutableLiveData = new MutableLiveData<>();

    public void setGDType(GDType gdType) {
        this.gdType = gdType;
    }

    private final TVRep tvRep = new TVRep();
    /**
     * Sent as strings with each content request; count stays 0 here, and offset is public so
     * callers can change the paging start.
     */
    public int offset = 0;
    private int count = 0;

    public void getCurTopicDetail(String topic_id) {
        HttpDisposableObserver<TvChannelDetailBean> observer = TVRep.getCurTopicDetail(topic_id).subscribeWith(new HttpDisposableObserver<TvChannelDetailBean>() {
            @Override
            public void _onError(RuntimeException e) {
                e.printStackTrace();
                // Posting null here lets observers tell a failure apart from an empty list.
                listMutableLiveData.postValue(null);
            }

            @Override
            public void onNext(TvChannelDetailBean tvChannelDetailBean) {
                // An empty chat-room id is treated the same as missing info: null is posted and no
                // content request is made.
                if (tvChannelDetailBean.getInfo() != null && !tvChannelDetailBean.getInfo().getChatroom_id().isEmpty()) {
                    // Stored so later sends can include the room id in uploadBasicParams.
                    chatroom_id = tvChannelDetailBean.getInfo().getChatroom_id();
                    getChatRoomContent(tvChannelDetailBean.getInfo().getChatroom_id());
                } else {
                    listMutableLiveData.postValue(null);
                }
            }
        });
        mCompositeDisposable.add(observer);
    }

    private void getChatRoomContent(String chatroom_id) {
        // offset and count are converted to strings with + "".
        HttpDisposableObserver<ChatData> observer = TVRep.getChatRoomContent(chatroom_id, offset + "", count + "").subscribeWith(new HttpDisposableObserver<ChatData>() {
            @Override
            public void _onError(RuntimeException e) {
                e.printStackTrace();
                listMutableLiveData.postValue(null);
            }

            @Override
            public void onNext(ChatData chatData) {
                if (chatData != null) {
                    listMutableLiveData.postValue(chatData.getMessages());
                } else {
                    listMutableLiveData.postValue(new ArrayList<>());
                }
            }
        });

        mCompositeDisposable.add(observer);


    }

    public void CreateSendMessage(List<UploadParam> textParams, List<UploadParam> fileparams) {
        if (textParams == null) textParams = new ArrayList<>();
        // Appends user, room and app fields to the caller's list in place, so a non-null list
        // passed in is modified.
        textParams.addAll(uploadBasicParams());
        // actionStatus codes: 0 sending, -1 request error, 1 server error text, 2 message
        // accepted.
        actionStatus.postValue(0);
        tipMessage.setValue("发送中...");
        HttpDisposableObserver<String> observer = TVRep.CreateSendMessage(textParams, fileparams).subscribeWith(new HttpDisposableObserver<String>() {
            @Override
            public void _onError(RuntimeException e) {
                e.printStackTrace();
                actionStatus.postValue(-1);
                tipMessage.setValue(e.getMessage());
            }

            @Override
            public void onNext(String s) {
                // The body is parsed twice: first as ChatData to check for error text, then as raw
                // JSON to read its "message" field.
                Gson gson = new Gson();
                ChatData chatData = gson.fromJson(s, new TypeToken<ChatData>() {
                }.getType());
                // Error text takes precedence: when it is present, status 1 is posted with that
                // text as the tip, and the message is not read.
                if (chatData != null && chatData.getErrorText() != null) {
                    actionStatus.postValue(1);
                    tipMessage.setValue(chatData.getErrorText());
                } else {
                    try {
                        // getString throws JSONException when "message" is absent. The exception
                        // is only logged, so no new status is posted and the last value stays 0.
                        JSONObject jsonObject = new JSONObject(s);
                        ChatData.MessagesBean messagesBean = gson.fromJson(jsonObject.getString("message"), new TypeToken<ChatData.MessagesBean>() {
                        }.getType());
                        // A null parsed message also posts no status.
                        if (messagesBean != null) {
                            tipMessage.setValue("发送成功，审核通过后展示");
                            actionStatus.postValue(2);
                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        });
        mCompositeDisposable.add(observer);

    }

    private List<UploadParam> uploadBasicParams() {
        List<UploadParam> uploadParams = new ArrayList<>();
        UserInfo userInfo = LoginHelper.getUserInfoFromSP();
        // Without a stored user, only the room and app fields are sent.
        if (userInfo != null) {
            uploadParams.add(new UploadParam("origin_memberinfo[user_id]", userInfo.getId() + ""));
            uploadParams.add(new UploadParam("origin_memberinfo[member_name]", userInfo.getMobilePhone()));
            uploadParams.add(new UploadParam("origin_memberinfo[nickname]", userInfo.getNickName()));
            if (userInfo.getHeadPicUrl() != null && !userInfo.getHeadPicUrl().isEmpty()) {
                String[] schemeAndRest = userInfo.getHeadPicUrl().split("//", 2);
                String[] hostAndFilename = schemeAndRest[1].split("/", 2);
                uploadParams.add(new UploadParam("origin_memberinfo[avatar][host]", schemeAndRest[0] + "//" + hostAndFilename[0] + "/"));
                uploadParams.add(new UploadParam("origin_memberinfo[avatar][filename]", hostAndFilename[1]));
            }
        }
        // Null when no topic detail with a chat room has loaded yet.
        uploadParams.add(new UploadParam("chatroom_id", chatroom_id));
        uploadParams.add(new UploadParam("custom_appid", "YOUR_APP_ID"));
        uploadParams.add(new UploadParam("custom_appkey", "YOUR_APP_KEY"));
        return uploadParams;
    }

}
