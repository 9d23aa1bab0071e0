/*
 * Schedule screen with a channel tab strip, a row of date buttons and a program list.
 * initViewModel reads the GDType from the TRSChannel argument, and loadData requests the channels.
 * When channels arrive, the indicator adapter is built and the first tab is clicked. That click
 * sends the channel and the zone 0 date (today) to the view model. Each program list that comes
 * back is shown, and after a channel switch the first live program is posted as a TVPlayEvent for
 * TVFragment to play. Date taps send a day offset: 0 for today, -1 for yesterday, and so on.
 */
package com.calbedor.v7.television.tv.program;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v7.common.observer.HolderObserver;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.event.TVPlayEvent;
import com.calbedor.v7.television.tv.program.mi.ProgramMIAdapter;
import com.calbedor.v7.television.tv.program.provider.TVProgramProvider;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TVProgramListFragment extends ViewModeFragment<TVProgramListViewModel>
        implements ProgramMIAdapter.OnTabClickListener {

    @Override
    protected Class<TVProgramListViewModel> getViewModelClass() {
        return TVProgramListViewModel.class;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        TRSChannel channel = getArguments(TRSChannel.class);
        // initRecycleView hands gdType to the provider, so this must run before the view is built.
        gdType = (GDType) channel.getAppArg();
        viewModel.setGDType(gdType);
    }

    public GDType gdType;

    @Override
    protected void observeLiveData() {
        // HolderObserver drives the loading, empty and error states on mHolder and calls this
        // block with the list.
        viewModel.getChannelsLiveData().observe(getViewLifecycleOwner(), new HolderObserver<>(mHolder, "获取频道列表", list -> {
            this.channelBeanList = list;
            ProgramMIAdapter adapter = new ProgramMIAdapter(getContext(), channelBeanList, navigator);
            adapter.setOnTabClickListener(this);
            navigator.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Selects the first channel so its schedule loads without a tap.
            onTabClick(0);
        }));

        viewModel.getProgramsLiveData().observe(getViewLifecycleOwner(), new HolderObserver<>(rHolder, "获取栏目列表", list -> {
            // The provider gets the currently selected day offset before the rows are bound.
            tvProgramProvider.setZone(zone);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();

            playLiveItem(list);
        }));
    }

    private void playLiveItem(List<TVProgramBean> list) {
        // Only the first list after a tab click auto-plays. Date changes post an event with no
        // program, which TVFragment skips.
        if (!changeChannel) {
            RxBus.get().post(new TVPlayEvent(gdType, null, list));
            return;
        }
        // Reset first so later lists for the same channel do not start playback again.
        changeChannel = false;

        // When no program is live, nothing is posted and the list does not scroll.
        Observable.fromIterable(list)
                .filter(TVProgramBean::isLive)
                .take(1)
                .doOnSubscribe(TVProgramListFragment.this)
                .subscribe(tvProgramBean -> {
                    RxBus.get().post(new TVPlayEvent(gdType, tvProgramBean, list));
                    // Leaves about three rows above the live item. For example, index 10 scrolls
                    // to 7, while index 1, or -1 when the item is absent, clamps to 0.
                    int index = adapter.getItems().indexOf(tvProgramBean) - 3;
                    recyclerView.scrollToPosition(Math.max(index, 0));
                });
    }


    private RecyclerView recyclerView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MagicIndicator magicIndicator = view.findViewById(R.id.mi);
        // The channel adapter built in observeLiveData uses this navigator, so the view must exist
        // before channels are shown.
        navigator = new CommonNavigator(getContext());
        magicIndicator.setNavigator(navigator);

        initDateView(view);

        initRecycleView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tv_program_list;
    }

    @Override
    protected void loadData() {
        viewModel.loadChannels();
    }

    CommonNavigator navigator;

    private TVProgramProvider tvProgramProvider;

    public MultiTypeAdapter adapter;

    private Gloading.Holder rHolder = null;

    /**
     * Set by onTabClick and consumed by the next program list in playLiveItem.
     */
    private boolean changeChannel = false;

    private void initRecycleView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        rHolder = Gloading.getDefault().wrap(recyclerView);
        adapter = new MultiTypeAdapter();
        tvProgramProvider = new TVProgramProvider(getActivity(), gdType);
        adapter.register(TVProgramBean.class, tvProgramProvider);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private ArrayList<AppCompatTextView> dateViews;
    /**
     * A value of -1 means no date is selected yet, so the first click has nothing to deselect.
     */
    private int lastDateSelectedIndex = -1;

    private void initDateView(View view) {
        ViewGroup viewGroup = view.findViewById(R.id.layout_date);
        int childCount = viewGroup.getChildCount();
        dateViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            // Only text views become date buttons. finalI is the child's index in the group, not
            // its position in dateViews.
            if (childAt instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) childAt;
                final int finalI = i;
                textView.setOnClickListener(v -> {
                    if (lastDateSelectedIndex >= 0) {
                        viewGroup.getChildAt(lastDateSelectedIndex).setSelected(false);
                    }
                    viewGroup.getChildAt(finalI).setSelected(true);
                    lastDateSelectedIndex = finalI;

                    //zone数据处理
                    Integer zone_ = (Integer) textView.getTag();
                    // The tag is the day offset set below, such as -2 for two days back. It is
                    // stored so the provider receives it when programs arrive.
                    this.zone = zone_;
                    viewModel.changeZone(zone_);
                });
                dateViews.add(textView);
            }
        }
        //倒序，使最后一个日期控件排在第一个
        Collections.reverse(dateViews);

        //从 0 开始遍历，今天为 0，昨天为 -1，前天为 -2，依次递减。
        {
            Calendar calendar = Calendar.getInstance();
            // The label shows the month and day only; each later button steps the calendar back
            // one day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
            int zone = 0;
            for (AppCompatTextView textView : dateViews) {
                textView.setText(simpleDateFormat.format(calendar.getTime()));
                textView.setTag(zone);
                zone--;
                calendar.add(Calendar.DATE, -1);
            }
        }

        //0 对应今天
        dateViews.get(0).setText("今天");
        //默认选择了今天
        dateViews.get(0).performClick();

    }

    private int zone;

    /**
     * Replaced when channels arrive; onTabClick indexes into it by tab position.
     */
    private List<TVChannelBean> channelBeanList = new ArrayList<>();

    @Override
    protected void onRetry() {
        // Retry reloads only the channels; programs follow from the first tab click.
        viewModel.loadChannels();
    }

    @Override
    public void onTabClick(int index) {
        // The tab index matches the order of the list given to the adapter.
        TVChannelBean channelBean = channelBeanList.get(index);
        viewModel.changeChannel(channelBean);
        //选中今天
        dateViews.get(0).performClick();

        // Set after both emits. The resulting list arrives only after the 500 ms throttle, so
        // playLiveItem still sees the flag.
        changeChannel = true;
    }
}
