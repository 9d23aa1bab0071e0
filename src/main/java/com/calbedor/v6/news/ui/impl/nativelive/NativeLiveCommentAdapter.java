/*
 * Binds live-feed entries into item_native_comment rows. Each row shows a status icon for userType
 * 1 and a title that starts with the gray name prefix. The title then holds either HTML content,
 * parsed off the main thread with its inline images fetched through Glide, or picture and video
 * thumbnails added after the first child of llRoot. Because rows are recycled, convert first
 * cancels any HTML parse still pending for the previous item, kept in the title view's tag. It
 * also removes the thumbnails that earlier binds added before it builds the new content.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.reflect.TypeToken;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemNativeCommentBinding;
import com.calbedor.news.databinding.ItemNativeCommentPicBinding;
import com.calbedor.news.databinding.ItemNativeCommentVideoBinding;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.vincent.bottomnavigationbar.badge.DisplayUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class NativeLiveCommentAdapter extends BaseQuickAdapter<NativeLiveCommentsBean, BaseDataBindingHolder> {

    public NativeLiveCommentAdapter() {
        super(R.layout.item_native_comment);
    }


    /**
     * Scales to exactly newWidth by newHeight with a filtered scale matrix. The two factors are
     * independent, so the aspect ratio is kept only if the caller passes proportional sizes; for
     * example, 400x300 to 200x150 gives sx = sy = 0.5.
     */
    public static Bitmap resizeBitmap(Bitmap original, int newWidth, int newHeight) {
        final int width = original.getWidth();
        final int height = original.getHeight();
        float sx = ((float) newWidth / width);
        float sy = ((float) newHeight / height);
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, NativeLiveCommentsBean item) {
        ItemNativeCommentBinding dataBinding = (ItemNativeCommentBinding) helper.getDataBinding();
        if(dataBinding!=null){
            // Every bind sets the icon's visibility one way or the other, so a recycled row never
            // keeps the icon from its previous item.
            if(item.getUserType()==1){
                dataBinding.ivStatus.setVisibility(View.VISIBLE);
            }else {
                dataBinding.ivStatus.setVisibility(View.GONE);
            }
            //用户名前缀
            String userNameString = item.getUserNameString();

            Context context = dataBinding.getRoot().getContext();
            // The tag holds the Disposable of the last HTML parse started for this view. Disposing
            // it stops a late result for the old item from overwriting this row.
            Object previousParse = dataBinding.commentsTitle.getTag();
            if (previousParse instanceof Disposable) {
                ((Disposable) previousParse).dispose();
            }
            dataBinding.commentsTitle.setTag(null);
            // With content, the title is set only when the asynchronous parse completes; with no
            // content, it is cleared at once.
            if (!TextUtils.isEmpty(item.getLiveContent())) {
                //直播内容
                String liveContent = item.getLiveContent();
                // Html.fromHtml calls this for each img source. It blocks on Glide's
                // submit().get(), which works only because the parse runs on the io scheduler
                // below. It returns null if the load throws ExecutionException or is interrupted.
                Html.ImageGetter imageGetter = source -> {
                    RequestBuilder<Bitmap> getBitmap = Glide.with(context)
                            .asBitmap()
                            .load(source);
                    Drawable d = null;
                    try {
                        Bitmap bitmap = getBitmap.submit().get();
                        // Bitmaps wider than 96 dp are scaled down to that width with the aspect
                        // ratio kept. Example: if 96 dp is 288 px, a 576x400 bitmap gets a scale
                        // of 0.5 and becomes 288x200. Narrower bitmaps keep their own size.
                        float imageMaxWidth = DisplayUtil.dp2px(context, 96);
                        boolean overWidth = bitmap.getWidth() > imageMaxWidth;
                        if (overWidth) {
                            float scale = imageMaxWidth / bitmap.getWidth();
                            int width = (int) (bitmap.getWidth() * scale);
                            int height = (int) (bitmap.getHeight() * scale);
                            d = new BitmapDrawable(resizeBitmap(bitmap, width, height));
                            d.setBounds(0, 0, width, height);
                        } else {
                            d = new BitmapDrawable(bitmap);
                            d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        }
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return d;
                };
                // The parse and the image loads run on an io thread and the result is applied on
                // the main thread. The Disposable is stored in the tag so that the next bind can
                // cancel it.
                Disposable disposable = Observable.just(liveContent)
                        .map(s -> {
                            Spanned spanned = Html.fromHtml(s, imageGetter, null);
                            // Drops up to two trailing line breaks, the ones Html.fromHtml adds
                            // after a closing paragraph.
                            int end = spanned.length();
                            // Example: content ending in three line breaks keeps one of them,
                            // because at most two are trimmed.
                            for (int i = 0; i < 2 && end > 0 && spanned.charAt(end - 1) == '\n'; i++) {
                                end--;
                            }
                            return spanned.subSequence(0, end);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Only the prefix range is gray; the parsed content keeps its own
                            // spans, and LinkMovementMethod makes its links clickable.
                            SpannableStringBuilder builder = new SpannableStringBuilder(userNameString).append(s);
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF999999"));
                            builder.setSpan(foregroundColorSpan, 0, userNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dataBinding.commentsTitle.setText(builder);
                            dataBinding.commentsTitle.setMovementMethod(LinkMovementMethod.getInstance());
                        });
                dataBinding.commentsTitle.setTag(disposable);
            } else {
                dataBinding.commentsTitle.setText("");
            }
            // Every child from index 1 on is removed and only the first is kept, so the thumbnails
            // added below start from an empty row.
            if (dataBinding.llRoot.getChildCount() > 1) {
                dataBinding.llRoot.removeViews(1, dataBinding.llRoot.getChildCount() - 1);
            }
            // When pictures exist, the title is set to the prefix alone. If HTML content is also
            // present, its parse result is posted to the main thread later and replaces this text.
            if (!TextUtils.isEmpty(item.getLivepics())) {

                SpannableStringBuilder builder = new SpannableStringBuilder(userNameString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF999999"));
                builder.setSpan(foregroundColorSpan, 0, userNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.commentsTitle.setText(builder);
                // livepics is parsed as a JSON array of URL strings; a null result adds no
                // thumbnails.
                List<String> picUrls = TRSGsonUtil.get().fromJson(item.getLivepics(), new TypeToken<List<String>>() {
                }.getType());
                if (picUrls != null) {
                    for (String picUrl : picUrls) {
                        ItemNativeCommentPicBinding itemPic = ItemNativeCommentPicBinding.inflate(LayoutInflater.from(dataBinding.llRoot.getContext()));
                        Glide.with(itemPic.ivPic).load(picUrl).into(itemPic.ivPic);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(context, 87), DisplayUtil.dp2px(context, 58));
                        // Thumbnails default to 87x58 dp; with three or more pictures each one
                        // gets width 0 and weight 1, so they share the row. Example: five URLs put
                        // the label "2+" (5 - 3) on every thumbnail, because the label is set
                        // inside the loop for each item.
                        if (picUrls.size() >= 3) {
                            layoutParams.width = 0;
                            layoutParams.weight = 1;
                            if (picUrls.size() > 3) {
                                itemPic.tvNumber.setVisibility(View.VISIBLE);
                                itemPic.tvNumber.setText(picUrls.size() - 3 + "+");
                            } else {
                                itemPic.tvNumber.setVisibility(View.GONE);
                            }
                        } else {
                            itemPic.tvNumber.setVisibility(View.GONE);
                        }
                        layoutParams.leftMargin = DisplayUtil.dp2px(context, 18);
                        layoutParams.bottomMargin = DisplayUtil.dp2px(context, 6);
                        layoutParams.rightMargin = DisplayUtil.dp2px(context, 18);
                        // Opens the image browser with the whole list, starting at the tapped
                        // picture. The indexOf lookup returns a string equal to picUrl itself,
                        // since picUrl comes from the same list.
                        itemPic.getRoot().setOnClickListener(v -> {
                            Intent intent = new Intent(itemPic.getRoot().getContext(), TRSImageBrowserActivity.class);
                            ArrayList<TRSImage> images = new ArrayList<>();
                            for (String imageUrl : picUrls) {
                                TRSImage image = new TRSImage();
                                image.url = imageUrl;
                                image.des = "";
                                image.title = "";
                                image.id = 0;
                                images.add(image);
                            }
                            String url = picUrls.get(picUrls.indexOf(picUrl));
                            intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, images);
                            intent.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, url);
                            context.startActivity(intent);

                        });
                        dataBinding.llRoot.addView(itemPic.getRoot(), layoutParams);
                    }
                }
            }


            // Videos follow the same pattern as pictures. The title is reset to the prefix and
            // each entry gets a fixed 87x58 dp cover thumbnail, with no weight and no overflow
            // count.
            if (!TextUtils.isEmpty(item.getLivevideos())) {

                SpannableStringBuilder builder = new SpannableStringBuilder(userNameString);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF999999"));
                builder.setSpan(foregroundColorSpan, 0, userNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.commentsTitle.setText(builder);
                // Each element of the JSON array becomes a NativeLiveVideoBean; here only its
                // cover image URL is read.
                List<NativeLiveVideoBean> videos = TRSGsonUtil.get().fromJson(item.getLivevideos(), new TypeToken<List<NativeLiveVideoBean>>() {
                }.getType());
                if (videos != null) {
                    for (NativeLiveVideoBean video : videos) {
                        ItemNativeCommentVideoBinding itemVideo = ItemNativeCommentVideoBinding.inflate(LayoutInflater.from(dataBinding.llRoot.getContext()));
                        Glide.with(itemVideo.ivPic).load(video.getCoverimage()).into(itemVideo.ivPic);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(context, 87), DisplayUtil.dp2px(context, 58));
                        layoutParams.leftMargin = DisplayUtil.dp2px(context, 18);
                        layoutParams.bottomMargin = DisplayUtil.dp2px(context, 6);
                        layoutParams.rightMargin = DisplayUtil.dp2px(context, 18);
                        itemVideo.getRoot().setOnClickListener(v -> {

                        });
                        dataBinding.llRoot.addView(itemVideo.getRoot(), layoutParams);
                    }
                }
            }
        }

    }
}
