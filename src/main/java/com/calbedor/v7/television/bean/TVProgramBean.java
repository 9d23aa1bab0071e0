/*
 * Holds one programme schedule entry with its channel's name, logo and streams, plus a UI state
 * kept apart from those fields. Identity in equals and hashCode rests only on id, schedule_id,
 * record_id and channel_id, so entries that differ only in times, titles or uiState count as the
 * same entry in sets and maps. getChannelLogoString reads the nested logo beans to build one logo
 * address and returns an empty string whenever it cannot. The nested ChannelLogoBean and
 * ChannelStreamBean classes hold the logo image parts and the list of stream variants.
 */
package com.calbedor.v7.television.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class TVProgramBean {

    public ProgramUIState getUiState() {
        return uiState;
    }

    public void setUiState(ProgramUIState uiState) {
        this.uiState = uiState;
    }

    /**
     * Takes part in neither equals nor hashCode, so changing it on an entry already stored in a
     * HashSet or used as a HashMap key does not move that entry; it stays null until setUiState is
     * called.
     */
    private ProgramUIState uiState;

    /**
     * Two entries are equal only when both have exactly this class and their id, schedule_id,
     * record_id and channel_id all match; channel_id is compared with Objects.equals, so two null
     * channel ids match. For example, entries with id 5, schedule_id 3, record_id 0 and channel_id
     * "12" are equal even if their theme or m3u8 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TVProgramBean that = (TVProgramBean) o;
        return getId() == that.getId() &&
                getSchedule_id() == that.getSchedule_id() &&
                getRecord_id() == that.getRecord_id() &&
                Objects.equals(getChannel_id(), that.getChannel_id());
    }

    /**
     * Hashes the same four fields that equals compares, which keeps equal entries in the same hash
     * bucket; if a field is added to or removed from equals, it must change here too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(), getChannel_id(), getSchedule_id(), getRecord_id());
    }

    private int id;
    private String channel_id;
    private int schedule_id;
    private int record_id;
    private String index_pic;
    private int start_time;
    private String date;
    private int create_user_id;
    private String create_user_name;
    private String created_at;
    private String updated_at;
    private String start;
    private int toff;
    private String theme;
    private String subtopic;
    private int type_id;
    private String dates;
    private String weeks;
    private String describes;
    private String end;
    private long end_time;
    private String m3u8;
    private int lave_time;
    private int zhi_play;
    private int now_play;
    private int display;
    private String stime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public String getIndex_pic() {
        return index_pic;
    }

    public void setIndex_pic(String index_pic) {
        this.index_pic = index_pic;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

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

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getToff() {
        return toff;
    }

    public void setToff(int toff) {
        this.toff = toff;
    }

    /**
     * No separate name field exists; this returns theme, the same value getTheme returns.
     */
    public String getName() {
        return theme;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getSubtopic() {
        return subtopic;
    }

    public void setSubtopic(String subtopic) {
        this.subtopic = subtopic;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getM3u8() {
        return m3u8;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public int getLave_time() {
        return lave_time;
    }

    public void setLave_time(int lave_time) {
        this.lave_time = lave_time;
    }

    public int getZhi_play() {
        return zhi_play;
    }

    /**
     * True only when zhi_play is exactly 1; 0, which is the default before any value is set, and
     * every other value give false.
     */
    public boolean isLive() {
        return zhi_play == 1;
    }

    public void setZhi_play(int zhi_play) {
        this.zhi_play = zhi_play;
    }

    public int getNow_play() {
        return now_play;
    }

    public void setNow_play(int now_play) {
        this.now_play = now_play;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    private String channel_name;
    private ChannelLogoBean channel_logo;
    private List<ChannelStreamBean> channel_stream;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public ChannelLogoBean getChannel_logo() {
        return channel_logo;
    }

    /**
     * Builds the logo address by joining host and filename with nothing added between them. For
     * example, host "h/" and filename "a.png" give "h/a.png". The square image is preferred, and
     * the rectangle is used only when square is null. The result is "" when there is no logo bean,
     * when both images are null, or when the chosen image lacks a host or a filename.
     */
    public String getChannelLogoString() {
        String channelLogoURl = "";
        if (getChannel_logo() == null) {
            return channelLogoURl;
        }
        // Returning early when both images are null ensures that squareBean, picked below, is
        // never null when its getters are called.
        if (getChannel_logo().getRectangle() == null && getChannel_logo().getSquare() == null) {
            return channelLogoURl;
        }
        ChannelLogoBean.SquareBean squareBean;
        // The fallback depends only on square being null: a square object with an empty host still
        // wins over a complete rectangle, and then the result is "".
        if (getChannel_logo().getSquare() == null) {
            squareBean = getChannel_logo().getRectangle();
        } else {
            squareBean = getChannel_logo().getSquare();
        }
        // TextUtils.isEmpty counts both null and "" as empty, so both parts must be present to
        // replace the "" default.
        if (!TextUtils.isEmpty(squareBean.getHost()) && !TextUtils.isEmpty(squareBean.getFilename())) {
            channelLogoURl = squareBean.getHost() + squareBean.getFilename();
        }
        return channelLogoURl;
    }

    public void setChannel_logo(ChannelLogoBean channel_logo) {
        this.channel_logo = channel_logo;
    }

    public List<ChannelStreamBean> getChannel_stream() {
        return channel_stream;
    }

    public void setChannel_stream(List<ChannelStreamBean> channel_stream) {
        this.channel_stream = channel_stream;
    }

    /**
     * Groups the two logo variants; rectangle reuses the SquareBean type because both variants
     * have the same set of fields.
     */
    public static class ChannelLogoBean {

        private SquareBean square;
        private SquareBean rectangle;

        public SquareBean getSquare() {
            return square;
        }

        public void setSquare(SquareBean square) {
            this.square = square;
        }

        public SquareBean getRectangle() {
            return rectangle;
        }

        public void setRectangle(SquareBean rectangle) {
            this.rectangle = rectangle;
        }

        /**
         * Describes one logo image. getChannelLogoString reads only host and filename; dir, path
         * and filepath are stored but not read in this class.
         */
        public static class SquareBean {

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
    }

    /**
     * Describes one stream of the channel. Its m3u8 is separate from the programme-level m3u8
     * field, and nothing here chooses between streams by bitrate.
     */
    public static class ChannelStreamBean {

        private String bitrate;
        private String name;
        private String m3u8;
        private String stream_name;

        public String getM3u8() {
            return m3u8;
        }

        public void setM3u8(String m3u8) {
            this.m3u8 = m3u8;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStream_name() {
            return stream_name;
        }

        public void setStream_name(String stream_name) {
            this.stream_name = stream_name;
        }

        public String getBitrate() {
            return bitrate;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }
    }
}
