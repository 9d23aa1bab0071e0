/*
 * Holds one record that Gson builds from a JSON object. Each field marked with @SerializedName
 * takes the value of the key named there, and the nested DepartListBean does the same for every
 * element of the departList array. Getters and setters only read and write the fields, with no
 * checks or conversion, so a key missing from the JSON leaves an int field at 0 and a reference
 * field at null. RDWZDataSourceV2 receives a list of these records and attaches it to its
 * RDWZBean.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields by reflection, which is how linkUrl can get a value although the class has
 * no setter for it. The public setters serve code that builds or edits a record by hand.
 */
public class WenZhengBean {
    /**
     * userid and the other int fields go through Gson's integer parsing. A JSON value with a
     * fractional part, such as 1.5, makes the whole parse fail instead of being rounded.
     */
    @SerializedName("userid")
    private int userid;
    /**
     * username and realname are kept as two separate strings, and nothing here derives one from
     * the other.
     */
    @SerializedName("username")
    private String username;
    /**
     * Stored as the raw integer from the JSON; no lookup of what the number stands for happens in
     * this class.
     */
    @SerializedName("questionclassid")
    private int questionclassid;
    @SerializedName("realname")
    private String realname;
    /**
     * The JSON key and the field are spelled qContent, while the accessors are getQContent and
     * setQContent. Gson matches on the annotation string, so renaming the accessors does not
     * change parsing but renaming the key string does.
     */
    @SerializedName("qContent")
    private String qContent;
    @SerializedName("summary")
    private String summary;
    /**
     * state, replystate and submitState are independent integer codes. No setter checks a range,
     * so any int, negative values included, is accepted.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("replystate")
    private int replystate;
    /**
     * addtime and updatetime stay as the text received, with no date parsing. A change in the
     * JSON's date format only shows up where these strings are displayed or parsed later.
     */
    @SerializedName("addtime")
    private String addtime;
    @SerializedName("submitState")
    private int submitState;
    @SerializedName("natureclass")
    private int natureclass;
    @SerializedName("title")
    private String title;
    /**
     * sort here is an int, while DepartListBean.sort is an Object, so the same key name is parsed
     * differently in the two classes.
     */
    @SerializedName("sort")
    private int sort;
    /**
     * hits is a plain int, so a count above 2147483647 in the JSON cannot be stored and makes
     * Gson's parse fail.
     */
    @SerializedName("hits")
    private int hits;
    /**
     * evaluate is typed Object, so under Gson's defaults it holds whatever shape the JSON value
     * has: a map for an object, a list for an array, a Double for a number, a String, a Boolean,
     * or null. Callers must check the type before casting.
     */
    @SerializedName("evaluate")
    private Object evaluate;
    @SerializedName("aboutid")
    private int aboutid;
    @SerializedName("type")
    private int type;
    /**
     * mark, markDb, markGreat, markBack and markHot are ints, but markBad is an Object. A number
     * in markBad therefore arrives as a Double, not an Integer.
     */
    @SerializedName("mark")
    private int mark;
    @SerializedName("markDb")
    private int markDb;
    @SerializedName("markBad")
    private Object markBad;
    @SerializedName("markGreat")
    private int markGreat;
    @SerializedName("markBack")
    private int markBack;
    @SerializedName("markHot")
    private int markHot;
    @SerializedName("updatetime")
    private String updatetime;
    /**
     * imgList and replyList are typed Object rather than lists of beans. Their elements are not
     * converted to any class here and arrive as Gson's generic maps and lists.
     */
    @SerializedName("imgList")
    private Object imgList;
    @SerializedName("replyList")
    private Object replyList;
    /**
     * With the id key missing this stays 0, so a real id of 0 cannot be told apart from an absent
     * one.
     */
    @SerializedName("id")
    private int id;
    /**
     * Gson builds this as a list of DepartListBean from a JSON array. An empty array gives an
     * empty list, while a missing key or JSON null leaves the field null, so callers need both
     * checks.
     */
    @SerializedName("departList")
    private List<DepartListBean> departList;
    /**
     * linkUrl carries no annotation, so under Gson's default naming it is filled from a JSON key
     * spelled exactly linkUrl. With no setter, code outside the class cannot change it after
     * parsing.
     */
    private String linkUrl;

    /**
     * Returns null when the JSON had no linkUrl key.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getQuestionclassid() {
        return questionclassid;
    }

    public void setQuestionclassid(int questionclassid) {
        this.questionclassid = questionclassid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getQContent() {
        return qContent;
    }

    public void setQContent(String qContent) {
        this.qContent = qContent;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getReplystate() {
        return replystate;
    }

    public void setReplystate(int replystate) {
        this.replystate = replystate;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getSubmitState() {
        return submitState;
    }

    public void setSubmitState(int submitState) {
        this.submitState = submitState;
    }

    public int getNatureclass() {
        return natureclass;
    }

    public void setNatureclass(int natureclass) {
        this.natureclass = natureclass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public Object getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Object evaluate) {
        this.evaluate = evaluate;
    }

    public int getAboutid() {
        return aboutid;
    }

    public void setAboutid(int aboutid) {
        this.aboutid = aboutid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getMarkDb() {
        return markDb;
    }

    public void setMarkDb(int markDb) {
        this.markDb = markDb;
    }

    public Object getMarkBad() {
        return markBad;
    }

    public void setMarkBad(Object markBad) {
        this.markBad = markBad;
    }

    public int getMarkGreat() {
        return markGreat;
    }

    public void setMarkGreat(int markGreat) {
        this.markGreat = markGreat;
    }

    public int getMarkBack() {
        return markBack;
    }

    public void setMarkBack(int markBack) {
        this.markBack = markBack;
    }

    public int getMarkHot() {
        return markHot;
    }

    public void setMarkHot(int markHot) {
        this.markHot = markHot;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public Object getImgList() {
        return imgList;
    }

    public void setImgList(Object imgList) {
        this.imgList = imgList;
    }

    public Object getReplyList() {
        return replyList;
    }

    public void setReplyList(Object replyList) {
        this.replyList = replyList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<DepartListBean> getDepartList() {
        return departList;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list shows through
     * getDepartList.
     */
    public void setDepartList(List<DepartListBean> departList) {
        this.departList = departList;
    }

    /**
     * Declared static, so Gson can create it without an enclosing WenZhengBean; each element of
     * departList becomes one instance.
     */
    public static class DepartListBean {
        /**
         * Most department fields are typed Object and come back as Gson's generic values (String,
         * Double, map, list or null), so they need a type check before use. Only parent, id,
         * fullname and deptname have concrete types.
         */
        @SerializedName("fax")
        private Object fax;
        @SerializedName("tel2")
        private Object tel2;
        @SerializedName("dutytext")
        private Object dutytext;
        @SerializedName("tempid")
        private Object tempid;
        @SerializedName("sinaRefreshToken")
        private Object sinaRefreshToken;
        @SerializedName("ratios")
        private Object ratios;
        @SerializedName("headpic")
        private Object headpic;
        @SerializedName("rootid")
        private Object rootid;
        @SerializedName("field1")
        private Object field1;
        @SerializedName("field")
        private Object field;
        @SerializedName("address")
        private Object address;
        @SerializedName("tel")
        private Object tel;
        @SerializedName("tqqid")
        private Object tqqid;
        @SerializedName("tqq")
        private Object tqq;
        @SerializedName("content")
        private Object content;
        @SerializedName("tsinaid")
        private Object tsinaid;
        @SerializedName("qq")
        private Object qq;
        @SerializedName("tsina")
        private Object tsina;
        @SerializedName("articleid")
        private Object articleid;
        @SerializedName("domain")
        private Object domain;
        @SerializedName("templatepath")
        private Object templatepath;
        /**
         * A department with no parent key reads 0, which the class does not tell apart from a real
         * value of 0.
         */
        @SerializedName("parent")
        private int parent;
        @SerializedName("sort")
        private Object sort;
        /**
         * fullname and deptname are separate strings with no fallback between them, and either is
         * null if its key is missing.
         */
        @SerializedName("fullname")
        private String fullname;
        @SerializedName("area")
        private Object area;
        @SerializedName("deptclass")
        private Object deptclass;
        @SerializedName("deptname")
        private String deptname;
        /**
         * Read like parent: a missing key gives 0.
         */
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public Object getDeptclass() {
            return deptclass;
        }

        public void setDeptclass(Object deptclass) {
            this.deptclass = deptclass;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public int getParent() {
            return parent;
        }

        public void setParent(int parent) {
            this.parent = parent;
        }

        public Object getTemplatepath() {
            return templatepath;
        }

        public void setTemplatepath(Object templatepath) {
            this.templatepath = templatepath;
        }

        public Object getDomain() {
            return domain;
        }

        public void setDomain(Object domain) {
            this.domain = domain;
        }

        public Object getArticleid() {
            return articleid;
        }

        public void setArticleid(Object articleid) {
            this.articleid = articleid;
        }

        public Object getTsina() {
            return tsina;
        }

        public void setTsina(Object tsina) {
            this.tsina = tsina;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getTsinaid() {
            return tsinaid;
        }

        public void setTsinaid(Object tsinaid) {
            this.tsinaid = tsinaid;
        }

        public Object getTqq() {
            return tqq;
        }

        public void setTqq(Object tqq) {
            this.tqq = tqq;
        }

        public Object getTqqid() {
            return tqqid;
        }

        public void setTqqid(Object tqqid) {
            this.tqqid = tqqid;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getField() {
            return field;
        }

        public void setField(Object field) {
            this.field = field;
        }

        public Object getField1() {
            return field1;
        }

        public void setField1(Object field1) {
            this.field1 = field1;
        }

        public Object getRootid() {
            return rootid;
        }

        public void setRootid(Object rootid) {
            this.rootid = rootid;
        }

        public Object getHeadpic() {
            return headpic;
        }

        public void setHeadpic(Object headpic) {
            this.headpic = headpic;
        }

        public Object getRatios() {
            return ratios;
        }

        public void setRatios(Object ratios) {
            this.ratios = ratios;
        }

        public Object getSinaRefreshToken() {
            return sinaRefreshToken;
        }

        public void setSinaRefreshToken(Object sinaRefreshToken) {
            this.sinaRefreshToken = sinaRefreshToken;
        }

        public Object getTempid() {
            return tempid;
        }

        public void setTempid(Object tempid) {
            this.tempid = tempid;
        }

        public Object getDutytext() {
            return dutytext;
        }

        public void setDutytext(Object dutytext) {
            this.dutytext = dutytext;
        }

        public Object getTel2() {
            return tel2;
        }

        public void setTel2(Object tel2) {
            this.tel2 = tel2;
        }

        public Object getFax() {
            return fax;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }
    }
}
