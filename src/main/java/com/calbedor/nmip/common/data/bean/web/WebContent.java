/*
 * Tagged holder for what a web view should show: either a URL or a raw HTML string, plus a Type
 * telling how to treat it. The static factories are the only code here that sets type, and each
 * fills one payload field and leaves the other null.
 */
package com.calbedor.nmip.common.data.bean.web;

public class WebContent {
    String url;
    String htmlContent;

    public enum Type{
        URL,HTML,NEWS,HooApp
    }

    /**
     * Only htmlContent is set; url stays null.
     */
    public static WebContent html(String htmlContent){
        WebContent webContent = new WebContent();
        webContent.htmlContent = htmlContent;
        webContent.type = Type.HTML;
        return webContent;
    }

    /**
     * The URL, NEWS and HooApp factories differ only in the Type they record.
     */
    public static WebContent url(String url){
        WebContent webContent = new WebContent();
        webContent.url = url;
        webContent.type = Type.URL;
        return webContent;
    }

    public static WebContent news(String url){
        WebContent webContent = new WebContent();
        webContent.url = url;
        webContent.type = Type.NEWS;
        return webContent;
    }

    public static WebContent app(String url){
        WebContent webContent = new WebContent();
        webContent.url = url;
        webContent.type = Type.HooApp;
        return webContent;
    }

    /**
     * Has no setter, and new WebContent() leaves it null. setUrl and setHtmlContent never touch
     * it, so changing the payload keeps the recorded kind.
     */
    Type type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public Type getType() {
        return type;
    }
}
