/*
 * Full-screen image viewer. onCreate takes the image address from the Intent's url extra, starts
 * an xUtils BitmapUtils load into the ImageView and attaches PhotoView zoom handling to it. The
 * bitmap may arrive after the attacher is set up, so the load callback calls update again to match
 * the zoom bounds to the new picture.
 */
package com.jallefen.news.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImgViewActivity extends MyBaseActivity {
	@ViewInject(R.id.myimgview) ImageView myimgview;//图片控件
	PhotoViewAttacher mAttacher;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_img_view);
            ViewUtils.inject(this);
            
            String imgUrl = getIntent().getStringExtra("url");
            // The image loads after onCreate returns, so zoom is updated again once the picture
            // arrives.
            BitmapUtils bitmapUtils = new BitmapUtils(this);  
            //显示网络图片 
            bitmapUtils.display(myimgview, imgUrl, new DefaultBitmapLoadCallBack<ImageView>() {
                @Override
                public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap,
                        BitmapDisplayConfig config, BitmapLoadFrom from) {
                    // The super call puts the bitmap into the ImageView first, so update then
                    // measures the new picture.
                    super.onLoadCompleted(container, uri, bitmap, config, from);
                    // The null check covers a load that completes before mAttacher is assigned
                    // below; in that case the update right after creation picks up the picture.
                    if (mAttacher != null) {
                        mAttacher.update();
                    }
                }
            }); 
            // Attach zoom support to the ImageView
            mAttacher = new PhotoViewAttacher(myimgview);
            // Actually need to update the Attacher from changes made to our ImageView
            mAttacher.update();
        } catch (Exception e) {
        	// If the attacher is never created because of an exception here, the load callback's
        	// null check skips the update.
        	MyExceptionUtil.exceptionPrintStackTrack(e);
        }    
    }
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// Unlike the other screens, which return true with no items, this one inflates its
		// img_view menu resource.
		getMenuInflater().inflate(R.menu.img_view, menu);
        return true;
    }
}
