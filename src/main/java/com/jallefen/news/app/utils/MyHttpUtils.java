/*
 * Wraps the Apache HttpClient API for GET and POST requests and for turning response entities into
 * strings. execute builds and sends the request and returns the body only on status 200.
 * sendRequestByGet and sendRequestByPost return the raw response for the caller to check. Each
 * call creates its own DefaultHttpClient with a 3000 ms connection timeout, and no exceptions are
 * caught here.
 */
package com.jallefen.news.app.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

/**：对Http操作的封装
 * 此类不做任何捕获异常处理
 * 
 *
 */
public class MyHttpUtils {
	//请求方式
	public static final int METHOD_GET=1;
	public static final int METHOD_POST=2;
	
	public MyHttpUtils(){
		
	}
	/**
	 * 发送http请求，状态码为200时返回响应实体，否则返回null
	 * @param uri 请求地址
	 * @param parameters 参数
	 * @param method 1代表了get，2代表了post，其它抛出异常
	 * @param cookieString 需求cookie时传入，无需时设为null
	 * @return  <strong>
	 * 状态码为200时返回响应实体
	 * 无请求结果返回时都返回null
	 * </strong>
	 * 
	 * @throws IOException 
	 * @throws ClientProtocolException 
	 */
	public static HttpEntity execute(String uri, List<NameValuePair> parameters,int method,String cookieString) throws ClientProtocolException, IOException{
		HttpClient client=new DefaultHttpClient();
		// This timeout covers only establishing the connection; no read timeout is set here.
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000); // 设置client的超时处理
		HttpResponse response=null; //响应
		HttpEntity entity= null; //返回请求结果
		if(method==METHOD_GET){
			StringBuilder  sBuilder = null;
			// Builds the query string by plain concatenation without URL encoding. For example,
			// parameters (page,1),(size,20) turn "/list" into "/list?page=1&size=20". Values
			// containing & or spaces are sent as they are unless the caller encodes them, for
			// instance with urlEncodeUTF8.
			if(parameters!=null&&!parameters.isEmpty()){
				sBuilder=new StringBuilder();
				sBuilder.append("?");
				for(int i=0;i<parameters.size();i++){
					NameValuePair current_nvPair=parameters.get(i);
					sBuilder.append(current_nvPair.getName()).append("=").append(current_nvPair.getValue());
					if(i!=parameters.size()-1){
						sBuilder.append("&");
					} 
				}
			}
			HttpGet get=new HttpGet(uri+(sBuilder==null ? "" : sBuilder.toString()));
			if(cookieString!=null){
				get.setHeader("Cookie",cookieString); //发送cookie
			}
			MyLogUtils.mySystemOutPrintln("执行get请求");
			response=client.execute(get);
		}else if(method==METHOD_POST){
			HttpPost post=new HttpPost(uri);
			post.setHeader("Content-Type","application/x-www-form-urlencoded");
			if(parameters!=null&&!parameters.isEmpty()){ //UrlEncodedFormEntity:用于处理有参数的 post请求，和get的StringBuilder几乎等同
				// The body is form-encoded as UTF-8; with null or empty parameters the post has no
				// entity. The entity variable is reused afterwards to hold the response body.
				entity=new UrlEncodedFormEntity(parameters,"utf-8");
			}
			post.setEntity(entity);
			if(cookieString!=null){
				post.setHeader("Cookie",cookieString); //发送cookie
			}
			response=client.execute(post);
		}else{
			throw new RuntimeException("调用此函数请传入0代表GET，1代表POST，不要传入其他int参数！");
		}
		if(response==null){
			MyLogUtils.mySystemOutPrintln("服务器无响应");
			entity = null;
		}else{
			int resultStatuCode=response.getStatusLine().getStatusCode(); //服务器状态码
			// Any status other than 200, including other 2xx codes, yields null, so callers cannot
			// tell a non-200 reply from a missing body.
			if(resultStatuCode==HttpStatus.SC_OK){
				MyLogUtils.mySystemOutPrintln("服务器有响应：状态码:"+resultStatuCode);
				entity = response.getEntity();
			}else{
				entity = null;
			}
		}
		return entity;
	}

	/**
	 * 用指定的字符集将实体转换成字符串
	 * @param entity
	 * @return
	 * @throws ParseException
	 * @throws IOException
	 */
	public static String entityString(HttpEntity entity,String charset) throws ParseException, IOException{
		// EntityUtils reads the whole content, so a streamed entity can be turned into a string
		// only once; charset applies when the entity declares none.
		return EntityUtils.toString(entity, charset);
	}
	
	/**
	 * use the charset="utf-8" 
	 * @param entity
	 * @return
	 * @throws ParseException
	 * @throws IOException
	 */
	public static String entityString(HttpEntity entity) throws ParseException, IOException{
		return EntityUtils.toString(entity, "utf-8");
	}
	
	public static Long getLength(HttpEntity entity) {
		// Returns -1 when the length is unknown, as the HttpEntity contract defines.
		return entity.getContentLength();
	}
	public static InputStream getInputStream(HttpEntity entity) throws IllegalStateException, IOException {
		return entity.getContent();
	}
	/**
	 * 发送http请求，成功或失败请参考其HttpResponse的返回状态码是否为200
	 * @param uri 请求地址
	 * @param cookieString 需求cookie时传入，无需时设为null
	 * @return <strong>
	 * 
	 * 通过查找返回对象的StatusCode的状态码是否为200来判断是否成功
	 * 
	 * </strong>
	 * @throws IOException 
	 * @throws ClientProtocolException 
	 */
	public static HttpResponse sendRequestByGet(String uri,String cookieString) throws ClientProtocolException, IOException{
		HttpClient client=new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000); // 设置client的超时处理
		HttpGet get=new HttpGet(uri);//定义get方式
		if(cookieString!=null){
			get.setHeader("Cookie",cookieString); //发送cookie
		}
		// The response is returned whatever its status code.
		return client.execute(get);
	}
	/**
	 * 
	 * @param uri 请求地址
	 * @param parameters 参数
	 * @param cookieString 需求cookie时传入，无需时设为null
	 * @return		<strong>
	 * 通过查找返回对象的StatusCode的状态码是否为200来判断是否成功 
	 * </strong>
	 * @throws IOException 
	 * @throws ClientProtocolException 
	 */
	public static HttpResponse sendRequestByPost(String uri, List<NameValuePair> parameters,String cookieString) throws ClientProtocolException, IOException {
		HttpClient client=new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000); // 设置client的超时处理
		HttpPost post=new HttpPost(uri);//定义post方式
		post.setHeader("Content-Type","application/x-www-form-urlencoded");
		// Unlike execute, the parameters are always wrapped in a form entity, so a null list goes
		// straight to UrlEncodedFormEntity.
		UrlEncodedFormEntity entity=new UrlEncodedFormEntity(parameters,"utf-8");
		post.setEntity(entity);
		if(cookieString!=null){
			post.setHeader("Cookie",cookieString); //发送cookie
		}
		return client.execute(post);
	}
	/**
	 * 将响应对象的实体转换成utf-8格式字符串
	 * @param response
	 * @return
	 * @throws UnsupportedEncodingException
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	public static String entityStringFromResponse(HttpResponse response)
			throws UnsupportedEncodingException, IllegalStateException,
			IOException {
		HttpEntity entity=response.getEntity();
		StringWriter sw=new StringWriter(100);
		// Decodes as UTF-8 regardless of any charset in the response headers, reading 100
		// characters at a time into the StringWriter.
		InputStreamReader isReader=new InputStreamReader(entity.getContent(), "utf-8");
		int len=0;
		char[] cbuf=new char[100];
		while((len=isReader.read(cbuf))!=-1){
			sw.write(cbuf, 0, len); //因为sw有个方法toString()又有个缓冲区所以不用close
		}
		return sw.toString();
	}
	/**URL编码UTF-8*/
	public static String urlEncodeUTF8(String source) throws UnsupportedEncodingException{
		// Uses form-style encoding: spaces become + and reserved characters become %XX bytes of
		// UTF-8, so "a b&c" gives "a+b%26c".
		return URLEncoder.encode(source, "UTF-8");
	}

}
