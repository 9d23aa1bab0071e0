/*
 * Builds the list of channel entries from the bundled channelitem XML resource as soon as an
 * instance is constructed. The constructor calls loadChannelItemXML, which hands a resource parser
 * to processDocument. That method walks the pull-parser events and passes each start tag to
 * processStartElement, which creates the list on the outer channelitems tag. For each channelitem
 * tag, createNewChannelItem reads the child tags through nextAndProcessTextContent. Parse and I/O
 * errors propagate out of the constructor.
 */
package com.jallefen.news.app.utils;

import android.content.res.XmlResourceParser;

import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.ChannelItem;
import com.welrevia.com.news.service.TApplication;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 频道配置
 * 
 * 
 */
public class ChannelConfig {

	private static final int CONFIG_FILE_RESOURCEID = R.xml.channelitem;
	
	private ArrayList<ChannelItem> more_channel_item_list = null;
	private TApplication tApplication; //说明：在生命周期内保存该对象的引用
		public ArrayList<ChannelItem> getChannel_item_list() {
			// Returns the list filled during construction; it is null if the XML had no
			// channelitems element.
			return more_channel_item_list;
		}
		public ChannelConfig(TApplication tApplication) throws XmlPullParserException, IOException {
			super();
			this.tApplication=tApplication;
			loadChannelItemXML();
		}
		private void loadChannelItemXML() throws XmlPullParserException, IOException {
			XmlResourceParser xpp=TApplication.getinstance().getResources().getXml(R.xml.channelitem);
			processDocument(xpp);
		}
		//解析要xml文件资源的文档
		/** Handle the top-level XML document. */
		public void processDocument(XmlPullParser xpp) throws XmlPullParserException, IOException {
			int eventType = xpp.getEventType();
			// A do-while handles the event the parser is already on before advancing; the loop
			// ends once next() reports END_DOCUMENT.
			do {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				MyLogUtils.mySystemOutPrintln("Start document");
			} else if (eventType == XmlPullParser.END_DOCUMENT) {
				MyLogUtils.mySystemOutPrintln("End document");
			} else if (eventType == XmlPullParser.START_TAG) {
				processStartElement(xpp);
			}
			eventType = xpp.next();
			} while (eventType != XmlPullParser.END_DOCUMENT);
		}
		/** Process the opening tag of an element.
		 * @throws IOException 
		 * @throws XmlPullParserException */
		public void processStartElement(XmlPullParser xpp) throws XmlPullParserException, IOException {
			String name = xpp.getName();
			if("channelitems".equals(name)){
				more_channel_item_list=new ArrayList<ChannelItem>();
			}else if ("channelitem".equals(name)) {
				ChannelItem new_cItem=createNewChannelItem(xpp);
				// Relies on a channelitems tag having come first, since that is where the list is
				// created.
				more_channel_item_list.add(new_cItem);
			}
		}
		private ChannelItem createNewChannelItem(XmlPullParser xpp) throws XmlPullParserException, IOException {
			ChannelItem cItem=new ChannelItem();
			boolean createCompleted=false;
			do{
				// Each child such as <classid>3</classid> is consumed by nextText inside
				// nextAndProcessTextContent, which leaves the parser on </classid>, so the END_TAG
				// that ends this loop is the closing </channelitem>.
				int eventType = xpp.next();
				if(eventType==XmlPullParser.START_TAG){
					String  columnName=xpp.getName();
					nextAndProcessTextContent(xpp,cItem,columnName);
				}else if(eventType==XmlPullParser.END_TAG){
					String name = xpp.getName();
					if("channelitem".equals(name)){
						createCompleted=true;
					}
				}
			}while(!createCompleted);//end_channelitem
			return cItem;
		}
		//该方法根据当前的解析到的具体是那个标签
		public void nextAndProcessTextContent(XmlPullParser xpp,ChannelItem cItem,String columnName) throws XmlPullParserException, IOException {
			// nextText reads the element text and moves to its end tag; tags other than the five
			// names below are read and ignored. Integer.valueOf throws NumberFormatException on
			// non-numeric text, and Boolean.valueOf gives true only for "true" in any letter case.
			String contentString=xpp.nextText();
			if("classname".equals(columnName)){
				cItem.setClassname(contentString);
				cItem.setChannel_tag(contentString); //Channel_tag就是频道名
			}else if ("classid".equals(columnName)) {
				cItem.setClassid(Integer.valueOf(contentString));
			}else if("trscid".equals(columnName)){
				cItem.setTrscid(Integer.valueOf(contentString));
			}else if("isNew".equals(columnName)){
				cItem.setNew(Boolean.valueOf(contentString));
			}else if ("isReserved".equals(columnName)) {
				cItem.setReserved(Boolean.valueOf(contentString)); //true代表是保留频道
			}
		}
}
