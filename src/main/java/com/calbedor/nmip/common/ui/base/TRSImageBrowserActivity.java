/*
 * Full-screen, swipeable image viewer fed through Intent extras. checkWorkMode reads the TRSImage
 * list, a fallback title and the URL to open first, then loadFromLocal builds the ViewPager once.
 * Each page is a zoomable PhotoView loaded by Glide; tapping a photo toggles the top bar and
 * caption through trigger, and page changes update the caption and record viewed URLs. The
 * download button copies the current image into the public Pictures folder and records it as
 * saved. On back, setData returns both records to the caller as JSON maps keyed by list index.
 */
package com.calbedor.nmip.common.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.imageloader.type.TRSImg;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片浏览页面
 */

public class TRSImageBrowserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys for the input (list, title, initial URL) and for the result (viewed and
     * saved maps).
     */
    public static String IMAGE_BROWSER_LIST = "ImageBrowserList";
    public static String IMAGE_BROWSER_TITLE = "ImageBrowserTitle";
    public static String IMAGE_BROWSER_INIT_SRC = "ImageBrowserInitSrc";
    public static String KEY_IMAGE_VIEWED = "ImageBrowserImageViewed";
    public static String KEY_IMAGE_SAVED = "ImageBrowserImageSaved";

    public static int MAXSCALE_PIC = 5;     //图片最大放大倍数

    private ViewPager mViewPager;
    private RelativeLayout mTopBar;
    private LinearLayout mLayoutDescription;
    private TextView mImgTitle;
    private TextView mImgDescription;
    private TextView mPageIndex;
    /**
     * True while the top bar and caption are hidden; trigger keeps it in step with the views.
     */
    private boolean isLightOff = false;
    /**
     * Page shown first; stays 0 when the initial URL is absent or not in the list.
     */
    private int initIndex = 0;
    private boolean hasRecommendAtlas = false;
    /**
     * Images to show; null when the extra is missing, in which case no views are set up.
     */
    List<TRSImage> mList;

    private ImageBrowserAdapter imageBrowserAdapter;
    private String mTitle;
    private FrameLayout statusLayout;

    public static final String KEY_NEWS_URL = "key_news_url";
    public static final String KEY_ATLAS_URL = "key_atlas_url";
    String mAtlasUrl = "";

    private boolean haveInit = false; // 标志位，标志已经初始化完成

    /**
     * URLs in the order they were first viewed, without duplicates; setData turns them into the
     * result.
     */
    private List<String> viewedImageList = new ArrayList<>();
    private List<String> savedImageList = new ArrayList<>();
    /**
     * URLs in list order, so setData can turn each URL back into its index.
     */
    private List<String> mUrlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);

        statusLayout = findViewById(R.id.status_layout);
        checkWorkMode();
        // Status bar made transparent, with light status-bar icons.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    private void checkWorkMode() {
        Intent intent = getIntent();
        mList = intent.getParcelableArrayListExtra(IMAGE_BROWSER_LIST);
        mTitle = intent.getStringExtra(IMAGE_BROWSER_TITLE);
        String initImgSrc = intent.getStringExtra(IMAGE_BROWSER_INIT_SRC);
        if (mList != null) {
            for (TRSImage trsImage : mList) {
                mUrlList.add(trsImage.url);
            }
        }
        // Picks the first entry whose URL equals the given one; e.g. for URLs a, b, c and initial
        // b, initIndex becomes 1.
        if (mList != null && !TextUtils.isEmpty(initImgSrc)) {
            for (int i = 0; i < mList.size(); i++) {
                if (initImgSrc.equals(mList.get(i).url)) {
                    initIndex = i;
                    break;
                }
            }
        }
        loadFromLocal();
    }

    private void loadFromLocal() {
        // On the first call the views are built only if the list has items. A null or empty list
        // returns before haveInit is set, so a later call tries again. Later calls only refresh
        // the adapter.
        if (!haveInit) {
            if (mList == null || mList.size() == 0) {
                return;
            }
            initView();
        } else {
            imageBrowserAdapter.notifyDataSetChanged();
        }
        haveInit = true;
    }

    /**
     * Order matters: the caption views must be found before setAllText, and the adapter must be
     * set before setCurrentItem.
     */
    private void initView() {
        mLayoutDescription = findViewById(R.id.del_layout_description);
        mImgTitle = findViewById(R.id.del_tv_img_title);
        mImgDescription = findViewById(R.id.del_tv_img_description);
        mPageIndex = findViewById(R.id.tv_page_index);
        setAllText(initIndex);
        mTopBar = findViewById(R.id.layout_img_top_bar);
        findViewById(R.id.iv_download).setOnClickListener(v -> download());
        mViewPager = findViewById(R.id.view_pager);
        // 15 dp gap between pages converted to pixels; e.g. density 3.0 gives 45 px.
        mViewPager.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));
        imageBrowserAdapter = new ImageBrowserAdapter();
        mViewPager.setAdapter(imageBrowserAdapter);
        if (mList.size() > 0) {
            // The page listener is attached only below, so the starting page is recorded here.
            viewedImageList.add(mList.get(initIndex).url);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Previous selected position, -1 before any selection, so the recommend check on it is
            // false the first time.
            int lastPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                String currentUrl = mList.get(position).url;
                if (!viewedImageList.contains(currentUrl)) {
                    viewedImageList.add(currentUrl);
                }

                // The recommend page hides the bars and skips the caption update. Leaving it
                // restores the bars before the caption is refreshed.
                if (imageBrowserAdapter.isRecommendAtlas(position)) {
                    if (!isLightOff) {
                        trigger(true);
                    }
                    lastPosition = position;
                    return;
                } else if (imageBrowserAdapter.isRecommendAtlas(lastPosition)) {
                    if (isLightOff) {
                        trigger(false);
                    }
                }
                setAllText(position);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps without animation to the starting page.
        mViewPager.setCurrentItem(initIndex, false);
    }

    private void download() {
        // Runs on a new thread because submit().get() blocks until Glide has the file.
        new Thread(() -> {
            int position = mViewPager.getCurrentItem();
            TRSImage trsImage = mList.get(position);
            String url = trsImage.url;
            // Keeps the text from the last slash on, slash included; e.g. a URL ending in /p/a.jpg
            // gives /a.jpg.
            String filename = url.substring(url.lastIndexOf("/"));
            RequestBuilder<File> fileRequestBuilder = Glide.with(this).download(url);
            try {
                File file = fileRequestBuilder.submit().get();
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
                File targetFile = new File(filePath + "/" + filename);
                FileUtil.copy(file, targetFile);
                // Asks the media scanner to index the copy so it shows up in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                // Recorded only after the copy succeeds; any exception skips this and shows the
                // error message instead.
                if (!savedImageList.contains(url)) {
                    savedImageList.add(url);
                }
                ToastUtils.showLong("下载成功 保存在[" + targetFile.getAbsolutePath() + "]");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLong("下载失败[" + e.getMessage() + "]");
            }
        }).start();
    }

    @Override
    public void onBtnBackClick(View backBtn) {
        // The result must be set before finish, or the caller would not receive it.
        setData();
        finish();
    }

    /**
     * Builds maps from each image's index, as a string, to its URL; e.g. viewing the first and
     * third of a, b, c gives {"0":"a","2":"c"}. indexOf returns the first match, so duplicate URLs
     * share one key.
     */
    private void setData() {
        Intent intent = new Intent();
        Gson gson = new Gson();

        Map<String, String> viewedSet = new HashMap<>();
        Map<String, String> savedSet = new HashMap<>();
        for (String url : viewedImageList) {
            viewedSet.put(mUrlList.indexOf(url) + "", url);
        }
        for (String url : savedImageList) {
            savedSet.put(mUrlList.indexOf(url) + "", url);
        }
        intent.putExtra(KEY_IMAGE_VIEWED, gson.toJson(viewedSet));
        intent.putExtra(KEY_IMAGE_SAVED, gson.toJson(savedSet));
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // Same result as the back button, set before the default handling finishes the activity.
        setData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Re-runs the Intent parsing. Once setup is done haveInit is true, so loadFromLocal then
        // only refreshes the adapter.
        checkWorkMode();
    }


    private void setAllText(int position) {
        // The image's own title wins, and a blank one falls back to the Intent title. The counter
        // is one-based; e.g. position 0 of 5 shows 1/5.
        String imgTitle = mList.get(position).title.trim();

        if (!TextUtils.isEmpty(imgTitle)) {
            mImgTitle.setText(imgTitle);
        } else {
            mImgTitle.setText(mTitle);
        }

        mImgDescription.setText(mList.get(position).des);
        mPageIndex.setText((position + 1) + "/" + mList.size());
    }

    /**
     * 点击后按钮自动隐藏或显示
     */
    private void trigger(boolean isLightOff) {
        if (isLightOff) {
            mLayoutDescription.setVisibility(View.INVISIBLE);

            // When hiding, visibility changes first and the animation plays over it: the caption
            // fades out over 600 ms.
            AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
            aa.setDuration(600);
            mLayoutDescription.startAnimation(aa);

            mTopBar.setVisibility(View.INVISIBLE);

            // The top bar slides up by its own height in 200 ms; the show branch reverses both
            // animations.
            TranslateAnimation ta = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            ta.setDuration(200);
            ta.setInterpolator(new AccelerateDecelerateInterpolator());
            mTopBar.startAnimation(ta);
        } else {
            mLayoutDescription.setVisibility(View.VISIBLE);
            AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
            aa.setDuration(600);
            mLayoutDescription.startAnimation(aa);

            mTopBar.setVisibility(View.VISIBLE);
            TranslateAnimation ta = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            ta.setDuration(200);
            ta.setInterpolator(new AccelerateDecelerateInterpolator());
            mTopBar.startAnimation(ta);
        }
        // Stored last, so the next tap calls trigger with the opposite value.
        this.isLightOff = isLightOff;
    }

    @Override
    protected void onPause() {
        Log.i("zzz", "onDestroy");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.i("zzz", "onDestroy");
        super.onDestroy();
    }

    /**
     * Pages map one-to-one to mList, plus one trailing slot when hasRecommendAtlas is set;
     * isRecommendAtlas tests for that last slot.
     */
    private class ImageBrowserAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView per page, zoomable up to MAXSCALE_PIC; destroyItem removes it when
            // ViewPager drops the page.
            PhotoView imageView = new PhotoView(TRSImageBrowserActivity.this);
            imageView.setMaxScale(MAXSCALE_PIC);
            imageView.enable();
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A null URL becomes an empty string. TRSImg here only bundles the URL, placeholder
            // and target view for the Glide call below.
            TRSImg trsImg = new TRSImg.Builder()
                    .url((mList.get(position).url == null) ? "" : mList.get(position).url)
                    .placeHolder(R.drawable.ic_default_img)
                    .imgView(imageView)
                    .strategy(1)
                    .build();
            Glide.with(imageView.getContext()).load(trsImg.getUrl()).apply(new RequestOptions()
                    .downsample(DownsampleStrategy.AT_MOST)//模式：保持比例
                    .dontTransform()//不做变换
                    .fitCenter()
                    .placeholder(trsImg.getPlaceHolder())
                    .dontAnimate())//不做动画
                    .into(trsImg.getImgView());

            // Tapping any page toggles the bars.
            imageView.setOnClickListener(view -> trigger(!isLightOff));

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return hasRecommendAtlas ? mList.size() + 1 : mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        public boolean isRecommendAtlas(int position) {
            return hasRecommendAtlas && position == getCount() - 1;
        }
    }
}
