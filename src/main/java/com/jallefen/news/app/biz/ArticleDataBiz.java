/*
 * Wraps the article actions a reader can take (favoriting, checking favorite state, fetching
 * comment and praise counts, paging comments, posting a comment and praising) as one asynchronous
 * xUtils HTTP request per call. Results mostly go out as TApplication local broadcasts keyed by
 * action strings, so screens learn outcomes by registering receivers rather than from return
 * values. Failures are mostly shown as toasts on the held Activity. sendFavorToServer hands off to
 * isArticleFavored once its request succeeds, so the favored or unfavored broadcast reflects what
 * the server reports after the favor request. Calls that act for the signed-in user attach that
 * user's base-domain cookie string as a Cookie header, and a successful praise is also written
 * locally as a PraiseArticle row.
 */
package com.jallefen.news.app.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.ArticleCommentNumPraiseNum;
import com.jallefen.news.app.entity.ArticleCommentsJsonObj;
import com.jallefen.news.app.entity.dbentity.PraiseArticle;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;
import com.welrevia.com.news.service.TApplication;

import java.util.Date;

import org.json.JSONObject;

public class ArticleDataBiz {
	/**
	 * Used only to show toasts from the request callbacks.
	 */
	private Activity contextActivity;

	public ArticleDataBiz(Activity contextActivity) {
		this.contextActivity = contextActivity;
	}


    /**
     * Does nothing at all when no user is logged in, so no broadcast or toast follows. The favor
     * response body is never read: on success the follow-up state query decides which broadcast is
     * sent, and on network failure only a toast appears.
     */
    public void sendFavorToServer(final String article_id){
        if (TApplication.getinstance().loginUser==null){
            return ;
        }
        // Value in 0..999 appended as randomInt, so back-to-back URLs for the same article usually
        // differ, e.g. ...&aid=5&randomInt=417.
        int randomInt = (int) (Math.random() * 1000);
        String favor_url = "http://channel.welrevia.com.cn/ashx/2016app/action.ashx?action=article_fav&aid=" + article_id + "&randomInt=" + randomInt;
        HttpUtils xHttpUtils = new HttpUtils();
        RequestParams params=new RequestParams();
        // The header is added only when the cookie string is non-empty; otherwise the request goes
        // out without any cookie.
        if(TApplication.getinstance().loginUser!=null&&!StringTools.strIsNull(TApplication.getinstance().loginUser.getCookieString_for_BaseDomain())){
            params.addHeader("Cookie", TApplication.getinstance().loginUser.getCookieString_for_BaseDomain());
        }
        xHttpUtils.send(HttpRequest.HttpMethod.GET, favor_url,params, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // Exceptions thrown while setting up the follow-up query are shown to the user
                    // as a toast with the exception message.
                    isArticleFavored(article_id);
                }catch (Exception e)  {
                    MyExceptionUtil.exceptionPrintStackTrack(e);
                    ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,e.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,"收藏失败，请检查网络状态", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Asks with isFav=1 and broadcasts ACTION_ARTICLE_FAVORED or ACTION_ARTICLE_UNFAVORED, each
     * carrying the article id. A missing login, a JSON error or a network failure produces no
     * broadcast at all.
     */
    public void isArticleFavored(final String article_id){
        if (TApplication.getinstance().loginUser==null){
            return ;
        }
        int randomInt = (int) (Math.random() * 1000);
        String favor_url = "http://channel.welrevia.com.cn/ashx/2016app/action.ashx?action=article_fav&aid=" + article_id + "&isFav=1&randomInt=" + randomInt;
        HttpUtils xHttpUtils = new HttpUtils();
        RequestParams params=new RequestParams();
        if(TApplication.getinstance().loginUser!=null&&!StringTools.strIsNull(TApplication.getinstance().loginUser.getCookieString_for_BaseDomain())){
            params.addHeader("Cookie", TApplication.getinstance().loginUser.getCookieString_for_BaseDomain());
        }
        xHttpUtils.send(HttpRequest.HttpMethod.GET, favor_url,params, new RequestCallBack<String>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    MyLogUtils.i("databiz","检查该文章是否被收藏，返回的结果:"+responseInfo.result);
                    JSONObject resultObject=new JSONObject(responseInfo.result);
                    // getInt throws if "state" is missing or not numeric, landing in the empty
                    // catch; {"state":1} gives FAVORED, while {"state":0} or any negative value
                    // gives UNFAVORED.
                    int state=resultObject.getInt("state");
                    if (state>0){
                        Intent intent=new Intent("com.jallefen.news.app.ACTION_ARTICLE_FAVORED");  //通知收藏成功
                        Bundle bundle=new Bundle();
                        bundle.putString("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID", article_id);
                        intent.putExtras(bundle);
                        TApplication.sendLocalBroadcast(intent);
                    }else {
                        Intent intent=new Intent("com.jallefen.news.app.ACTION_ARTICLE_UNFAVORED");   //通知现在未收藏
                        Bundle bundle=new Bundle();
                        bundle.putString("com.jallefen.news.app.KEY_SEND_FAVOR_ARTICLEID", article_id);
                        intent.putExtras(bundle);
                        TApplication.sendLocalBroadcast(intent);
                    }
                }catch (Exception e)  {
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

	/**
	 * Needs no login and sends no cookie. A state of 0 or more whose "parma" field Gson maps to a
	 * non-null ArticleCommentNumPraiseNum yields the RECEIVESD broadcast carrying it as a
	 * Parcelable; a negative state or any parse error yields GET_FAILED. A network failure only
	 * shows a toast and sends no broadcast.
	 */
	public void getCommentNumAndPraiseNum(final String article_id){
		int randomInt = (int) (Math.random() * 1000);
		String comment_url = "http://channel.welrevia.com.cn/ashx/2016app/action.ashx?action=article_good&aid={AID}&goodnum=1";
		// The id is inserted as-is without URL encoding; a null article_id makes replace throw
		// before any request is sent.
		comment_url = comment_url.replace("{AID}", article_id);
		comment_url = comment_url + "&randomInt="+randomInt;


		HttpUtils xHttpUtils = new HttpUtils();
		xHttpUtils.send(HttpRequest.HttpMethod.GET, comment_url,
				new RequestCallBack<String>() {
					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							MyLogUtils.i("comments", "点击查询文章评论数，服务器返回的结果是:" + responseInfo.result);

							ArticleCommentNumPraiseNum articleCommentNumPraiseNum = null;

							try {
								JSONObject resultObject = new JSONObject(responseInfo.result);

								if (resultObject.getInt("state") >= 0) {
									// The counts are taken from the "parma" field, not the
									// top-level object.
									String parma = resultObject.getString("parma");
									Gson gson = new Gson();
									articleCommentNumPraiseNum = gson.fromJson(parma, ArticleCommentNumPraiseNum.class);
								}
							} catch (Exception e) {
								MyExceptionUtil.exceptionPrintStackTrack(e);
								// Any parse error, including a missing "state" or "parma", is
								// routed to the failure broadcast below.
								articleCommentNumPraiseNum = null;
							}

							if(articleCommentNumPraiseNum==null) {
								Intent intent = new Intent("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED");
								Bundle bundle = new Bundle();
								bundle.putString("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID", article_id);
								intent.putExtras(bundle);
								TApplication.sendLocalBroadcast(intent);
							}else {
								Intent intent = new Intent("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_RECEIVESD");
								Bundle bundle = new Bundle();
								bundle.putString("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID", article_id);
								bundle.putParcelable("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM", articleCommentNumPraiseNum);
								intent.putExtras(bundle);
								TApplication.sendLocalBroadcast(intent);
							}
						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
							Intent intent = new Intent("com.jallefen.news.app.ACTION_ARTICLE_COMMENTNUM_PRAISENUM_GET_FAILED");
							Bundle bundle = new Bundle();
							bundle.putString("com.jallefen.news.app.KEY_ARTICLE_COMMENTNUM_PRAISENUM_ARTICLEID", article_id);
							intent.putExtras(bundle);
							TApplication.sendLocalBroadcast(intent);
						}
					}

					@Override
					public void onStart() {
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						MyExceptionUtil.exceptionPrintStackTrack(error);
						ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,"获取文章评论数失败，请检查网络状态", Toast.LENGTH_SHORT);
					}
				});
	}

	/**
	 * 从后台获取文章评论数据
	 *
	 * @param article_id
	 * @param pageIndex  获取第几页的评论数据
	 */
	public void getCommentsByArticleId(final int article_id, final int pageIndex) {
		// Non-positive page numbers are treated as the first page: 0 or -3 becomes 1, while 2
		// stays 2.
		final int tmp_pageIndex = pageIndex <= 0 ? 1 : pageIndex;
		int randomInt = (int) (Math.random() * 1000);
		String comment_url = "http://channel.welrevia.com.cn/ashx/app.ashx?t=15&aboutid="
				+ article_id + "&pageIndex=" + tmp_pageIndex + "&randomInt=" + randomInt;

		HttpUtils xHttpUtils = new HttpUtils();
		xHttpUtils.send(HttpRequest.HttpMethod.GET, comment_url,
				new RequestCallBack<String>() {
					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							MyLogUtils.i("databiz", "点击查询文章评论，服务器返回的结果是:" + responseInfo.result);

							ArticleCommentsJsonObj articleCommentsJsonObj = null;
							// A null or empty body skips parsing and leads straight to the failure
							// broadcast.
							if (!StringTools.strIsNull(responseInfo.result)) {
								try {
									Gson gson = new Gson();
									articleCommentsJsonObj = gson.fromJson(
											responseInfo.result, ArticleCommentsJsonObj.class);
								} catch (Exception e) {
									MyExceptionUtil.exceptionPrintStackTrack(e);
								}
							}

							if (articleCommentsJsonObj == null) {
								Intent intent = new Intent("com.jallefen.news.app.ACTION_COMMENTSDATA_GET_FAILED");
								Bundle bundle = new Bundle();
								// Failure extras carry the article id as an int. Success extras
								// hold only the parsed object, with neither the article id nor the
								// page index.
								bundle.putInt("com.jallefen.news.app.KEY_COMMENTSDATA_GET_FAILED", article_id);
								intent.putExtras(bundle);
								TApplication.sendLocalBroadcast(intent);
							} else {
								Intent intent = new Intent("com.jallefen.news.app.ACTION_COMMENTSDATA_RECEIVESD");
								Bundle bundle = new Bundle();
								bundle.putParcelable("com.jallefen.news.app.KEY_COMMENTSDATA", articleCommentsJsonObj);
								intent.putExtras(bundle);
								TApplication.sendLocalBroadcast(intent);
							}
						} catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
							Intent intent = new Intent("com.jallefen.news.app.ACTION_COMMENTSDATA_GET_FAILED");
							Bundle bundle = new Bundle();
							bundle.putInt("com.jallefen.news.app.KEY_COMMENTSDATA_GET_FAILED", article_id);
							intent.putExtras(bundle);
							TApplication.sendLocalBroadcast(intent);
						}
					}

					@Override
					public void onStart() {
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						MyExceptionUtil.exceptionPrintStackTrack(error);
						ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,"获取文章评论失败，请检查网络状态", Toast.LENGTH_SHORT);
					}
				});
	}


	/**
	 * Sends content and aid as POST body fields, with no login check of its own; the cookie header
	 * is included only when a user and cookie exist. On state > 0 it shows a success toast and
	 * broadcasts ACTION_SEND_COMMENT_SUCCESS with the aid; otherwise the server's msg is toasted.
	 */
	public void sendCommentStringToServer(final String content,final String aid){
		String comment_url = "http://channel.welrevia.com.cn/ashx/2016app/action.ashx?action=article_comment";

		HttpUtils xHttpUtils = new HttpUtils();
		RequestParams params=new RequestParams();
		if(TApplication.getinstance().loginUser!=null&&!StringTools.strIsNull(TApplication.getinstance().loginUser.getCookieString_for_BaseDomain())){
			params.addHeader("Cookie", TApplication.getinstance().loginUser.getCookieString_for_BaseDomain());
		}
		params.addBodyParameter("content", content);
		params.addBodyParameter("aid", aid);

		xHttpUtils.send(HttpRequest.HttpMethod.POST, comment_url,params,
				new RequestCallBack<String>() {
					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject resultObject=new JSONObject(responseInfo.result);
							int state=resultObject.getInt("state");
							if(state>0){
                                ToastUtil.showImageToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_submit_success, Toast.LENGTH_SHORT);
								Intent intent=new Intent("com.jallefen.news.app.ACTION_SEND_COMMENT_SUCCESS");  //通知评论成功
								Bundle bundle=new Bundle();
								bundle.putString("com.jallefen.news.app.KEY_SNED_COMMENT_SUCCESS_ARTICLEID", aid);
								intent.putExtras(bundle);
								TApplication.sendLocalBroadcast(intent);
							}else {
                                // getString throws if "msg" is absent, so the catch below toasts
                                // the exception message instead.
                                String msg=resultObject.getString("msg");
								ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, msg, Toast.LENGTH_SHORT);
							}
						}catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, e.getMessage(), Toast.LENGTH_SHORT);
						}

					}

					@Override
					public void onStart() {
					}

					@Override
					public void onFailure(HttpException error, String msg) {
                        ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,"提交失败，请检查网络状态", Toast.LENGTH_SHORT);
						MyLogUtils.mySystemOutPrintln("提交评论失败：" + msg+error.getMessage());
					}
				});
	}


	/**
	 * Sends no cookie and needs no login. On state > 0 it records the praise locally, then
	 * broadcasts ACTION_SEND_PRAISE_SUCCESS; that broadcast carries the state value but not the
	 * article id.
	 */
	public void sendPraiseToServer(final String article_id){

		int randomInt = (int) (Math.random() * 1000);
		String praise_url = "http://channel.welrevia.com.cn/ashx/2016app/action.ashx?action=article_good&aid=" + article_id;
		praise_url = praise_url + "&randomInt="+randomInt;


		HttpUtils xHttpUtils = new HttpUtils();
		xHttpUtils.send(HttpRequest.HttpMethod.GET, praise_url,
				new RequestCallBack<String>() {
					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
                            MyLogUtils.i("databiz","praise: "+responseInfo.result);
							JSONObject resultObject=new JSONObject(responseInfo.result);
							int state=resultObject.getInt("state");
							if(state>0){
								MyLogUtils.i("databiz","点赞成功"+state) ;
								// The database save has its own catch, so a failed local write
								// still lets the success broadcast go out.
								DbUtils dbUtils = DbUtils.create(TApplication.getinstance());
								PraiseArticle praiseArticle = new PraiseArticle();
								praiseArticle.setArticle_id(article_id);
								Date now = new Date();
								// Stored as milliseconds since the epoch.
								praiseArticle.setDatetime(now.getTime());
								try {
									dbUtils.save(praiseArticle);
								} catch (Exception e) {
									MyExceptionUtil.exceptionPrintStackTrack(e);
								}
                                Intent intent=new Intent("com.jallefen.news.app.ACTION_SEND_PRAISE_SUCCESS");  //通知点赞成功
                                Bundle bundle=new Bundle();
                                // The state number is sent as a string, e.g. state 12 becomes
                                // "12".
                                bundle.putString("com.jallefen.news.app.KEY_SNED_PRAISE_SUCCESS_COUNT", state+"");
                                intent.putExtras(bundle);
                                TApplication.sendLocalBroadcast(intent);
							}else {
                                String msg=resultObject.getString("msg");
								ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, msg, Toast.LENGTH_SHORT);
							}
						}catch (Exception e) {
							MyExceptionUtil.exceptionPrintStackTrack(e);
							ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed, e.getMessage(), Toast.LENGTH_SHORT);
						}
					}

					@Override
					public void onStart() {
					}

					@Override
					public void onFailure(HttpException error, String msg) {
                        ToastUtil.showImageAndStringToast(contextActivity.getLayoutInflater(), contextActivity, R.drawable.toast_failed,"提交失败，请检查网络状态", Toast.LENGTH_SHORT);
						MyLogUtils.mySystemOutPrintln("为文章点赞失败：" + msg+error.getMessage());
					}
				});
	}


}
