/*
 * Builds the Fragment for a news channel. initialize merges three name maps read from raw
 * resources: by channel code, by channel type, and a customized map by code. createFragment
 * resolves a class name through an optional TRSFragmentFactory and those maps, then creates the
 * fragment with channel arguments. It returns an ErrorFragment carrying a message when the channel
 * is null, when no name is found or when creation throws. The maps start empty, so initialize must
 * run first.
 */
package com.calbedor.nmip.common.util.factory;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.fragment.ErrorFragment;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsSubTabFragmentV6;
import com.calbedor.nmip.common.util.FileUtil;

import java.util.HashMap;

/**
 * 创建Fragment
 */
public class TRSViewFactory {
    public static final String TAG = "TRSViewFactory";


    private static final String PATH = "raw://code_fragment_map";
    private static final String PATH_TYPE = "raw://type_fragment_map";

    private static final String PATH_CUSTOMIZE = "raw://customized_fragment_map";


    /**
     * Static and shared. putAll merges, so calling initialize again overwrites equal keys and
     * keeps the rest.
     */
    private static HashMap<String, String> mCodeFragmentNameMap = new HashMap<>();
    private static HashMap<String, String> mTypeFragmentNameMap = new HashMap<>();
    private static HashMap<String, String> mCustomizeFragmentNameMap = new HashMap<>();


    /**
     * 初始化
     */
    public static void initialize(Context context) {
        mCodeFragmentNameMap.putAll(FileUtil.simpleProperty2HashMap(context, PATH));
        mTypeFragmentNameMap.putAll(FileUtil.simpleProperty2HashMap(context, PATH_TYPE));
        mCustomizeFragmentNameMap.putAll(FileUtil.simpleProperty2HashMap(context, PATH_CUSTOMIZE));
    }


    /**
     * 创建fragment
     */
    public static Fragment createFragment(Context context, TRSChannel channel) {
        return createFragment(context, channel, null);

    }

    /**
     * @param context        上下文
     * @param channel        频道
     * @param fragmentResolve  打开策略
     */
    public static Fragment createFragment(Context context, TRSChannel channel, TRSFragmentFactory fragmentResolve) {
        if (channel == null) {
            return showError("channel 为空");
        } else {

            if (fragmentResolve == null) {
                fragmentResolve = new TRSFragmentFactory();
            }

            String fragmentName = fragmentResolve.findFragmentNameByChannel(channel);

            // Order: the strategy's name, then the code map, then the type map, then the special
            // cases below. Each later step runs only while the name is still empty.
            if (TextUtils.isEmpty(fragmentName) && !TextUtils.isEmpty(channel.getChannelCode())) {
                fragmentName = mCodeFragmentNameMap.get(channel.getChannelCode());
            }

            if (TextUtils.isEmpty(fragmentName)) {
                // The concatenation turns a null type into the key "null" instead of failing.
                fragmentName = mTypeFragmentNameMap.get("" + channel.getChannelType());
                // An empty or "0" type overrides the type-map result. A channel with children gets
                // the sub-tab fragment; otherwise the customized map wins if it holds the code.
                // Example: type "0" with children yields TRSNewsSubTabFragmentV6 when neither the
                // strategy nor the code map matched.
                if (TextUtils.isEmpty(channel.getChannelType()) || channel.getChannelType().equals("0")) {
                    if (channel.hasChildren()) {
                        fragmentName = TRSNewsSubTabFragmentV6.class.getName();
                    } else {
                        if (mCustomizeFragmentNameMap.containsKey(channel.getChannelCode())) {
                            fragmentName = mCustomizeFragmentNameMap.get(channel.getChannelCode());
                        }
                    }
                }
            }


            // The strategy sees the final name and may replace it or clear it. An empty result
            // leads to the error fragment.
            fragmentName = fragmentResolve.onFragmentFound(fragmentName);

            if (TextUtils.isEmpty(fragmentName)) {
                return showError(String.format("未找到对应的fragment channel [name=%s type=%s  code=%s]", channel.getAppChannelDesc(), channel.getChannelType() + "", channel.getChannelCode()));
            } else {
                try {
                    Fragment fragment = Fragment.instantiate(context, fragmentName);
                    // A non-null Bundle from the strategy is used as it is, so it must add the
                    // channel itself if the fragment needs it. Otherwise the channel is stored
                    // serialized under the TRSChannel class name.
                    Bundle arguments = fragmentResolve.getFragmentArg(fragment, channel);
                    if (arguments == null) {
                        arguments = new Bundle();
                        arguments.putSerializable(TRSChannel.class.getName(), channel);
                    }
                    fragment.setArguments(arguments);
                    return fragment;
                } catch (Exception e) {
                    return showError(String.format(String.format("初始化 fragment %s 失败 %s", fragmentName, e)
                            + " \n channel [name=%s type=%s  code=%s]", channel.getAppChannelDesc(), channel.getChannelType() + "", channel.getChannelCode()));
                }

            }

        }
    }

    /**
     * Passes the message to ErrorFragment under ErrorFragment.KEY_ERROR.
     */
    public static Fragment showError(String arg) {
        ErrorFragment errorFragment = new ErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ErrorFragment.KEY_ERROR, arg);
        errorFragment.setArguments(bundle);
        return errorFragment;
    }
}
