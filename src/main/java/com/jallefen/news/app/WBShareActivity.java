/*
 * Inherits all share-callback handling from WBShareCallBackActivity unchanged.
 */
package com.jallefen.news.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
	
}
