/*
 * Starts one NewsServer for the whole class and sends the app's requests to it with OkHttp,
 * reading answers as raw JSON or through the app's beans. Every URL keeps its path, and call swaps
 * its scheme and host for the server's base URL. Server state lives from start to stop and is
 * shared by all tests, so users, docs and channels persist from one test to the next; login goes
 * through the SMS flow and returns the userId later form fields use.
 */
package com.calbedor.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.comments.CommentListResult;
import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.v6.news.ui.impl.nativelive.NativeLiveAllCommentsBean;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's jobs against the stand-in news server, over HTTP; answers are read into the app's own
 * beans. The host in each URL is the one the app names: only the path reaches the server, as with
 * -Dnews.server.
 */
public class NewsServerJobsTest {
    /**
     * Set once in start and read by every request and helper.
     */
    private static NewsServer server;
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    @BeforeClass
    public static void start() throws IOException {
        // The port is passed as 0, and every request is built from baseUrl() instead of a fixed
        // port.
        server = NewsServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static String call(String method, String url, RequestBody body) throws IOException {
        // Removes the scheme and host up to the first slash and puts the base URL there, so a URL
        // with path /app_pub/ reaches the server at that same path.
        String local = url.replaceFirst("^https?://[^/]+", server.baseUrl());
        try (Response r = client.newCall(new Request.Builder().url(local).method(method, body).build()).execute()) {
            // A non-200 status becomes the text HTTP plus its code, so a test can assert it;
            // try-with-resources closes the response either way.
            return r.code() == 200 ? r.body().string() : "HTTP " + r.code();
        }
    }

    private static JsonObject get(String url) throws IOException {
        // Expects a JSON object; an error answer like HTTP 404 would fail to parse and throw.
        return JsonParser.parseString(call("GET", url, null)).getAsJsonObject();
    }

    private static JsonObject post(String url, String... kv) throws IOException {
        FormBody.Builder b = new FormBody.Builder();
        // Arguments come in key, value pairs; an odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return JsonParser.parseString(call("POST", url, b.build())).getAsJsonObject();
    }

    private static String login(String phone) throws IOException {
        // The code must be requested first so the server holds one for the phone; it is then read
        // back with server.smsCode.
        assertEquals(0, get("https://sms-api.example/hybapp/c/sms?mobilePhone=" + phone + "&captchaType=1").get("code").getAsInt());
        JsonObject r = post("https://api.example/hybapp/c/users/login/bySms", "mobilePhone", phone, "smsCode", server.smsCode(phone), "captchaType", "1");
        return r.getAsJsonObject("data").get("userId").getAsString();
    }

    /**
     * Keeps the docIds in list order, so page order and duplicates stay visible.
     */
    private static List<Integer> docIds(JsonArray items) {
        List<Integer> out = new java.util.ArrayList<>();
        for (JsonElement e : items) out.add(e.getAsJsonObject().get("docId").getAsInt());
        return out;
    }

    @Test
    public void channelPagesPageThroughIndexFiles() throws IOException {
        // The root index must list at least one channel.
        JsonObject root = get("https://api.example/app_pub/?");
        assertTrue(root.getAsJsonArray("channels").size() > 0);
        JsonObject first = get("http://api.newsportal.example/app_pub/xinwen/tt/?");
        JsonObject docs = first.getAsJsonObject("docs");
        // pageCount from the first page tells how many numbered index files follow.
        int pageCount = docs.getAsJsonObject("pager").get("pageCount").getAsInt();
        List<Integer> seen = docIds(docs.getAsJsonArray("list"));
        // The remaining pages are read from index_(pageCount-1) down to index_1; with pageCount 3
        // that is index_2, then index_1.
        for (int n = 1; n < pageCount; n++) {
            JsonObject page = get(first.get("url").getAsString() + "index_" + (pageCount - n) + ".json?").getAsJsonObject("docs");
            assertEquals(pageCount - n, page.getAsJsonObject("pager").get("pageIndex").getAsInt());
            seen.addAll(docIds(page.getAsJsonArray("list")));
        }
        // All pages together hold exactly total docs, and the HashSet check shows no doc appears
        // on two pages.
        assertEquals(docs.getAsJsonObject("pager").get("total").getAsInt(), seen.size());
        assertEquals(seen.size(), new java.util.HashSet<>(seen).size());
        // No file carries the number pageCount itself, so asking for it gives 404.
        assertEquals("HTTP 404", call("GET", first.get("url").getAsString() + "index_" + pageCount + ".json?", null));
        boolean homeParts = false;
        // |= keeps any earlier match, so this is true if any channel of the first page has code
        // FWTJ.
        for (JsonElement c : first.getAsJsonArray("channels")) homeParts |= c.getAsJsonObject().get("channelCode").getAsString().equals("FWTJ");
        assertTrue(homeParts);
    }

    @Test
    public void smsLoginIssuesTokenThatRefreshesAndUserRecordFollows() throws IOException {
        get("https://api.example/hybapp/c/sms?mobilePhone=13800000002&captchaType=1");
        // A wrong code is refused, and the refusal does not spend the real code, which logs in on
        // the next request.
        assertNotEquals(0, post("https://api.example/hybapp/c/users/login/bySms", "mobilePhone", "13800000002", "smsCode", "wrong").get("code").getAsInt());
        String code = server.smsCode("13800000002");
        JsonObject token = post("https://api.example/hybapp/c/users/login/bySms", "mobilePhone", "13800000002", "smsCode", code).getAsJsonObject("data");
        // This phone maps to user 2 on the server.
        assertEquals(2, token.get("userId").getAsInt());
        // a code is used once
        assertNotEquals(0, post("https://api.example/hybapp/c/users/login/bySms", "mobilePhone", "13800000002", "smsCode", code).get("code").getAsInt());
        String t = token.get("accessToken").getAsString();
        JsonObject refreshed = get("https://api.example/hybapp/c/users/refreshToken?accessToken=" + t);
        assertNotEquals(t, refreshed.getAsJsonObject("data").get("accessToken").getAsString());
        // Once refreshed, the old token no longer refreshes and is answered with code 5003.
        assertEquals(5003, get("https://api.example/hybapp/c/users/refreshToken?accessToken=" + t).get("code").getAsInt());

        RequestBody patch = new FormBody.Builder().add("nickName", "老李").build();
        // The PATCH answer is not read; the GET below checks that the nickname was stored.
        call("PATCH", "https://api.example/hybapp/c/users/2", patch);
        assertEquals("老李", get("https://api.example/hybapp/c/users/2").getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void passwordLoginChecksTheUsersPassword() throws IOException {
        assertEquals(0, post("https://api.example/hybapp/c/users/login/byPswd", "mobilePhone", "13800000001", "pswd", "123456").get("code").getAsInt());
        assertNotEquals(0, post("https://api.example/hybapp/c/users/login/byPswd", "mobilePhone", "13800000001", "pswd", "654321").get("code").getAsInt());
        assertNotEquals(0, post("https://api.example/hybapp/c/users/login/byPswd", "mobilePhone", "13900000000", "pswd", "123456").get("code").getAsInt());
    }

    @Test
    public void commentsArePostedRepliedLikedListedAndDeletedByTheirAuthor() throws IOException {
        String me = login("13800000001");
        // A top-level comment has parentId 0; its id becomes the parent of the reply below.
        JsonObject top = post("https://comments.example/hybapp/c/docs/1003/comments", "userId", me, "content", "人真多", "parentId", "0");
        String id = top.getAsJsonObject("data").get("id").getAsString();
        post("https://api.example/hybapp/c/docs/1003/comments", "userId", "2", "content", "是的", "parentId", id, "upperId", id);
        post("https://api.example/hybapp/c/commentLikes", "commentId", id, "userId", "2");

        // Listing with userId set lets the server mark comments by that user, checked through
        // isUserSelf.
        HttpResult<CommentPage> list = gson.fromJson(call("GET", "https://api.example/hybapp/c/docs/1003/comments/list?pageSize=20&pageIndex=1&userId=" + me, null),
                new TypeToken<HttpResult<CommentPage>>() {}.getType());
        DocCommentBean c = list.data.list.get(0);
        assertEquals("人真多", c.getContent());
        assertEquals(1, c.getIsUserSelf());
        assertEquals(1, c.getCommentLikeCount());
        assertEquals("是的", c.getReplies().get(0).getContent());
        // The first message for the author ends with the reply text.
        assertTrue(get("https://api.example/hybapp/c/users/messages?userId=" + me).getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString().endsWith("是的"));

        // User 2 is not the author, so deleting is refused; the author's delete then succeeds and
        // the list is empty.
        assertNotEquals(0, gson.fromJson(call("DELETE", "https://api.example/hybapp/c/comments/" + id + "?userId=2", null), HttpResult.class).code);
        assertEquals(0, gson.fromJson(call("DELETE", "https://api.example/hybapp/c/comments/" + id + "?userId=" + me, null), HttpResult.class).code);
        assertEquals(0, get("https://api.example/hybapp/c/docs/1003/comments/list?pageSize=20&pageIndex=1").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Only the top level of the page; the app's PageListData waits for TRSPageInfo. */
    static class CommentPage {
        /**
         * Holds only the list, so Gson reads the page without the app's page info type.
         */
        List<DocCommentBean> list;
    }

    @Test
    public void likesCollectionsHistoryAndNotInterestedArePerUser() throws IOException {
        String me = login("13800000001");
        post("https://api.example/hybapp/c/likes", "docId", "1007", "userId", me);
        post("https://api.example/hybapp/c/collections", "docId", "1007", "userId", me);
        post("https://api.example/hybapp/c/docs/readHistory", "docId", "1008", "userId", me);
        JsonObject state = get("https://api.example/hybapp/c/docs/status?docIds=1007&userId=" + me).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, state.get("isLiked").getAsInt());
        assertEquals(1, state.get("isCollected").getAsInt());
        // State is per user: user 2 has not liked doc 1007.
        assertEquals(0, get("https://api.example/hybapp/c/docs/status?docIds=1007&userId=2").getAsJsonArray("data").get(0).getAsJsonObject().get("isLiked").getAsInt());
        assertEquals(List.of(1007), docIds(get("https://api.example/hybapp/c/collections?userId=" + me).getAsJsonArray("data")));
        call("DELETE", "https://api.example/hybapp/c/collections?docIds=1007&userId=" + me, null);
        assertEquals(0, get("https://api.example/hybapp/c/collections?userId=" + me).getAsJsonArray("data").size());
        // Today's date is formatted in the JVM's default time zone, matching the readDate format.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(List.of(1008), docIds(get("https://api.example/hybapp/c/docs/readHistory?readDate=" + today + "&userId=" + me).getAsJsonObject("data").getAsJsonArray("list")));
        // A day with no reads gives an empty list.
        assertEquals(0, get("https://api.example/hybapp/c/docs/readHistory?readDate=2000-01-01&userId=" + me).getAsJsonObject("data").getAsJsonArray("list").size());

        assertTrue(docIds(get("https://api.example/hybapp/c/channels/byCodeTJ/cacheDocs?userId=" + me).getAsJsonObject("data").getAsJsonArray("list")).contains(1001));
        post("https://api.example/hybapp/c/docs/1001/uninterested", "userId", me);
        // After marking doc 1001 uninterested, it drops out of that user's recommended list.
        assertFalse(docIds(get("https://api.example/hybapp/c/channels/byCodeTJ/cacheDocs?userId=" + me).getAsJsonObject("data").getAsJsonArray("list")).contains(1001));
    }

    @Test
    public void subscriptionsAndMyChannelsShowInChannelStatus() throws IOException {
        post("https://api.example/hybapp/c/focuses", "userId", "2", "channelId", "61");
        JsonArray mine = get("https://api.example/hybapp/c/channels/byLabels?labelId=&onlyMy=1&userId=2&pageSize=20&pageIndex=1").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, mine.size());
        assertEquals("61", mine.get(0).getAsJsonObject().get("channelId").getAsString());
        // children is a JSON array sent as one form field; it marks channel 12 as not interesting
        // to user 2.
        post("https://api.example/hybapp/c/channels/1/children", "userId", "2", "children", "[{\"channelId\":12,\"isInterested\":false,\"isFixed\":false}]");
        // Entries are read by position, first for 61 and second for 12, in the order the ids are
        // given.
        JsonArray status = get("https://api.example/hybapp/c/channels/status?channelIds=61,12&userId=2").getAsJsonArray("data");
        assertEquals(1, status.get(0).getAsJsonObject().get("isSubscribed").getAsInt());
        assertEquals(0, status.get(1).getAsJsonObject().get("isInterested").getAsInt());
        call("DELETE", "https://api.example/hybapp/c/focuses?userId=2&channelIds=61", null);
        assertEquals(0, get("https://api.example/hybapp/c/channels/byLabels?labelId=&onlyMy=1&userId=2&pageSize=20&pageIndex=1").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void searchFindsOwnItemsAndFeedsHotWords() throws IOException {
        JsonObject r = get("https://api.example/hybapp/c/search?keyword=%E9%9B%81%E8%8D%A1%E5%B1%B1&searchField=docTitle&pageSize=20&pageIndex=1");
        assertEquals(List.of(1018), docIds(r.getAsJsonObject("data").getAsJsonArray("list")));
        // Restricting the same keyword to docType 20 finds nothing.
        assertEquals(0, get("https://api.example/hybapp/c/search?keyword=%E9%9B%81%E8%8D%A1%E5%B1%B1&docType=20&pageSize=20&pageIndex=1")
                .getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals("雁荡山", get("https://api.example/hybapp/c/hotWords").getAsJsonArray("data").get(0).getAsString());
    }

    @Test
    public void paidReadingStaysUnpaidUntilTheTestMarksItPaid() throws IOException {
        // The sign is the MD5 of every other field written as key then value, keys in alphabetical
        // order: commodity, commoditydesc, integration, money, outtradeno, paymodal, thirdid,
        // userid, username.
        String sign = md5("commodity深度commoditydesc深度integration0money1.0outtradenoT1paymodal1thirdid1006userid1username张三");
        // Here a created order is answered with code 1, not 0.
        assertEquals(1, post("https://payapi.example/pay/order/createad", "userid", "1", "thirdid", "1006", "username", "张三", "commodity", "深度",
                "commoditydesc", "深度", "money", "1.0", "integration", "0", "paymodal", "1", "outtradeno", "T1", "sign", sign).get("code").getAsInt());
        // The same sign sent with a different, shorter set of fields is not answered with 1.
        assertNotEquals(1, post("https://payapi.example/pay/order/createad", "userid", "1", "thirdid", "1006", "money", "0.01", "sign", sign).get("code").getAsInt());
        JsonObject check = post("https://payapi.example/pay/order/checkpay", "userid", "1", "thirdid", "1006");
        // play stays 0 until server.markPaid is called for that user and doc.
        assertEquals(0, check.getAsJsonObject("data").get("play").getAsInt());
        server.markPaid("1", "1006");
        assertEquals(1, post("https://payapi.example/pay/order/checkpay", "userid", "1", "thirdid", "1006").getAsJsonObject("data").get("play").getAsInt());
    }

    private static String md5(String s) {
        try {
            // UTF-8 bytes keep the Chinese values stable; signum 1 keeps the number positive and
            // %032x pads leading zeros to 32 hex digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
        } catch (Exception e) {
            // Any checked exception from the digest turns into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void uploadsAreKeptAndFeedbackAndBreakNewsReferToThem() throws IOException {
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3})).build();
        String id = JsonParser.parseString(call("POST", "https://upload.example/hybapp/c/appendixes/uploadFile", file))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // Fetched directly instead of through call, since the bytes are needed and not a string.
        try (Response r = client.newCall(new Request.Builder().url(server.baseUrl() + "/upload/" + id).build()).execute()) {
            assertEquals(3, r.body().bytes().length);
        }
        post("https://api.example/hybapp/c/feedbacks", "content", "闪退", "userId", "1", "appendixIds", id);
        post("https://api.example/hybapp/c/infors", "title", "路面塌陷", "content", "人民路", "telephone", "1", "labelId", "2", "userId", "1",
                "lngAndLat", "", "address", "", "appendixIds", id);
        // The feedback record keeps the upload id it was sent with.
        assertEquals(id, server.feedbacks().get(0).get("appendixIds").getAsString());
        assertEquals("路面塌陷", server.breakNews().get(0).get("title").getAsString());
    }

    @Test
    public void checkInGivesPointsOncePerDay() throws IOException {
        // The total is read first, so the check below does not depend on points earned earlier.
        int before = get("https://api.example/hybapp/c/users/1/points").getAsJsonObject("data").get("totalPoints").getAsInt();
        assertEquals(0, get("https://api.example/hybapp/c/users/1/isCheckIn").getAsJsonObject("data").get("isCheckIn").getAsInt());
        // The first type 10 post of the day gives 5 points, the second the same day gives 0.
        assertEquals(5, post("https://api.example/hybapp/c/points", "type", "10", "userId", "1", "docId", "").getAsJsonObject("data").get("point").getAsInt());
        assertEquals(0, post("https://api.example/hybapp/c/points", "type", "10", "userId", "1", "docId", "").getAsJsonObject("data").get("point").getAsInt());
        assertEquals(1, get("https://api.example/hybapp/c/users/1/isCheckIn").getAsJsonObject("data").get("isCheckIn").getAsInt());
        // Only the first check-in added to the total.
        assertEquals(before + 5, get("https://api.example/hybapp/c/users/1/points").getAsJsonObject("data").get("totalPoints").getAsInt());
    }

    @Test
    public void momentsArePostedLikedCommentedAndListedByPlate() throws IOException {
        post("https://api.example/hybapp/c/clapper/doc/add", "userId", "2", "plate", "3", "topic", "", "docType", "1", "docContent", "哪里能办居住证", "appendixIds", "");
        HttpResult<CommentListResult> list = gson.fromJson(call("GET", "https://api.example/hybapp/c/clapper/doc/list?plate=3&pageIndex=1&pageSize=20", null),
                new TypeToken<HttpResult<CommentListResult>>() {}.getType());
        // Exactly one moment is listed in plate 3, the one just posted.
        assertEquals(1, list.data.list.size());
        String id = String.valueOf(list.data.list.get(0).id);
        post("https://api.example/hybapp/c/clapper/like/add", "docId", id, "userId", "1");
        post("https://api.example/hybapp/c/clapper/comment/add", "docId", id, "commentContent", "去行政中心", "replyUserId", "2", "userId", "1");
        JsonObject m = get("https://api.example/hybapp/c/clapper/doc/list?plate=3&pageIndex=1&pageSize=20").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, m.getAsJsonArray("likeUsers").size());
        assertEquals("去行政中心", m.getAsJsonArray("commentList").get(0).getAsJsonObject().get("commentContent").getAsString());
        // User 1 is not the poster (user 2), so the delete is refused.
        assertNotEquals(0, post("https://api.example/hybapp/c/clapper/doc/del", "docId", id, "userId", "1").get("code").getAsInt());
    }

    @Test
    public void liveCommentsArriveAfterTheLastSeen() throws IOException {
        JsonArray first = post("https://api.example/api/cloud/open/h5/comment/nativeapp/firstPageList", "h5Id", "101", "limit", "10").getAsJsonArray("data");
        // The id of the first entry of the first page is the point the later request asks after.
        String last = first.get(0).getAsJsonObject().get("id").getAsString();
        post("https://api.example/api/cloud/open/h5/comment/nativeapp/add", "h5Id", "101", "h5UserId", "1", "h5UserName", "张三", "msg", "冲！");
        // Only the comment added since then comes back.
        JsonArray after = post("https://api.example/api/cloud/open/h5/comment/nativeapp/listAfter", "h5Id", "101", "commentId", last).getAsJsonArray("data");
        assertEquals(1, after.size());
        assertEquals("冲！", after.get(0).getAsJsonObject().get("msg").getAsString());

        // This service answers with a success flag instead of a code; the field name
        // cretaeTimePoint is sent as it stands.
        assertTrue(post("https://live.example/transvideo/applives/saveComment", "wcmid", "2001", "commentContent", "支持", "cretaeTimePoint", "0").get("success").getAsBoolean());
        HttpResult<List<NativeLiveAllCommentsBean>> agreed = gson.fromJson(call("POST", "https://live.example/transvideo/applives/getIsAgree",
                new FormBody.Builder().add("wcmid", "2001").build()), new TypeToken<HttpResult<List<NativeLiveAllCommentsBean>>>() {}.getType());
        assertEquals("支持", agreed.data.get(0).getCommentContent());
    }

    @Test
    public void wenZhengQuestionsComeAsABareArrayFilteredByReplyState() throws IOException {
        // The answer is a bare array with no envelope, so it is read straight into a list.
        List<WenZhengBean> q = gson.fromJson(call("GET", "https://news-api.example/api/wlwz/questions?$limit=2&replystate=3", null),
                new TypeToken<List<WenZhengBean>>() {}.getType());
        assertEquals(2, q.size());
        // Each returned question has replystate 3, the value filtered on.
        for (WenZhengBean b : q) assertEquals(3, b.getReplystate());
    }

    @Test
    public void analyticsUploadIsAnsweredOk() throws IOException {
        // The body is the plain text ok, not JSON, so call's string is compared as it is.
        assertEquals("ok", call("POST", "https://ta.example/ta/upload", RequestBody.create(MediaType.parse("application/json"), "[{\"e\":1}]")));
        // The server kept the uploaded batch.
        assertNotNull(server.analyticsBatches().get(0));
    }
}
