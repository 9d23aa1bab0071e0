/*
 * Binds one TV schedule row: the title, a "start-end" time, and a right-side action chosen from
 * the program's state. The program currently playing for this row's gdType is shown in a highlight
 * colour. Tapping the row plays live or past programs by posting a TVPlayEvent, adds or removes a
 * system calendar reminder for upcoming ones, and then rebinds the row so its state is recomputed.
 */
package com.calbedor.v7.television.tv.program.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v7.television.bean.ProgramUIState;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.event.TVPlayEvent;
import com.calbedor.v7.television.util.CalendarReminderUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class TVProgramProvider extends ItemViewBinder<TVProgramBean, BaseViewHolder> {

    FragmentActivity activity;
    int normalColor;
    int playColor;
    int normalTimeColor;
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * Its first 11 characters ("yyyy MM dd ") give today's date prefix used when building calendar
     * times.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
    int zone;
    private GDType gdType;


    public TVProgramProvider(FragmentActivity activity, GDType gdType) {
        super();
        this.activity = activity;
        normalColor = Color.parseColor("#373837");
        playColor = Color.parseColor("#B82F1D");
        normalTimeColor = Color.parseColor("#818181");
        this.gdType = gdType;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder(inflater.inflate(R.layout.layout_item_tv_progremm, parent, false));
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder holder, TVProgramBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, getTime(item));
        setRightMenuByState(holder.$(R.id.layout_right), item, holder.getLayoutPosition());
        setTextColorByIsPlay(holder.$(R.id.tv_title), holder.$(R.id.tv_time), item);
    }

    private void setTextColorByIsPlay(TextView tvTitle, TextView tvTime, TVProgramBean item) {
        // The playing program is looked up per gdType and matched with equals, so only an equal
        // bean is highlighted.
        boolean isPlaying = TVPlayEvent.getPlayingProgram(gdType) != null && TVPlayEvent.getPlayingProgram(gdType).equals(item);
        tvTitle.setTextColor(isPlaying ? playColor : normalColor);
        tvTime.setTextColor(isPlaying ? playColor : normalTimeColor);
    }

    private void setRightMenuByState(ViewGroup layout_right, TVProgramBean item, int layoutPosition) {
        ProgramUIState state = getState(item);
        showByState(layout_right, state);
        // The state is stored on the item so the click handler acts on the state shown at the last
        // bind.
        item.setUiState(state);
        setClickEvent(layout_right, item, layoutPosition);
    }

    private void setClickEvent(View layout_right, TVProgramBean item, int layoutPosition) {
        ((View) layout_right.getParent()).setOnClickListener(v -> {
            ProgramUIState state = item.getUiState();
            //如果是回看或者正在播放状态
            if (state == ProgramUIState.LOOK_BACK || state == ProgramUIState.LIVING) {
                doPlay(item);
            } else if (state == ProgramUIState.ORDER) {
                // 添加日程
                doAddEventToCalendar(item);
            } else if (state == ProgramUIState.CANCEL_ORDER) {
                // 取消日程
                doCancelCalendarEvent(item);
            }
            // Rebinding the bind-time position recomputes the state; for example, ORDER becomes
            // CANCEL_ORDER once the calendar contains the event. A PLAYING row only rebinds.
            getAdapter().notifyItemChanged(layoutPosition);
        });
    }

    private void doCancelCalendarEvent(TVProgramBean item) {
        String description = getCalendarDescription(item);
        CalendarReminderUtils.deleteCalendarEvent(activity, description);
    }

    private void doAddEventToCalendar(TVProgramBean item) {
        String nowTime = sdf2.format(new Date());
        // The start time is appended as-is and must already include seconds, while the end time
        // gets ":00" added. For example, "20:00:00" and "20:30" give "… 20:00:00" and "…
        // 20:30:00".
        String start = nowTime.substring(0, 11) + item.getStart();
        String end = nowTime.substring(0, 11) + item.getEnd() + ":00";
        //开始时间
        Date star_date = new Date();
        Date end_date = new Date();
        try {
            // If either parse fails, that date keeps the current time it was initialised with.
            star_date = sdf2.parse(start);
            end_date = sdf2.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CalendarReminderUtils.addCalendarEvent(activity, getCalendarTitle(item), getCalendarDescription(item), star_date.getTime(), end_date.getTime(), 0);
        ToastUtils.showLong("已添加日程到系统日历");
    }

    private String getCalendarTitle(TVProgramBean item) {
        return "观看《" + item.getName() + "》";
    }

    private String getCalendarDescription(TVProgramBean item) {
        // This description is the key used to look up and delete the reminder, so changing its
        // format stops earlier events from matching.
        return "在" + AppUtil.getAppName(TRSApp.app()) + "APP上观看《" + item.getName() + "》@" + item.getId();
    }

    private boolean hasOrderInCalendar(TVProgramBean item) {
        String description = getCalendarDescription(item);
        return CalendarReminderUtils.containInCalendar(activity, description);
    }

    private void doPlay(TVProgramBean item) {
        // 刷新之前播放的节目
        TVProgramBean programBean = TVPlayEvent.getPlayingProgram(gdType);
        if (programBean != null) {
            // The previous row is located from the stored playing program before the new event is
            // posted; it is skipped if that program is not in this list.
            int prePosition = getAdapter().getItems().indexOf(programBean);
            if (prePosition >= 0) {
                getAdapter().notifyItemChanged(prePosition);
            }
        }
        // 发送播放当前节目的事件
        RxBus.get().post(new TVPlayEvent(gdType, item));
    }

    private void showByState(ViewGroup layout_right, ProgramUIState state) {
        // 首先隐藏所有 UI
        for (int i = 0; i < layout_right.getChildCount(); i++) {
            layout_right.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        int showId = 0;
        switch (state) {
            case LIVING:
                showId = R.id.tv_living;
                break;
            case ORDER:
                showId = R.id.tv_order;
                break;
            case CANCEL_ORDER:
                showId = R.id.tv_cancel_order;
                break;
            case LOOK_BACK:
                showId = R.id.tv_look_back;
                break;
            case PLAYING:
                showId = R.id.iv_play;
                break;
        }
        layout_right.findViewById(showId).setVisibility(View.VISIBLE);
    }


    private ProgramUIState getState(TVProgramBean item) {
        ProgramUIState state = ProgramUIState.LOOK_BACK;
        // Live wins; otherwise display 0 chooses between the reminder states by querying the
        // calendar on every bind, and any other value shows PLAYING or LOOK_BACK.
        if (item.isLive()) {
            state = ProgramUIState.LIVING;
        } else {
            if (item.getDisplay() == 0) {
                state = hasOrderInCalendar(item) ? ProgramUIState.CANCEL_ORDER : ProgramUIState.ORDER;
            } else {
                state = item.equals(TVPlayEvent.getPlayingProgram(gdType)) ? ProgramUIState.PLAYING : ProgramUIState.LOOK_BACK;
            }
        }
        return state;
    }


    private String getTime(TVProgramBean item) {
        String start = item.getStart();
        // Times longer than five characters are cut to HH:mm, so "20:00:00" and "20:30" display as
        // "20:00-20:30".
        if (start.length() > 5) start = start.substring(0, 5);
        String end = item.getEnd();
        if (end.length() > 5) end = end.substring(0, 5);
        return start + "-" + end;
    }
}
