/*
 * Fills and matches {name} placeholders in URL templates. buildUrl substitutes values from a map
 * and removes the used keys, so callers can send the rest as query or body parameters;
 * buildMatchOption turns a template into a regular expression, and its PathMatchOption stores the
 * values captured from the last matching URL in its PathParam objects for getParamValue.
 */
package com.calbedor.library.rx2.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PathParamBuilder {


    /**
     * Matches a brace pair with no '/' inside; group 1 is the name, group 0 the whole placeholder
     * to replace.
     */
    private static String pattern = "\\{([^\\/]*)\\}";

    private static String testFormat = "https://news.example/b-app/c/channels/{methodName}/{id}/children?age=100";

    private static String testUrl = "https://news.example/b-app/c/channels/byCode/15/children?userId=1573";


    /**
     * Null params return the template unchanged; a placeholder without a value throws a
     * RuntimeException naming it. E.g. ".../channels/{methodName}/{id}/children?age=100" with
     * {methodName=byCode, id=15} gives ".../channels/byCode/15/children?age=100" and leaves the
     * map empty.
     */
    public static String buildUrl(String formatUrl,Map<String,String> params){
        if(isEmpty(formatUrl)){
            return "";
        }
        if(params==null){
            return formatUrl;
        }
        String url=formatUrl;
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(formatUrl);
        List<PathParam> pathParamList=new ArrayList<>();
        int groupCount=m.groupCount();
        if(groupCount==0){
            return formatUrl;
        }
        while (m.find()){
            pathParamList.add(new PathParam(m.group(1),m.group(0)));
        }
        for(PathParam pathParam:pathParamList){
            String value= params.get(pathParam.name);
            if(value==null){
                throw new RuntimeException("url["+formatUrl+"]中 path参数["+pathParam.name+"]为空 ");
            }
            // Removal changes the caller's map; this is how HttpUtil keeps path values out of the
            // query and body.
            params.remove(pathParam.name);
            url=url.replace(pathParam.replace,value);
        }
        return url;

    }

    public static PathMatchOption buildMatchOption(String formatUrl){
        if(isEmpty(formatUrl)){
            return null;
        }
        String[] split=formatUrl.split("[?]");
        String realUrl=split[0];
        String url=realUrl;
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(url);
        List<PathParam> pathParamList=new ArrayList<>();
        int groupCount=m.groupCount();
        if(groupCount==0){
            return null;
        }
        while (m.find()){
            pathParamList.add(new PathParam(m.group(1),m.group(0)));
        }
        for(PathParam pathParam:pathParamList){
            url=url.replace(pathParam.replace,"([^\\/]*)");
        }
        String matchString=url+"$";
        return new PathMatchOption(matchString,pathParamList);

    }
    /**
     * Demo: prints the pattern built from testFormat and, since testUrl matches it, the captured
     * id "15".
     */
    public static void main(String[] args){
        Map<String,String> map=new HashMap<>();
        map.put("methodName","byCode");
        map.put("id","1956");

        PathMatchOption pathMatchOption = buildMatchOption(testFormat);
        System.out.println("matchString="+pathMatchOption.matchString);
        boolean isMatch = pathMatchOption.isMatch(testUrl);
        if(isMatch){
            System.out.println("匹配");
            System.out.println(pathMatchOption.getParamValue("id"));
        }else {
            System.out.println("不匹配");
        }
    }

    public static class PathMatchOption {
        public final String matchString;
        List<PathParam> pathParamList;
        public PathMatchOption(String matchString,List<PathParam> pathParamList){
            this.matchString=matchString;
            this.pathParamList=pathParamList;
        }


        /**
         * The query string is cut off before matching, and find() lets the pattern match the end
         * of a longer URL. A match overwrites each PathParam's value in order, so the option holds
         * state from its last successful match.
         */
        public boolean isMatch(String url){
            if(isEmpty(url)){
                return false;
            }
            String[] split=url.split("[?]");
            String realUrl=split[0];
            Pattern p = Pattern.compile(matchString);
            Matcher matcher = p.matcher(realUrl);
            boolean isMatch = matcher.find();
            if(isMatch){
                for (int i=0;i<pathParamList.size();i++){
                    pathParamList.get(i).value=matcher.group(i+1);
                }
            }
            return isMatch;
        }

        /**
         * Returns the value captured by the last successful isMatch, or null for an empty or
         * unknown name or before any match.
         */
        public String getParamValue(String name){
            if(pathParamList==null){
                return null;
            }
            if(isEmpty(name)){
                return null;
            }
            for(PathParam pathParam:pathParamList){
                if(pathParam.name.equals(name)){
                    return pathParam.value;
                }
            }
            return null;
        }

        public List<PathParam> getPathParamList() {
            return pathParamList;
        }
    }

    public static class PathParam{
        public final String name;
        private final String replace;
        public PathParam(String name,String replace){
            this.name=name;
            this.replace=replace;
        }

        public String value;

        @Override
        public String toString() {
            return "PathParam{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

}
