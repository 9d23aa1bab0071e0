/*
 * Lets the user move channels between a "my channels" grid and a "more channels" grid, then sends
 * back the chosen list. The two application-wide channel lists are copied into local linked lists,
 * each ending in an invisible placeholder item, and each list is bound to its grid through its own
 * adapter. Clicking an item disables both grids and flies a copy of it from its cell to the other
 * grid's placeholder, inside a transparent overlay on the window's decor view. Once the
 * animation's duration has passed, the item is moved between the adapters and the grids are
 * enabled again. The finish button, also fired by the back key, broadcasts the "my channels" list
 * without its placeholder and closes the activity.
 */
package com.jallefen.news.app.channelmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.entity.ChannelItem;
import com.jallefen.news.app.utils.ActivityUtil;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.welrevia.com.news.service.TApplication;

import java.util.ArrayList;
import java.util.LinkedList;

public class ChannelManageActivity extends MyBaseActivity {
    private MyGridView gv_channel_manage_my_channel;
    private MyGridView gv_channel_manage_more_channel;

    private FloatingActionButton fabtn_channelmanager_finish;
    private GridViewChannelAdapter my_channels_adapter;
    private GridViewChannelAdapter more_channels_adapter;

    /**
     * These lists are handed to the adapters by reference, so the adapters' add and remove calls
     * change these same lists, and the finish handler reads my_channels_list directly.
     */
    private LinkedList<ChannelItem> my_channels_list;
    private LinkedList<ChannelItem> more_channels_list;

    /**
     * Created while the activity is constructed on the main thread, so the delayed runnables that
     * change the adapters run on the UI thread.
     */
    private Handler main_Handler = new Handler();
    /**
     * Overlay for the move in progress; each click sets it and its delayed runnable hides and
     * clears it.
     */
    private ViewGroup anim_mask_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An exception anywhere in setup is handed to MyExceptionUtil instead of being rethrown,
        // so the activity stays open with whatever was set up before the failure.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_channel_manage);
            ActivityUtil.initSystemBar(this);
            // initialData must run before setupView because the adapters are built around the
            // lists it creates.
            initialData();
            setupView();
            addListener();
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }

    private void initialData() {
        // 空白占位项始终在列表末尾，作为移动动画的目标位置
        ChannelItem cItem = new ChannelItem("", ChannelItem.EMPTY_CLASSID, ChannelItem.EMPTY_TRSCID, false, true, ChannelItem.SHOW_STYLE_NOT_DECIDE, "com.welrevia.rmedia.EMPTY_CHANNEL_TAG");
        // The same placeholder instance is the last entry of both lists.
        my_channels_list = new LinkedList<>();
        my_channels_list.add(cItem);
        more_channels_list = new LinkedList<>();
        more_channels_list.add(cItem);
        // Walking the source backwards while adding to the front keeps the source order ahead of
        // the placeholder; e.g. source [A, B] gives [B, placeholder] and then [A, B, placeholder].
        for (int i = TApplication.getinstance().more_channelitem_list.size() - 1; i >= 0; i--) {
            more_channels_list.addFirst(TApplication.getinstance().more_channelitem_list.get(i));
        }

        for (int i = TApplication.getinstance().my_channelitem_list.size() - 1; i >= 0; i--) {
            my_channels_list.addFirst(TApplication.getinstance().my_channelitem_list.get(i));
        }
    }

    private void setupView() {
        fabtn_channelmanager_finish = (FloatingActionButton) findViewById(R.id.fabtn_channelmanager_finish);

        gv_channel_manage_my_channel = (MyGridView) findViewById(R.id.gv_channel_manage_my_channel);
        gv_channel_manage_more_channel = (MyGridView) findViewById(R.id.gv_channel_manage_more_channel);

        my_channels_adapter = new GridViewChannelAdapter(my_channels_list, this, gv_channel_manage_my_channel, R.layout.item_subject_mychannel, getLayoutInflater());
        more_channels_adapter = new GridViewChannelAdapter(more_channels_list, this, gv_channel_manage_more_channel, R.layout.item_subject_morechannel, getLayoutInflater());

        gv_channel_manage_my_channel.setAdapter(my_channels_adapter);
        gv_channel_manage_more_channel.setAdapter(more_channels_adapter);
    }

    private void addListener() {
        gv_channel_manage_more_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both grids stay disabled until the delayed runnable ends, so a second click
                // cannot start another move while this one is running or while anim_mask_layout is
                // in use.
                gv_channel_manage_more_channel.setEnabled(false);
                gv_channel_manage_my_channel.setEnabled(false);
                ChannelItem cItem = (ChannelItem) parent.getItemAtPosition(position);
                final int remove_position = position;
                int[] old_location = {0, 0};
                view.getLocationOnScreen(old_location);

                // The adapter tags each text view with its item's channel tag, so this finds the
                // placeholder's text view, which marks where the moved item will appear.
                View new_child_view = gv_channel_manage_my_channel.findViewWithTag("com.welrevia.rmedia.EMPTY_CHANNEL_TAG");
                int[] new_location = {0, 0};
                new_child_view.getLocationOnScreen(new_location);

                // Offset from the clicked cell to the placeholder; e.g. old (40, 600) and new
                // (280, 150) give a translation of (240, -450).
                int endX = new_location[0] - old_location[0];
                int endY = new_location[1] - old_location[1];
                Animation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, endX,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, endY);
                animation.setDuration(300);

                // A copy is animated instead of the grid cell itself, and it is sized to the
                // placeholder so it matches the target cell when it arrives.
                View view_with_anim = getLayoutInflater().inflate(R.layout.item_subject_morechannel_foranim, null);
                TextView tv_channel_manage_animation = (TextView) view_with_anim.findViewById(R.id.tv_channel_manage_animation);
                tv_channel_manage_animation.setText(cItem.getClassname());

                tv_channel_manage_animation.setHeight(new_child_view.getHeight());
                tv_channel_manage_animation.setWidth(new_child_view.getWidth());

                anim_mask_layout = createAnimLayout();

                // The copy is placed in the overlay at the clicked cell's coordinates, so the
                // translation starts where the cell is on screen.
                view_with_anim = addViewToAnimLayout(anim_mask_layout, view_with_anim, old_location);

                view_with_anim.startAnimation(animation);

                // The delay equals the 300 ms animation, so the lists change only after the copy
                // arrives. The source item is removed by the position captured at click time and
                // added just before the target's placeholder, where the copy landed.
                main_Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        more_channels_adapter.removeOneItem(remove_position);
                        my_channels_adapter.addOneItem(cItem);
                        if (anim_mask_layout != null) {
                            // Hiding the overlay removes the copy from view, and clearing the
                            // field lets the next click create a new overlay.
                            anim_mask_layout.setVisibility(View.GONE);
                            anim_mask_layout = null;
                        }
                        gv_channel_manage_more_channel.setEnabled(true);
                        gv_channel_manage_my_channel.setEnabled(true);
                        System.gc();
                    }
                }, 300L);
            }
        });

        gv_channel_manage_my_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gv_channel_manage_more_channel.setEnabled(false);
                gv_channel_manage_my_channel.setEnabled(false);
                ChannelItem cItem = (ChannelItem) parent.getItemAtPosition(position);
                final int remove_position = position;
                int[] old_location = {0, 0};
                // This direction measures both cells with getLocationInWindow and animates for 500
                // ms, matched by the delay below.
                view.getLocationInWindow(old_location);

                View new_child_view = gv_channel_manage_more_channel.findViewWithTag("com.welrevia.rmedia.EMPTY_CHANNEL_TAG");
                int[] new_location = {0, 0};
                new_child_view.getLocationInWindow(new_location);

                int endX = new_location[0] - old_location[0];
                int endY = new_location[1] - old_location[1];
                Animation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, endX,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, endY);
                animation.setDuration(500);

                View view_with_anim = getLayoutInflater().inflate(R.layout.item_subject_mychannel_foranim, null);
                anim_mask_layout = createAnimLayout();
                TextView tv_channel_manage_animation = (TextView) view_with_anim.findViewById(R.id.tv_channel_manage_animation);

                tv_channel_manage_animation.setText(cItem.getClassname());

                tv_channel_manage_animation.setHeight(new_child_view.getHeight());
                tv_channel_manage_animation.setWidth(new_child_view.getWidth());
                view_with_anim = addViewToAnimLayout(anim_mask_layout, view_with_anim, old_location);
                view_with_anim.startAnimation(animation);

                main_Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Mirror of the other handler: remove from "my channels", insert before
                        // the placeholder of "more channels", then restore the grids.
                        my_channels_adapter.removeOneItem(remove_position);
                        more_channels_adapter.addOneItem(cItem);
                        if (anim_mask_layout != null) {
                            anim_mask_layout.setVisibility(View.GONE);
                            anim_mask_layout = null;
                        }
                        gv_channel_manage_more_channel.setEnabled(true);
                        gv_channel_manage_my_channel.setEnabled(true);
                        System.gc();
                    }
                }, 500L);
            }
        });

        fabtn_channelmanager_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver matches on this action string and reads the list under the key
                // managed_channel_item_list, which requires ChannelItem to be Parcelable.
                Intent intent = new Intent("com.jallefen.news.app.ACTION_IndexActivity_CHANNELDATA_RECEIVESD");
                ArrayList<ChannelItem> managed_channel_item_list= new ArrayList<>();
                // 末尾的占位项不发送
                for (int i = 0; i < my_channels_list.size() - 1; i++) {
                    managed_channel_item_list.add(my_channels_list.get(i));
                }
                intent.putParcelableArrayListExtra("managed_channel_item_list", managed_channel_item_list);
                TApplication.sendLocalBroadcast(intent);
                ChannelManageActivity.this.finish();
            }
        });

    }
    /**
     * Back runs the same finish path, so leaving this way also broadcasts the edited list; true is
     * returned for every key, so no key event reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fabtn_channelmanager_finish.performClick();
        }
        return true;
    }
    // 创建移动动画的ViewGroup
    private ViewGroup createAnimLayout() {
        // The overlay is added to the decor view at match-parent size, so it covers all content
        // and its child's margins are measured from the window's top-left.
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(R.id.anim_mask_layout);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    // 将需要移动的View添加到到ViewGroup中
    private View addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // Each click builds a new overlay, so this view is its only child and the left and top
        // margins act as absolute x and y offsets.
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }
}
