/*
 * Shows a custom content list in a WebView. onCreate reads the column, section and data-pack ids
 * from the launching Intent, then binds the views and wires the floating button. It configures the
 * WebView through MyWebViewSettingHelper and a BaseWebChromeClient, and then loads the server's
 * list page with those ids as query parameters. The floating button steps back through the WebView
 * history and closes the screen only when there is nothing left to go back to.
 */
package com.jallefen.news.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;

import com.jallefen.news.app.ashowactivity.BaseWebChromeClient;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.welrevia.com.news.help.MyWebViewSettingHelper;

//自定义列表展示页面
public class AlistActivity extends MyBaseActivity {

	private MyWebview webview_alist;
	private FloatingActionButton fabtn_alist_finish;
	/* 通用控制类，webview设置存储在此 */
	private MyWebViewSettingHelper settingHelper;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Any exception during setup is passed to MyExceptionUtil and onCreate still returns
    	// normally, so every step after the failing one is skipped.
    	try {
        	super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_alist);
            //传入的参数
            Intent in = getIntent();     
           String cid = in.getStringExtra("cid");//列表所属栏目
           String bid= in.getStringExtra("bid"); //列表所属版面
           // String concatenation in the URL below writes a missing extra as the text null, for
           // example cid=null.
           String id = in.getStringExtra("id");  //列表自定义数据包ID
           
           // setupViews has to run first, because addListener and initWzrbClass dereference the
           // fields it fills.
           setupViews();
           addListener();
           
           initWzrbClass();
           initWebview();
           
        	//拼接所要访问的Url，访问自定义列表用的Url地址，此地址是自定义模块的服务器地址，
			//用于自定义模块的内容展示列表所用。
			String Url = "http://channel.news.example/source/app/app_alist.aspx?cid="+cid+"&id="+id+"&bid="+bid;
			//通过Webview打开自定义列表
			webview_alist.loadUrl(Url);//可以调用loadUrl函数来加载
			
        } catch (Exception e) {
        	MyExceptionUtil.exceptionPrintStackTrack(e);
        }   
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    //自定义控件设置,未使用@ViewInject注释，使用自定义获得控件Id集合处理
  	private void setupViews(){
  		webview_alist=findViewById(R.id.webview_alist);
  		fabtn_alist_finish = findViewById(R.id.fabtn_alist_finish);
  	}
  	//注册监听方法，监听设置未使用@Event注释，使用自定义控件声明方法注册方法设置
  	private void addListener(){
        //按钮监听：能后退则后退，否则关闭页面
  		fabtn_alist_finish.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				// Example: after following two links inside the list, two presses go back to
    				// the list and a third press closes the activity.
    				if (webview_alist.canGoBack()) {
    					webview_alist.goBack();
    				} else {
    					//关闭当前页面
    					AlistActivity.this.finish();
    				}
    			}
    		});//fabtn_alist_finish.setOnClickListener
  	}
  	//启动第一个WebView，后面WebView自动耦合
  		private void initWzrbClass(){
  			   //启动第一个WebView
  			settingHelper = new MyWebViewSettingHelper();
  				//给第一个WebView设置
  			settingHelper.context=AlistActivity.this;
  			settingHelper.webview=webview_alist;//原有控件
  			settingHelper.bottomAction=1;//不耦合
  			settingHelper.webviewInital(true, false);//设置第一个WebView，后面WebView采用耦合跳转。
  			// This runs after webviewInital, so LOAD_DEFAULT is the cache mode left in force.
  			settingHelper.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);	//设定缓存模式 
  		}
  		//设置自定义WebChromeClient
  		private void initWebview(){
  			// This runs after initWzrbClass, so any chrome client installed during that step is
  			// replaced by this one.
  			webview_alist.setWebChromeClient(new BaseWebChromeClient(this));//自定义WebChromeClient 
  		}
  	
  
}
