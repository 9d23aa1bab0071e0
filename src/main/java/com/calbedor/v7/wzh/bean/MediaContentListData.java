/*
 * Models one content record as a large set of mostly int and String fields with one getter and
 * setter each, plus static nested beans for the subscription, column info, link set, video,
 * streams and picture lists it carries. Most accessors store or return their field unchanged. A
 * few derive values instead: getTitle never yields null, getUrl picks among three link sources,
 * getSubscribe falls back to the shared SubscribeBean.EMPTY, and some int flags are read as
 * booleans. The only write that touches a second field is setPraised, which also changes
 * praise_num, so the order of that call and setPraise_num matters.
 */
package com.calbedor.v7.wzh.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and every nested bean implement Serializable, so an instance together with its
 * subscribe, column_info, content_urls, video and list fields can be written by Java serialization
 * as one object graph. Elements placed in the List<?> fields must also be serializable at write
 * time. No serialVersionUID is declared, so Java computes one from the class members, and adding
 * or removing a member changes it.
 */
public class MediaContentListData implements Serializable {
    /**
     * Package-private, unlike every other instance field of this class, and not named in
     * snake_case; it is written only by setPraised and read by isPraised, and it starts as false.
     */
    boolean isPraised;

    /**
     * May hold null or an empty string; getTitle maps both to "", while the field itself keeps
     * exactly what setTitle stored.
     */
    private String title;
    private String title_color;
    /**
     * is_bold and is_italic keep raw ints with int accessors, so a caller decides what 1, 0 or any
     * other value means, unlike is_close_comment, which is exposed as a boolean.
     */
    private int is_bold;
    private int is_italic;
    /**
     * clicks, comments, praises and shares are separate from click_num, comment_num, praise_num
     * and share_num further down. Nothing in this class copies one set into the other, so two
     * readers may see different counts for the same item.
     */
    private int clicks;
    private int comments;
    private int praises;
    private int shares;
    private String brief;
    private int category_id;
    private String index_pic;
    /**
     * is_top, weight and is_hot are returned exactly as stored, with 0 when never set; no ordering
     * or ranking is computed from them here.
     */
    private int is_top;
    private int weight;
    private int is_hot;
    /**
     * The spelling slide_bakcolor is shared by the field and its accessors; renaming only the
     * field breaks the accessors, and renaming the field also changes the serialized form.
     */
    private String slide_bakcolor;
    /**
     * publish_time, created_at and updated_at are kept as Strings with no parsing or format check;
     * publish_time_stamp is a separate int that nothing here keeps in step with them.
     */
    private String publish_time;
    private String created_at;
    private String updated_at;
    private int publish_user_id;
    private String publish_user_name;
    private int site_id;
    private String source;
    private String source_link;

    /**
     * content_id and id are independent ints, each 0 when absent; detail_id, origin_id and
     * manuscript_id are further ids that nothing here cross-checks against these two.
     */
    private int content_id;
    private int id;

    /**
     * Distinct from iscomment declared near the end of the class: commentEnable reads only
     * iscomment, so setIs_comment never changes what commentEnable returns.
     */
    private int is_comment;

    /**
     * bit_rate here is a String, while StreamsBean.bit_rate is an int, so values cannot be copied
     * between them without conversion.
     */
    private String clarity;
    private String bit_rate;
    private String hash_id;
    /**
     * A double here, but int in StreamsBean and VideoBean, so copying this value into either of
     * them drops any fraction (2.5 becomes 2).
     */
    private double duration;
    private String duration_format;
    /**
     * The lowest-priority link: getUrl returns it only when content_url is null or empty and
     * content_urls is null, so a value set here is often not what getUrl returns.
     */
    private String url;
    private String sign;
    private int click_num;//浏览量
    private int comment_num;//评论量
    /**
     * Besides setPraise_num, setPraised also raises this count by one; praise_count and praises
     * are two other counts that nothing here syncs with it.
     */
    private int praise_num;//点赞量
    private int share_num;//分享量
    private int base;
    private int content_fromid;
    /**
     * cssid and css_id are two separate ints with their own accessors (getCssid and getCss_id),
     * and ColumnInfoBean has a third css_id; none is derived from another.
     */
    private int cssid;
    private int css_id;
    private int audit_user;
    /**
     * Kept as an int but exposed as a boolean: the getter reads 1 as true and anything else as
     * false, and the setter writes only 1 or 0.
     */
    private int is_close_comment;
    private String origin_size;
    private String target_path;
    private String target_size;
    private int pre_release;
    private int sync_status;
    /**
     * Held in a 32-bit int, so it only fits values up to 2147483647; the String publish_time is
     * not read or written by its accessors.
     */
    private int publish_time_stamp;
    /**
     * subtitle and sub_title further down are separate fields with separate accessors, and neither
     * one falls back to the other.
     */
    private String subtitle;

    /**
     * extend is kept as an opaque String; nothing in this class parses it into a nested bean.
     */
    private String extend;
    private String extend_id;

    private String project_type;
    private String project_name;
    private int project_id;
    private int is_recommend;
    private int is_headline;
    private String host;
    private String source_id;
    private String content_type;
    /**
     * longitude and latitude are ints, so they can only hold whole numbers.
     */
    private int longitude;
    private int latitude;
    private String publish_column;
    private String unique_sign;
    private String uri;
    private int column_id;
    private int origin_id;
    private String keywords;
    private String type;
    private int status;
    private int order_id;
    /**
     * virtual_click_num, click_num and column_click_num are stored side by side; no accessor adds
     * them, so a displayed total has to be summed by the caller.
     */
    private int virtual_click_num;
    private int main_column;

    //栏目内
    private int column_click_num;
    /**
     * Like column_click_num above it, column_praise_num, column_share_num and column_comment_num
     * are plain stored counts with no link to the item-wide praise_num, share_num and comment_num.
     */
    private int column_praise_num;
    private int column_share_num;
    private int column_comment_num;
    /**
     * topids is one String; no splitting into ids is done here.
     */
    private String topids;
    private int manuscript_id;
    private int manuscript_type;

    /**
     * if_analyze and ai_analyze_status are raw ints with no boolean mapping, so callers compare
     * the numbers themselves.
     */
    private int if_analyze;
    private int ai_analyze_status;
    private int extra_score;
    private int base_score;

    /**
     * average_score is stored, not computed: changing score, base_score or extra_score leaves it
     * untouched.
     */
    private int score;
    private int average_score;

    /**
     * positive - 正面观点数量
     * negative - 负面观点数量
     */
    private int positive;
    private int negative;

    private String author;
    private String origin_path;
    private String target_filename;
    private String origin_filename;
    /**
     * Stays an int flag with an int getter, unlike the boolean-style getters for is_close_comment
     * and is_subscribe.
     */
    private int is_original;
    private int cover_type;    //索引图生成类型
    private int transcode_status;  //播放状态

    private String language;

    /**
     * related_ids and related_users are single Strings; any list they encode has to be split by
     * the caller.
     */
    private String related_ids;
    private int use_times;  //使用次数
    private String related_users;
    private String editor;
    private String author_info;
    private String preview_info;

    private int default_setting_id;
    private int material_id;
    /**
     * planned_publish_time is a String, kept separate from publish_time and publish_time_stamp.
     */
    private String planned_publish_time;
    private int is_manage;
    private int is_manage_top;
    /**
     * May be null after deserialization or setSubscribe(null); getSubscribe hides that by
     * returning SubscribeBean.EMPTY.
     */
    private SubscribeBean subscribe;
    /**
     * Unlike subscribe, there is no fallback: getColumn_info returns null when this was never set.
     */
    private ColumnInfoBean column_info;

    private String module_id;
    private int virtual_share_num;

    private String sub_title;
    private String outlink;
    private String catalog;
    private String column_name;
    /**
     * Only its share link is used by getUrl; www and h5 are reached through ContentUrlsBean's own
     * getters.
     */
    private ContentUrlsBean content_urls;
    /**
     * The first source getUrl checks, and the only one where an empty string counts as missing.
     */
    private String content_url;

    private String api;

    // 视频
    private int is_have_content_video;
    /**
     * format_duration and duration_format are two separate Strings, and neither is computed from
     * the numeric duration.
     */
    private String format_duration;
    /**
     * Returned as stored by getVideo, so it is null for records that never had one set.
     */
    private VideoBean video;

    // 图集
    private String create_user;
    private String bundle_id;
    /**
     * The wildcard element type means nothing here checks what the list holds; readers must cast
     * each element and may meet any type, or a null list.
     */
    private List<?> attachments;
    /**
     * Each element is a StreamsBean; the list is returned by reference, so changes made through
     * getStreams show up in this object.
     */
    private List<StreamsBean> streams;
    private List<?> relations;
    /**
     * ChildsDataBean and IndexPicsBean have the same five String fields, yet they are distinct
     * types and cannot be assigned to each other.
     */
    private List<ChildsDataBean> childs_data;
    private List<IndexPicsBean> index_pics;
    private int brief_type;

    // 文章
    private String article_type;
    private String reporter;
    private String photographer;
    private String film_editor;
    private String weibo_indexpic;
    private int is_wx_template;

    /**
     * Raw int flag with int accessors, parallel to is_have_content_video; neither is derived from
     * whether the video or picture fields are set.
     */
    private int is_have_content_tuji;

    /**
     * Like most plain String getters here, returns null until a value is set, since Java gives
     * String fields no other default.
     */
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_link() {
        return source_link;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    /**
     * Only the stored value 1 yields true; 0, 2 or -1 all read as false. Because the setter writes
     * only 1 or 0, passing this result back to setIs_close_comment turns a stored 2 into 0.
     */
    public boolean getIs_close_comment() {
        return is_close_comment == 1;
    }

    /**
     * Normalizes the flag to 1 or 0, so after this call the int form holds no other value.
     */
    public void setIs_close_comment(boolean is_close_comment) {
        this.is_close_comment = is_close_comment ? 1 : 0;
    }

    public String getBit_rate() {
        return bit_rate;
    }

    public void setBit_rate(String bit_rate) {
        this.bit_rate = bit_rate;
    }

    public String getDuration_format() {
        return duration_format;
    }

    public void setDuration_format(String duration_format) {
        this.duration_format = duration_format;
    }

    public String getHash_id() {
        return hash_id;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so the result is never
     * null: null gives "", "" gives "", "News" gives "News". A title of only spaces is returned
     * unchanged, because isEmpty does not trim.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public int getIs_bold() {
        return is_bold;
    }

    public void setIs_bold(int is_bold) {
        this.is_bold = is_bold;
    }

    public int getIs_italic() {
        return is_italic;
    }

    public void setIs_italic(int is_italic) {
        this.is_italic = is_italic;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getPraises() {
        return praises;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public int getShares() {
        return shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public String getIndex_pic() {
        return index_pic;
    }

    public void setIndex_pic(String index_pic) {
        this.index_pic = index_pic;
    }

    public String getOrigin_path() {
        return origin_path;
    }

    public void setOrigin_path(String origin_path) {
        this.origin_path = origin_path;
    }

    public String getOrigin_size() {
        return origin_size;
    }

    public void setOrigin_size(String origin_size) {
        this.origin_size = origin_size;
    }

    public String getOrigin_filename() {
        return origin_filename;
    }

    public void setOrigin_filename(String origin_filename) {
        this.origin_filename = origin_filename;
    }

    public String getTarget_path() {
        return target_path;
    }

    public void setTarget_path(String target_path) {
        this.target_path = target_path;
    }

    public String getTarget_size() {
        return target_size;
    }

    public void setTarget_size(String target_size) {
        this.target_size = target_size;
    }

    public String getTarget_filename() {
        return target_filename;
    }

    public void setTarget_filename(String target_filename) {
        this.target_filename = target_filename;
    }


    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public int getTranscode_status() {
        return transcode_status;
    }

    public void setTranscode_status(int transcode_status) {
        this.transcode_status = transcode_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPublish_column() {
        return publish_column;
    }

    public void setPublish_column(String publish_column) {
        this.publish_column = publish_column;
    }

    /**
     * Reads a field declared near the end of the class; Java lets methods use fields declared
     * later in the same class.
     */
    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public int getCover_type() {
        return cover_type;
    }

    public void setCover_type(int cover_type) {
        this.cover_type = cover_type;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    // content_url first, then the share link, then url
    public String getUrl() {
        // TextUtils.isEmpty treats null and "" alike, so an empty content_url falls through. A
        // non-empty one wins even when url was also set through setUrl.
        if (!TextUtils.isEmpty(getContent_url())) {
            return getContent_url();
        }
        // Once content_urls is non-null, its share value is returned even when share is null or
        // empty, and url is not consulted. For example, content_url "", content_urls with share
        // null and url "u" gives null, not "u".
        if (getContent_urls() != null) {
            return getContent_urls().getShare();
        }
        // Reached only when content_url is null or empty and content_urls is null; the value may
        // itself be null.
        return url;
    }

    /**
     * Writes only the fallback field, so the next getUrl call can return something different from
     * the value passed in here.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getExtend_id() {
        return extend_id;
    }

    public void setExtend_id(String extend_id) {
        this.extend_id = extend_id;
    }

    public String getClarity() {
        return clarity;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_headline() {
        return is_headline;
    }

    public void setIs_headline(int is_headline) {
        this.is_headline = is_headline;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getCss_id() {
        return css_id;
    }

    public void setCss_id(int css_id) {
        this.css_id = css_id;
    }


    public int getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(int audit_user) {
        this.audit_user = audit_user;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }


    public int getIs_original() {
        return is_original;
    }

    public void setIs_original(int is_original) {
        this.is_original = is_original;
    }


    public int getManuscript_type() {
        return manuscript_type;
    }

    public void setManuscript_type(int manuscript_type) {
        this.manuscript_type = manuscript_type;
    }


    public int getManuscript_id() {
        return manuscript_id;
    }

    public void setManuscript_id(int manuscript_id) {
        this.manuscript_id = manuscript_id;
    }

    public int getSync_status() {
        return sync_status;
    }

    public void setSync_status(int sync_status) {
        this.sync_status = sync_status;
    }

    public int getAverage_score() {
        return average_score;
    }

    public void setAverage_score(int average_score) {
        this.average_score = average_score;
    }


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_slide() {
        return is_slide;
    }

    public void setIs_slide(int is_slide) {
        this.is_slide = is_slide;
    }

    public String getTopic_column_id() {
        return topic_column_id;
    }

    public void setTopic_column_id(String topic_column_id) {
        this.topic_column_id = topic_column_id;
    }

    public int getIf_analyze() {
        return if_analyze;
    }

    public void setIf_analyze(int if_analyze) {
        this.if_analyze = if_analyze;
    }

    public int getAi_analyze_status() {
        return ai_analyze_status;
    }

    public void setAi_analyze_status(int ai_analyze_status) {
        this.ai_analyze_status = ai_analyze_status;
    }

    public int getBase_score() {
        return base_score;
    }

    public void setBase_score(int base_score) {
        this.base_score = base_score;
    }

    public int getExtra_score() {
        return extra_score;
    }

    public void setExtra_score(int extra_score) {
        this.extra_score = extra_score;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRelated_users() {
        return related_users;
    }

    public void setRelated_users(String related_users) {
        this.related_users = related_users;
    }

    public int getUse_times() {
        return use_times;
    }

    public void setUse_times(int use_times) {
        this.use_times = use_times;
    }

    public int getHas_edit() {
        return has_edit;
    }

    public void setHas_edit(int has_edit) {
        this.has_edit = has_edit;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public String getPreview_info() {
        return preview_info;
    }

    public void setPreview_info(String preview_info) {
        this.preview_info = preview_info;
    }

    public int getDefault_setting_id() {
        return default_setting_id;
    }

    public void setDefault_setting_id(int default_setting_id) {
        this.default_setting_id = default_setting_id;
    }


    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }


    public int getPublish_user_id() {
        return publish_user_id;
    }

    public void setPublish_user_id(int publish_user_id) {
        this.publish_user_id = publish_user_id;
    }

    public String getPublish_user_name() {
        return publish_user_name;
    }

    public void setPublish_user_name(String publish_user_name) {
        this.publish_user_name = publish_user_name;
    }


    public String getPlanned_publish_time() {
        return planned_publish_time;
    }

    public void setPlanned_publish_time(String planned_publish_time) {
        this.planned_publish_time = planned_publish_time;
    }


    public int getIs_manage() {
        return is_manage;
    }

    public void setIs_manage(int is_manage) {
        this.is_manage = is_manage;
    }

    public String getTopids() {
        return topids;
    }

    public void setTopids(String topids) {
        this.topids = topids;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getUnique_sign() {
        return unique_sign;
    }

    public void setUnique_sign(String unique_sign) {
        this.unique_sign = unique_sign;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public int getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(int origin_id) {
        this.origin_id = origin_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    /**
     * Reports only the flag last passed to setPraised; it is false until then and is never
     * computed from praise_num.
     */
    public boolean isPraised() {
        return isPraised;
    }

    /**
     * Two writes per call: the flag and the count.
     */
    public void setPraised(boolean praised) {
        isPraised = praised;
        // Adds one each time it is called, whatever the argument: with praise_num at 5,
        // setPraised(true) makes getPraise_num return 6. A later setPraise_num replaces that
        // value, discarding the increment. At 2147483647 the int addition wraps to -2147483648.
        this.praise_num = this.praise_num + 1;
    }

    /**
     * Overwrites praise_num outright, including any increments that setPraised made before.
     */
    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getRelated_ids() {
        return related_ids;
    }

    public void setRelated_ids(String related_ids) {
        this.related_ids = related_ids;
    }


    public int getOrigin_site_id() {
        return origin_site_id;
    }

    public void setOrigin_site_id(int origin_site_id) {
        this.origin_site_id = origin_site_id;
    }

    public int getNegative() {
        return negative;
    }

    public void setNegative(int negative) {
        this.negative = negative;
    }

    public int getPositive() {
        return positive;
    }

    public void setPositive(int positive) {
        this.positive = positive;
    }

    public int getColumn_click_num() {
        return column_click_num;
    }

    public void setColumn_click_num(int column_click_num) {
        this.column_click_num = column_click_num;
    }

    public int getColumn_praise_num() {
        return column_praise_num;
    }

    public void setColumn_praise_num(int column_praise_num) {
        this.column_praise_num = column_praise_num;
    }

    public int getColumn_share_num() {
        return column_share_num;
    }

    public void setColumn_share_num(int column_share_num) {
        this.column_share_num = column_share_num;
    }

    public int getColumn_comment_num() {
        return column_comment_num;
    }

    public void setColumn_comment_num(int column_comment_num) {
        this.column_comment_num = column_comment_num;
    }

    public int getVirtual_click_num() {
        return virtual_click_num;
    }

    public void setVirtual_click_num(int virtual_click_num) {
        this.virtual_click_num = virtual_click_num;
    }

    public int getMain_column() {
        return main_column;
    }

    public void setMain_column(int main_column) {
        this.main_column = main_column;
    }


    public int getPre_release() {
        return pre_release;
    }

    public void setPre_release(int pre_release) {
        this.pre_release = pre_release;
    }

    public int getIs_manage_top() {
        return is_manage_top;
    }

    public void setIs_manage_top(int is_manage_top) {
        this.is_manage_top = is_manage_top;
    }

    public String getSlide_bakcolor() {
        return slide_bakcolor;
    }

    public void setSlide_bakcolor(String slide_bakcolor) {
        this.slide_bakcolor = slide_bakcolor;
    }

    public int getVirtual_share_num() {
        return virtual_share_num;
    }

    public void setVirtual_share_num(int virtual_share_num) {
        this.virtual_share_num = virtual_share_num;
    }

    public SubscribeBean getSubscribe() {
        // A null subscribe yields SubscribeBean.EMPTY, whose name and brief are "" and whose
        // indexpic is null, so a caller can chain getName or getAvatar without checking for null.
        // Every item lacking a subscribe gets that same EMPTY instance, so setters called on the
        // result change it for all of them.
        return subscribe == null ? SubscribeBean.EMPTY : subscribe;
    }

    /**
     * Passing null here brings back the EMPTY fallback on the next getSubscribe call.
     */
    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public int getContent_fromid() {
        return content_fromid;
    }

    public void setContent_fromid(int content_fromid) {
        this.content_fromid = content_fromid;
    }

    public int getCssid() {
        return cssid;
    }

    public void setCssid(int cssid) {
        this.cssid = cssid;
    }

    /**
     * praise_count is a third praise figure beside praise_num and praises; setPraised does not
     * touch it.
     */
    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    /**
     * The int getter and setter pass the value through unchanged; no conversion to or from the
     * String publish_time happens here.
     */
    public int getPublish_time_stamp() {
        return publish_time_stamp;
    }

    public void setPublish_time_stamp(int publish_time_stamp) {
        this.publish_time_stamp = publish_time_stamp;
    }

    public int getChild_num() {
        return child_num;
    }

    public void setChild_num(int child_num) {
        this.child_num = child_num;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getOutlink() {
        return outlink;
    }

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * May return null; callers need their own check, since no empty fallback exists as it does for
     * getSubscribe.
     */
    public ColumnInfoBean getColumn_info() {
        return column_info;
    }

    public void setColumn_info(ColumnInfoBean column_info) {
        this.column_info = column_info;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    /**
     * May return null; getUrl checks for that before reading share, and other callers must do the
     * same.
     */
    public ContentUrlsBean getContent_urls() {
        return content_urls;
    }

    public void setContent_urls(ContentUrlsBean content_urls) {
        this.content_urls = content_urls;
    }

    public int getIscomment() {
        return iscomment;
    }

    /**
     * True only when iscomment is exactly 1; is_comment is not looked at, so an item with
     * is_comment 1 and iscomment 0 reports false.
     */
    public boolean commentEnable() {
        return iscomment == 1;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    /**
     * Returns the raw int from is_comment, which plays no part in commentEnable.
     */
    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public int getIs_have_content_video() {
        return is_have_content_video;
    }

    public void setIs_have_content_video(int is_have_content_video) {
        this.is_have_content_video = is_have_content_video;
    }

    public String getFormat_duration() {
        return format_duration;
    }

    public void setFormat_duration(String format_duration) {
        this.format_duration = format_duration;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getBundle_id() {
        return bundle_id;
    }

    public void setBundle_id(String bundle_id) {
        this.bundle_id = bundle_id;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    /**
     * Hands back the stored list itself rather than a copy, so additions made through it show up
     * in this object; it is null when never set.
     */
    public List<?> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<?> attachments) {
        this.attachments = attachments;
    }

    public List<StreamsBean> getStreams() {
        return streams;
    }

    public void setStreams(List<StreamsBean> streams) {
        this.streams = streams;
    }

    public List<?> getRelations() {
        return relations;
    }

    public void setRelations(List<?> relations) {
        this.relations = relations;
    }

    /**
     * Returns the stored list or null; the elements hold only the five picture String parts, not a
     * complete image address.
     */
    public List<ChildsDataBean> getChilds_data() {
        return childs_data;
    }

    public void setChilds_data(List<ChildsDataBean> childs_data) {
        this.childs_data = childs_data;
    }

    public List<IndexPicsBean> getIndex_pics() {
        return index_pics;
    }

    public void setIndex_pics(List<IndexPicsBean> index_pics) {
        this.index_pics = index_pics;
    }

    public int getBrief_type() {
        return brief_type;
    }

    public void setBrief_type(int brief_type) {
        this.brief_type = brief_type;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getPhotographer() {
        return photographer;
    }

    public void setPhotographer(String photographer) {
        this.photographer = photographer;
    }

    public String getFilm_editor() {
        return film_editor;
    }

    public void setFilm_editor(String film_editor) {
        this.film_editor = film_editor;
    }

    public String getWeibo_indexpic() {
        return weibo_indexpic;
    }

    public void setWeibo_indexpic(String weibo_indexpic) {
        this.weibo_indexpic = weibo_indexpic;
    }

    public int getIs_wx_template() {
        return is_wx_template;
    }

    public void setIs_wx_template(int is_wx_template) {
        this.is_wx_template = is_wx_template;
    }

    public int getIs_have_content_tuji() {
        return is_have_content_tuji;
    }

    public void setIs_have_content_tuji(int is_have_content_tuji) {
        this.is_have_content_tuji = is_have_content_tuji;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows. They start
     * at 0 or null like the fields above.
     */
    private int child_num;

    private int has_edit;  //有无修改记录
    /**
     * origin_site_id is separate from site_id, and nothing here relates the two.
     */
    private int origin_site_id;
    private int is_slide;
    private String topic_column_id;//所属专题栏目
    private int praise_count;  //点赞量

    /**
     * The only input to commentEnable; is_comment, declared near the top, is separate from it.
     */
    private int iscomment;

    /**
     * create_user_id and create_user_name are independent of the String create_user declared with
     * the photo-set fields, so setting one does not fill the others.
     */
    private int create_user_id;
    private String create_user_name;
    private String source_type;
    /**
     * detail_id is one more id beside id, content_id and origin_id, with no derivation between
     * them.
     */
    private int detail_id;


    /**
     * Static nested holder for a single String with one getter and setter; being static, it can be
     * created without an outer instance.
     */
    public static class ExtendBean implements Serializable {
        private String comment_phone;

        public String getComment_phone() {
            return comment_phone;
        }

        public void setComment_phone(String comment_phone) {
            this.comment_phone = comment_phone;
        }
    }

    /**
     * 图集之类json的实体类
     */
    public static class IndexPicsBean implements Serializable {

        /**
         * The five parts are stored separately and never joined inside this class, so a caller
         * building an image location must combine host, dir, path, filepath and filename itself.
         */
        private String host;
        private String dir;
        private String path;
        private String filepath;
        private String filename;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    /**
     * Same field layout as IndexPicsBean and IndexpicBean, but a separate type, so values must be
     * copied field by field to convert between them.
     */
    public static class ChildsDataBean implements Serializable {

        private String host;
        private String dir;
        private String path;
        private String filepath;
        private String filename;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    /**
     * 版本
     */
    public static class StreamsBean implements Serializable {

        /**
         * One element of the outer streams list. Here bit_rate and duration are ints, unlike the
         * outer String bit_rate and double duration, so a value such as 2.5 cannot be held.
         */
        private int id;
        private int site_id;
        private int origin_id;
        private String clarity;
        private String name;
        private int bit_rate;
        private int duration;
        private String hash_id;
        /**
         * media_info is kept as one opaque String and is not parsed here.
         */
        private String media_info;
        private int setting_id;
        private String target_size;
        private String target_path;
        private String target_filename;
        /**
         * Raw int per stream, stored apart from the outer transcode_status; no aggregation across
         * streams happens here.
         */
        private int transcode_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(int origin_id) {
            this.origin_id = origin_id;
        }

        public String getClarity() {
            return clarity;
        }

        public void setClarity(String clarity) {
            this.clarity = clarity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTarget_filename() {
            return target_filename;
        }

        public void setTarget_filename(String target_filename) {
            this.target_filename = target_filename;
        }


        public String getTarget_path() {
            return target_path;
        }

        public void setTarget_path(String target_path) {
            this.target_path = target_path;
        }

        public String getTarget_size() {
            return target_size;
        }

        public void setTarget_size(String target_size) {
            this.target_size = target_size;
        }

        public int getBit_rate() {
            return bit_rate;
        }

        public void setBit_rate(int bit_rate) {
            this.bit_rate = bit_rate;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getHash_id() {
            return hash_id;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public String getMedia_info() {
            return media_info;
        }

        public void setMedia_info(String media_info) {
            this.media_info = media_info;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public int getSetting_id() {
            return setting_id;
        }

        public void setSetting_id(int setting_id) {
            this.setting_id = setting_id;
        }

        public int getTranscode_status() {
            return transcode_status;
        }

        public void setTranscode_status(int transcode_status) {
            this.transcode_status = transcode_status;
        }
    }

    /**
     * 视频实体类
     */
    public static class VideoBean implements Serializable {

        /**
         * Shares host, dir, filepath and filename with the picture beans but has no path field;
         * is_audio and is_svideo stay raw ints with no boolean mapping.
         */
        private String host;
        private String dir;
        private String filepath;
        private String filename;
        private int is_audio;
        /**
         * An int, unlike the outer double duration, so values copied in either direction lose or
         * gain no fraction only when they are whole numbers.
         */
        private int duration;
        private String aspect;
        private String infoType;
        private int is_svideo;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getIs_audio() {
            return is_audio;
        }

        public void setIs_audio(int is_audio) {
            this.is_audio = is_audio;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getAspect() {
            return aspect;
        }

        public void setAspect(String aspect) {
            this.aspect = aspect;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public int getIs_svideo() {
            return is_svideo;
        }

        public void setIs_svideo(int is_svideo) {
            this.is_svideo = is_svideo;
        }
    }


    public static class ContentUrlsBean implements Serializable {

        /**
         * Three alternative links; the outer getUrl reads only share, so www and h5 matter only to
         * code that calls their getters directly.
         */
        private String www;
        private String h5;
        private String share;

        public String getWww() {
            return www;
        }

        public void setWww(String www) {
            this.www = www;
        }

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }
    }


    public static class ColumnInfoBean implements Serializable {

        private String name;
        /**
         * Independent of the outer css_id and cssid fields; nothing copies this value into either
         * of them.
         */
        private int css_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCss_id() {
            return css_id;
        }

        public void setCss_id(int css_id) {
            this.css_id = css_id;
        }
    }

    public static class IndexpicBean implements Serializable {

        /**
         * Type of SubscribeBean.indexpic; getAvatar uses only its host and filename, so dir, path
         * and filepath do not affect the avatar string.
         */
        private String host;
        private String dir;
        private String path;
        private String filepath;
        private String filename;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    public static class SubscribeBean implements Serializable {

        /**
         * Public, static and not final, so any code can reassign or mutate it, and getSubscribe
         * returns whatever it holds at the moment of the call.
         */
        public static SubscribeBean EMPTY;

        static {
            // Runs once, when the SubscribeBean class is first initialized and before EMPTY can be
            // read. It sets name and brief to "" so the fallback returns empty strings rather than
            // null, while site_id, is_subscribe and publish_time stay 0 and indexpic stays null.
            EMPTY = new SubscribeBean();
            EMPTY.brief = "";
            EMPTY.name = "";
        }

        private int site_id;
        private String name;
        private String brief;
        private IndexpicBean indexpic;
        private int is_subscribe;
        /**
         * An int here, whereas the outer publish_time is a String; the two are not converted into
         * each other.
         */
        private int publish_time;

        public String getAvatar() {
            // Joins host and filename with no separator, or returns "" when indexpic is null or
            // either part is null or empty. Host "h/" with filename "a.png" gives "h/a.png", while
            // host "h" gives "ha.png"; for EMPTY, indexpic is null, so the result is "".
            return getIndexpic() != null && !TextUtils.isEmpty(getIndexpic().getHost()) && !TextUtils.isEmpty(getIndexpic().getFilename()) ? getIndexpic().getHost() + getIndexpic().getFilename() : "";
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public IndexpicBean getIndexpic() {
            return indexpic;
        }

        public void setIndexpic(IndexpicBean indexpic) {
            this.indexpic = indexpic;
        }

        /**
         * Only the stored value 1 reads as true; any other int, such as 2, reads as false.
         */
        public boolean getIs_subscribe() {
            return is_subscribe == 1;
        }

        /**
         * Writes only 1 or 0, so a value from elsewhere such as 2 is lost once a boolean is
         * written back.
         */
        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe ? 1 : 0;
        }

        public int getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(int publish_time) {
            this.publish_time = publish_time;
        }
    }

}
