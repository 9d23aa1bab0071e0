/*
 * Swaps channel fragments inside one container view. The observer from getShowChannelObserver
 * hides the fragment of the channel shown so far and shows or adds the newly posted channel's
 * fragment in one transaction. Fragments are found by a tag built from channel id and name, so a
 * channel's fragment is created by the supplied function only when no fragment with that tag is
 * registered, and is reused after that.
 */
package com.calbedor.v7.main.v2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public class TRSChannelShowManager {

    int contentId;
    FragmentManager fragmentManager;
    TRSFunction<TRSChannel, Fragment> channelToFragmentFunction;

    public TRSChannelShowManager(int contentId, FragmentManager fragmentManager, TRSFunction<TRSChannel, Fragment> channelToFragmentFunction) {
        this.contentId = contentId;
        this.fragmentManager = fragmentManager;
        this.channelToFragmentFunction = channelToFragmentFunction;
    }

    /**
     * Channel whose fragment is currently shown; it is set only at the end of transactionFragment,
     * once the transaction has run.
     */
    private TRSChannel preChannel;

    public Observer<TRSChannel> getShowChannelObserver() {
        return new Observer<TRSChannel>() {
            @Override
            public void onChanged(TRSChannel channel) {
                // The old channel is passed first and the new one second, matching the parameter
                // order of transactionFragment.
                transactionFragment(preChannel, channel);
            }
        };
    }

    /**
     * Hides the fragment of {@code channel} and shows (adding if needed) the fragment of
     * {@code preChannel}, which then becomes the current channel.
     */
    private void transactionFragment(TRSChannel channel, TRSChannel preChannel) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment fragment = findOrCreateFragmentByChannel(channel);
        Fragment preFragment = findOrCreateFragmentByChannel(preChannel);

        // Hiding is skipped when the fragment is not registered yet, for example on the first
        // change when the old channel is null.
        if (fragment != null && isAdded(channel)) {
            // Capping the hidden fragment at STARTED keeps it from staying resumed while
            // invisible; the shown one is raised back to RESUMED below.
            transaction.hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }

        if (preFragment != null) {
            if (!isAdded(preChannel)) {
                transaction.add(contentId, preFragment, getTagByChannel(preChannel));
            } else {
                transaction.show(preFragment)
                        .setMaxLifecycle(preFragment, Lifecycle.State.RESUMED);
            }
        }

        // commitNow applies the transaction synchronously, so the next isAdded lookup by tag
        // already finds a fragment added here.
        transaction.commitNow();

        this.preChannel = preChannel;
    }

    private Fragment findOrCreateFragmentByChannel(TRSChannel channel) {
        // A tag match is returned even for a null channel, since "channel(null)" is an ordinary
        // tag.
        Fragment fragment = fragmentManager.findFragmentByTag(getTagByChannel(channel));
        if (fragment != null) {
            return fragment;
        }
        if (channel == null) {
            return null;
        }

        if (channelToFragmentFunction != null) {
            fragment = channelToFragmentFunction.call(channel);
        }
        return fragment;
    }

    private String getTagByChannel(TRSChannel channel) {
        if (channel == null) {
            return "channel(null)";
        } else {
            // Example: id 5 and name News give "channel(id=5,name=News)"; two channels with equal
            // id and name share one fragment.
            return "channel(id=" + channel.getChannelId() + ",name=" + channel.getAppChannelDesc() + ")";
        }
    }

    private boolean isAdded(TRSChannel channel) {
        if (channel == null) {
            return false;
        }
        return fragmentManager.findFragmentByTag(getTagByChannel(channel)) != null;
    }

    /**
     * When nothing is registered under the current channel's tag, this builds a new fragment
     * without adding it.
     */
    public Fragment getCurrentFragment() {
        return findOrCreateFragmentByChannel(preChannel);
    }
}
