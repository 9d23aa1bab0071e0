/*
 * Implements a search bar that records entered keywords in a local SQLite table and shows history,
 * hot keywords, hot videos and hot topics as sections below the input. The host receives searches
 * through ICallBack. Pressing Enter, tapping a history or hot keyword chip, or calling doSearch
 * each hide the keyboard, hide those sections, notify the callback, show the search-type tabs and
 * store the keyword. Enter with empty or flagged text shows a toast instead. The showHot and
 * voiceMode flags are state that every section setter checks, so data that arrives after a search
 * stays hidden until showHideHot(true) runs. On API 21+, search-type tabs are fetched from a
 * server, and the fetch is repeated whenever showSearchType runs before one has succeeded.
 */
package com.calbedor.news.ui.search.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ar.pro.dj.DJARActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.library.flowlayout.FlowLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.LayoutSearchBinding;
import com.calbedor.news.ui.search.provider.SearchHistoryItemProvider;
import com.calbedor.news.ui.search.provider.SearchTopicItemProvider;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsHotVideoItemProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v7.common.decoration.TRSSpaceDecoration;
import com.calbedor.v7.home.toutiao_v2.bean.RDSPDataBean;
import com.calbedor.v7.home.view.RecycleViewFlingSpeedConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SearchView extends LinearLayout {

    /**
     * Static switch shared by all instances; initView applies it once and the text and focus
     * listeners reread it, so set it before the view is built.
     */
    public static boolean enableVoiceSearch = true;
    /**
     * True between prepareVoiceSearch and prepareEditSearch; while set, setVideos, setTopics and
     * setHotKeyData keep their sections hidden.
     */
    boolean voiceMode;
    LinearLayout search_type_list;
    View search_type_scroll;
    /**
     * Server-supplied search types, index-aligned with the TextView children of search_type_list.
     */
    List<SearchType> typeList;

    private MultiTypeAdapter hisAdapter;
    private MultiTypeAdapter hotkeyAdapter;

    private Context context;
    private ImageView tv_cancel;
    private EditText etc_search;
    private ImageView iv_clear, ivVoiceSearch, ivClearEditText;
    /**
     * Backing list of hisAdapter, refilled in place by queryData, so it must not be reassigned
     * after initRecyclerView.
     */
    private List<String> historyItems;

    private List<String> hotkeyItems;

    //数据库
    private SQLiteDatabase db;
    private RecordSQLiteOpenHelper helper;

    private ICallBack mCallBack;
    private BCallBack bCallBack;

    /**
     * Holds the permission request subscriptions started by the scan button.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private RecyclerView rv_search;
    private RecyclerView rv_hotkey;
    private LayoutSearchBinding binding;
    private List<CommentsPlate> commentsPlates = new ArrayList<>();
    private List<NewsItem> videos = new ArrayList<>();
    /**
     * Whether history and hot sections may be shown; set by showHideHot and false while results
     * are displayed.
     */
    private boolean showHot = true;
    /**
     * 当前搜索类型的角标,从0开始,为-1则未取到搜索类型
     */
    int searchTypeIndex = -1;
    /**
     * Set once the tabs are built, so a later fetch result is dropped instead of adding a second
     * row of tabs.
     */
    boolean searchTypeEnable = false;
    /**
     * Last visibility asked of showSearchType, applied to the tab strip when a fetch finishes
     * after that request.
     */
    private boolean searchTypeShow=false;

    public SearchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private View.OnFocusChangeListener onEditTextFocusChangeListener;

    /**
     * 设置搜索框焦点改变事件
     */
    public void setOnEditTextFocusChangeListener(View.OnFocusChangeListener onEditTextFocusChangeListener) {
        this.onEditTextFocusChangeListener = onEditTextFocusChangeListener;
    }

    /**
     * Order matters: initView must create the lists and find the views, and the helper must exist,
     * before queryData and initRecyclerView use them.
     */
    private void init() {

        initView();

        helper = new RecordSQLiteOpenHelper(context);
        //查询数据
        queryData("");
        //初始化适配器
        initRecyclerView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            initSearchType();
        }
        iv_clear.setOnClickListener(v -> {
            //执行清空数据
            deleteData();
            //重新刷新数据库
            queryData("");

        });

        // On key-down of Enter the search runs unless the trimmed text is empty or sqlValidate
        // flags it, in which case the hot sections return and the tabs hide. Returning false lets
        // the EditText handle the key as well.
        etc_search.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (etc_search.getText().toString().trim().equals("")) {
                    ToastUtils.showLong("内容为空\n请重新输入");
                    showSearchType(false);
                    showHideHot(true);
                } else if (sqlValidate(etc_search.getText().toString().trim())) {
                    ToastUtils.showLong("关键词包含非法字符串\n请重新输入");
                    showSearchType(false);
                    showHideHot(true);
                } else {
                    search();
                }
            }
            return false;
        });

        etc_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows while there is text; the voice button shows only for an
                // empty box with voice search enabled.
                boolean isEmpty = TextUtils.isEmpty(s);
                ivClearEditText.setVisibility(isEmpty ? GONE : VISIBLE);
                ivVoiceSearch.setVisibility(isEmpty && enableVoiceSearch ? VISIBLE : GONE);
            }

            // Any edit, including the setText in doSearch and performTextChange, hides the result
            // fragment and restores the hot state when a callback is set; those methods switch
            // back to results after setText returns.
            @Override
            public void afterTextChanged(Editable s) {
                String str = etc_search.getText().toString();
                if (mCallBack != null) {
                    mCallBack.FragmentVisible(View.GONE);
                    showHideHot(true);
                    showSearchType(false);
                }
            }
        });

        // Recomputes the clear and voice buttons on each focus change, then forwards the event to
        // the listener set by setOnEditTextFocusChangeListener.
        etc_search.setOnFocusChangeListener((view, hasFocus) -> {
            boolean isEmpty = TextUtils.isEmpty(etc_search.getText());
            ivClearEditText.setVisibility(isEmpty ? GONE : VISIBLE);
            ivVoiceSearch.setVisibility(isEmpty && enableVoiceSearch ? VISIBLE : GONE);

            if (onEditTextFocusChangeListener != null)
                onEditTextFocusChangeListener.onFocusChange(view, hasFocus);

        });

        /**
         * 清空输入框
         */
        ivClearEditText.setOnClickListener(v -> {
            etc_search.setText("");
        });

        // Cancel only notifies BCallBack; the view itself changes nothing.
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bCallBack != null) {
                    bCallBack.BackAciton();
                }
            }
        });
    }

    /**
     * Fetches search fields on the IO scheduler and builds one 80dp tab per field on the main
     * thread, then selects the first. A failed or empty response is thrown from the success
     * handler, which RxJava routes to the error handler, so searchTypeEnable stays false and the
     * next showSearchType call fetches again.
     */
    private void initSearchType() {
        HttpUtil.getInstance()
                .<HttpResult<List<SearchType>>>getData("https://api.example/hybapp/c/searchFields",
                        new TypeToken<HttpResult<List<SearchType>>>() {
                        }.getType()
                )
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r->{
                    if (searchTypeEnable) return;
                    List<SearchType> types = r.data;
                    if(r.isSuccess() && types!=null && types.size()>0){
                        typeList = types;
                        for (SearchType searchType : types) {
                            TextView textView = new TextView(getContext(), null, 0, R.style.SearchType);
                            textView.setText(searchType.getFieldDesc());
                            textView.setOnClickListener(v->changeSearchType(v));
                            search_type_list.addView(textView,new LinearLayoutCompat.LayoutParams(AppUtil.dip2px(getContext(),80), ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        // Applies the visibility that was requested while the data was loading.
                        search_type_scroll.setVisibility(searchTypeShow?VISIBLE:GONE);
                        searchTypeEnable = true;
                        // With searchTypeIndex still -1, selecting tab 0 passes the change check
                        // and reports the first field to the callback.
                        changeSearchType(search_type_list.getChildAt(0));
                    }else{
                        throw new RuntimeException();
                    }
                },e->{
                    searchTypeEnable = false;
                });
    }

    /**
     * Taps on the selected tab are ignored; otherwise the old tab is unselected, the new one
     * selected and its fieldName reported. Example: with tabs A, B, C and index 0 selected,
     * tapping C gives index 2, clears tab 0, selects tab 2 and reports C's fieldName.
     */
    private void changeSearchType(View v) {
        int index = search_type_list.indexOfChild(v);
        if(index != searchTypeIndex && index < typeList.size()){
            if(searchTypeIndex!=-1){
                search_type_list.getChildAt(searchTypeIndex).setSelected(false);
            }
            v.setSelected(true);
            searchTypeIndex = index;
            String searchType = typeList.get(index).getFieldName();
            if(mCallBack!=null)mCallBack.onSearchTypeChange(searchType);
        }
    }

    public ImageView getIvVoiceSearch() {
        return ivVoiceSearch;
    }

    /**
     * Shows hot videos, trimmed in place to moreVideoIndex + 1 items. For example, with
     * moreVideoIndex 5 and 10 videos, 6 are kept. The section stays hidden in voice mode or when
     * the list is empty, and while results are shown (showHideHot brings it back).
     */
    public void setVideos(RDSPDataBean bean) {
        // Stored so showHideHot can decide the section's visibility from its size later.
        videos = bean.getStaticResult().getDocs().getList();
        binding.rvHotvideo.setFlingScale(RecycleViewFlingSpeedConfig.getFlingScale());
        binding.rvHotvideo.addItemDecoration(new TRSSpaceDecoration(TRSSpaceDecoration.Orientation.HORIZONTAL, AppUtil.dip2px(15)));
        binding.rvHotvideo.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        TRSChannel trsChannel = new TRSChannel();
        trsChannel.setAppChannelDesc("推荐视频");
        trsChannel.setChannelUrl("https://app.example/app_pub/xw/tj/rmsp/");
        // Registered for Object, so every item, whatever its class, is bound by the hot video
        // provider.
        adapter.register(Object.class, new TRSNewsHotVideoItemProvider(trsChannel, true));
        binding.rvHotvideo.setAdapter(adapter);
        List<NewsItem> list = bean.getStaticResult().getDocs().getList();
        if (list != null && list.size() > 0 && !voiceMode) {
            binding.llSearchHotvideo.setVisibility(showHot ? VISIBLE : GONE);
            if (list.size() > TRSNewsHotVideoItemProvider.moreVideoIndex + 1) {
                list.subList(TRSNewsHotVideoItemProvider.moreVideoIndex + 1, list.size()).clear();
            }
        } else {
            binding.llSearchHotvideo.setVisibility(GONE);
        }
        // A null list leaves the adapter without items, so the strip shows nothing.
        if (list != null) {
            adapter.setItems(list);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Topics are shown in a flow layout shifted 45dp to the left. The section is hidden when the
     * list is null or empty, or in voice mode, and while results are shown.
     */
    public void setTopics(List<CommentsPlate> commentsPlates) {
        this.commentsPlates = commentsPlates;
        if (commentsPlates != null && commentsPlates.size() != 0 && !voiceMode) {
            binding.llSearchHottopic.setVisibility(showHot ? VISIBLE : GONE);
            binding.rvHottopic.setLayoutManager(new FlowLayoutManager());
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(CommentsPlate.class, new SearchTopicItemProvider());
            binding.rvHottopic.setAdapter(adapter);
            binding.rvHottopic.setPadding(ConvertUtils.dp2px(-45), 0, 0, 0);

            adapter.setItems(commentsPlates);
            adapter.notifyDataSetChanged();

            // The more-topics link is bound only when there are topics to show.
            binding.tvMoreTopic.setOnClickListener(view -> {
                TRSViewClickUtil.onHTMoreClick(getContext());
            });

        } else {
            binding.llSearchHottopic.setVisibility(GONE);
        }
    }

    /**
     * hotkeyItems is the list behind hotkeyAdapter, so it is refilled in place and never
     * reassigned. list must not be null. Like the other hot lists, they stay hidden while results
     * are shown, as they may come after a search.
     */
    public void setHotKeyData(List<String> list) {
        hotkeyItems.clear();
        for (String s : list) {
            hotkeyItems.add(s);
        }
        hotkeyAdapter.notifyDataSetChanged();
        boolean hasHotKeys = !voiceMode && showHot && hotkeyItems.size() > 0;
        binding.llSearchHotkey.setVisibility(hasHotKeys ? VISIBLE : GONE);
    }


    /**
     * Hides the keyboard, history and all hot sections; hot data set afterwards stays hidden until
     * prepareEditSearch.
     */
    public void prepareVoiceSearch() {
        hideInput();
        voiceMode = true;
        showHideHot(false);
    }

    /**
     * Leaves voice mode and brings back history and the hot sections that have data.
     */
    public void prepareEditSearch() {
        voiceMode = false;
        showHideHot(true);
    }

    /**
     * Public so the host can record the current text; after reloading the list it refreshes the
     * history adapter.
     */
    public void insertSearchHistory() {
        insertData(etc_search.getText().toString().trim());
        queryData("");
        hisAdapter.notifyDataSetChanged();
    }

    /**
     * The callback gets the untrimmed text while history stores the trimmed text.
     */
    private void search() {
        hideInput();
        showHideHot(false);
        if (mCallBack != null) {
            mCallBack.SearchAction(etc_search.getText().toString());
            mCallBack.FragmentVisible(View.VISIBLE);
        }
        showSearchType(true);
        insertSearchHistory();
    }

    /**
     * The request is recorded first so a pending fetch can honour it; without loaded tabs a new
     * fetch starts instead of toggling visibility.
     */
    private void showSearchType(boolean show) {
        this.searchTypeShow = show;
        if(searchTypeEnable){
            search_type_scroll.setVisibility(show?VISIBLE:GONE);
        } else {
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
                initSearchType();
            }

        }
    }

    /**
     * 初始化View
     */
    private void initView() {

        historyItems = new ArrayList<>();

        hotkeyItems = new ArrayList<>();
        binding = LayoutSearchBinding.inflate(LayoutInflater.from(getContext()));
        // findViewById below searches the inflated tree, which only finds it after addView.
        addView(binding.getRoot());
        etc_search = this.findViewById(R.id.etc_search);
        // The box starts with preset text and focus, so the clear button is made visible from the
        // start.
        etc_search.setText("温州");
        etc_search.requestFocus();
        binding.ivEditTextClear.setVisibility(VISIBLE);
        ivClearEditText = this.findViewById(R.id.iv_edit_text_clear);
        ivVoiceSearch = this.findViewById(R.id.iv_voice_search);

        /**
         * 语音搜索功能开关
         */
        ivVoiceSearch.setVisibility(!enableVoiceSearch ? GONE : VISIBLE);

        // The lists are still empty here, so only history ends up visible, and queryData then
        // hides it when no records exist.
        showHideHot(true);

        rv_search = this.findViewById(R.id.rv_search);
        rv_hotkey = this.findViewById(R.id.rv_hotkey);
        iv_clear = this.findViewById(R.id.iv_clear);
        tv_cancel = this.findViewById(R.id.tv_give_up);
        search_type_scroll = findViewById(R.id.layout_search_type_scroll);
        search_type_list = findViewById(R.id.layout_search_type_list);

        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Scanning asks for storage and camera permissions and starts the AR activity only if all
        // are granted. The cast requires the context to be a FragmentActivity.
        binding.ivScanSearch.setOnClickListener(v -> {
            compositeDisposable.add(
                    new RxPermissions((FragmentActivity) getContext())
                            .request(permissions).subscribe(granted -> {
                        if (granted) {
                            //开启AR的activity
                            Intent intent = new Intent(getContext(), DJARActivity.class);
                            getContext().startActivity(intent);
                        } else {
                            ToastUtils.showLong("没有权限");
                        }
                    }, error -> {
                        error.printStackTrace();
                    })
            );

        });
    }

    //存储数据查询
    private void queryData(String keyword) {
        // The keyword is wrapped in % for LIKE, so an empty keyword matches every row. Rows arrive
        // newest first and repeats are skipped; inserts a, b, a give the list a, b.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + keyword + "%"});
        historyItems.clear();
        while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            if (!historyItems.contains(name)) {
                historyItems.add(name);
            }
        }
        cursor.close();
        // The clear-all button shows only for the unfiltered list with at least one row; the
        // history section also needs showHot, so it stays hidden during results.
        if (keyword.equals("") && cursor.getCount() != 0) {
            iv_clear.setVisibility(View.VISIBLE);
        } else {
            iv_clear.setVisibility(View.GONE);
        }
        if (cursor.getCount() != 0 && showHot) {
            binding.llSearchHistory.setVisibility(VISIBLE);
        } else {
            binding.llSearchHistory.setVisibility(GONE);

        }
    }

    /**
     * 执行搜索，并把搜索文本设置到输入框
     *
     * @param keyWord 搜索文本
     */
    public void doSearch(String keyWord) {
        // Empty input is ignored. Otherwise the steps match search() except that history is stored
        // before the callback runs.
        if (TextUtils.isEmpty(keyWord)) return;
        etc_search.setText(keyWord);
        etc_search.setSelection(keyWord.length());
        hideInput();
        insertSearchHistory();
        if (mCallBack != null) {
            if (!etc_search.getText().toString().equals("")) {
                showSearchType(true);
                mCallBack.SearchAction(etc_search.getText().toString());
                mCallBack.FragmentVisible(View.VISIBLE);
                showHideHot(false);
            } else {
                mCallBack.FragmentVisible(View.GONE);
                showSearchType(false);
                showHideHot(true);
            }
        }
    }

    /**
     * Runs when a history or hot keyword chip is tapped: the text fills the box with the caret at
     * the end, and the same steps as doSearch follow.
     */
    public void performTextChange(String text) {
        etc_search.setText(text);
        etc_search.setSelection(text.length());
        hideInput();
        insertSearchHistory();
        if (mCallBack != null) {
            if (!etc_search.getText().toString().equals("")) {
                showSearchType(true);
                mCallBack.SearchAction(etc_search.getText().toString());
                mCallBack.FragmentVisible(View.VISIBLE);
                showHideHot(false);
            } else {
                mCallBack.FragmentVisible(View.GONE);
                showSearchType(false);
                showHideHot(true);
            }
        }
    }

    /**
     * Sets showHot and recomputes all four sections. When shown, each hot section needs data, but
     * history is made visible whatever its row count.
     */
    private void showHideHot(boolean visible) {
        showHot = visible;
        if (visible) {
            binding.llSearchHistory.setVisibility(VISIBLE);
            binding.llSearchHotkey.setVisibility(hotkeyItems.size() > 0 ? VISIBLE : GONE);
            binding.llSearchHotvideo.setVisibility(videos != null && videos.size() > 0 ? VISIBLE : GONE);
            binding.llSearchHottopic.setVisibility(commentsPlates != null && commentsPlates.size() > 0 ? VISIBLE : GONE);
        } else {
            binding.llSearchHistory.setVisibility(GONE);
            binding.llSearchHotkey.setVisibility(GONE);
            binding.llSearchHotvideo.setVisibility(GONE);
            binding.llSearchHottopic.setVisibility(GONE);
        }
    }

    //初始化RecycleView
    private void initRecyclerView() {
        // Both adapters wrap the lists created in initView, so content changes by refilling those
        // lists and notifying.
        hisAdapter = new MultiTypeAdapter(historyItems);
        hotkeyAdapter = new MultiTypeAdapter(hotkeyItems);
        SearchHistoryItemProvider provider = new SearchHistoryItemProvider();
        // One provider serves history and hot keywords, so a tap in either runs performTextChange.
        provider.setOnItemClickListener(text -> performTextChange(text));
        hisAdapter.register(String.class, provider);
        rv_search.setAdapter(hisAdapter);

        // A negative left padding of 5dp shifts both flow layouts toward the left edge.
        int padding = -AppUtil.dip2px(getContext(), 5);
        rv_search.setPadding(padding, 0, 0, 0);
        rv_search.setLayoutManager(new FlowLayoutManager());
        hisAdapter.notifyDataSetChanged();

        hotkeyAdapter.register(String.class, provider);
        rv_hotkey.setAdapter(hotkeyAdapter);
        FlowLayoutManager layoutMgr2 = new FlowLayoutManager();
        rv_hotkey.setPadding(padding, 0, 0, 0);
        rv_hotkey.setLayoutManager(layoutMgr2);
        hotkeyAdapter.notifyDataSetChanged();
    }

    //删除
    private void deleteData() {
        // Removes every history row; the caller re-queries to empty the displayed list.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
        binding.llSearchHistory.setVisibility(GONE);
    }

    //数据查询
    private boolean hasData(String keyword) {
        // True when at least one record equals keyword exactly, unlike the substring match in
        // queryData.
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name from records where name =?", new String[]{keyword});
        return cursor.moveToNext();
    }

    //删除指定数据
    private boolean deleteData(String keyword) {
        // Returns true when at least one row with exactly this name was removed.
        SQLiteDatabase db = helper.getReadableDatabase();
        //records表名，"name =?"作用于name列，值为？，？的值由后面的数组提供new String[]{keyword}
        return (db.delete("records", "name =?", new String[]{keyword}) > 0);
    }

    //插入数据
    private void insertData(String keyword) {
        // Adds a row without checking for an existing one; repeats are collapsed only when reading
        // in queryData.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{keyword});
        db.close();
    }

    /**
     * The callback receives search text, result visibility and search-type changes. Without it,
     * searches still hide the hot sections and store history.
     */
    public void setOnClickSearch(ICallBack callBack) {
        mCallBack = callBack;
    }

    public void setOnClickBack(BCallBack callBack) {
        bCallBack = callBack;
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etc_search.getWindowToken(), 0);
    }

    /**
     * 关键字过滤方法，防止sql注入
     */
    protected static boolean sqlValidate(String stringFilter) {
        //过滤掉的sql关键字，可以手动添加
        String badStr = "'|select|update|and|or|delete|insert|truncate|char|into|substr|declare|exec|master|drop|execute|union|;|--|+|,|like|//|/|%|#|*|$|@|\"|http|cr|lf|<|>|(|)";
        // Returns true when the lowercased input contains any fragment of badStr anywhere, even
        // inside a word; for example "a;b" contains ";" and is flagged. split takes a regex, so
        // the pipe is escaped, while indexOf matches fragments such as "+" or "*" literally.
        boolean flag = false;
        stringFilter = stringFilter.toLowerCase();// 统一转为小写
        String[] badStrs = badStr.split("\\|");
        for (int i = 0; i < badStrs.length; i++) {
            if (stringFilter.indexOf(badStrs[i]) >= 0) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Parsed from the search-fields response; fieldName is what onSearchTypeChange receives and
     * fieldDesc is the tab label.
     */
    private static class SearchType {
        private String fieldName;
        private String fieldDesc;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldDesc() {
            return fieldDesc;
        }

        public void setFieldDesc(String fieldDesc) {
            this.fieldDesc = fieldDesc;
        }
    }
}
