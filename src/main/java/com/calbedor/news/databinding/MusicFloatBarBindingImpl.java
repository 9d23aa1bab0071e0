/*
 * Binds the music bar layout to a PlayItem, whose picture URL and title fill the image and title
 * views, and to a TRSAudioPlayer, which takes the play-pause and close clicks. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings copies and clears the bits under
 * the lock and updates only what they select. The two listeners, with source ids 1 and 2, are
 * attached on a full rebind; their ids select the cases of _internalCallbackOnClick, which reads
 * the player at click time.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so this binding can be passed to the two
 * OnClickListeners it builds.
 */
public class MusicFloatBarBindingImpl extends MusicFloatBarBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found by its binding tag and none by id.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mOnPlayPauseClick;
    /**
     * mOnPlayPauseClick has source id 1 and goes on ivPalyPause; mOnCloseClick has id 2 and goes
     * on ivCloseMusicBar.
     */
    private final android.view.View.OnClickListener mOnCloseClick;
    /**
     * Bits: 0x1 item set, 0x2 player set, 0x4 full rebind. The field starts at -1L until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public MusicFloatBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from root, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MusicFloatBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so item and player are plain values that are not watched
        // for inner changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAlbumImg1.setTag(null);
        this.ivCloseMusicBar.setTag(null);
        this.ivPalyPause.setTag(null);
        this.llMusicFloatBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mOnPlayPauseClick = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        mOnCloseClick = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x4 tests, so a full rebind refreshes the image, the
                // title and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 15 and 20 are the ones the setters pass to notifyPropertyChanged; any other id
            // returns false.
            if (15 == variableId) {
                setItem((com.calbedor.nmip.common.service.PlayItem) variable);
            }
            else if (20 == variableId) {
                setPlayer((com.calbedor.nmip.common.service.TRSAudioPlayer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.nmip.common.service.PlayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 alone sends the next pass through the image and title block only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable com.calbedor.nmip.common.service.TRSAudioPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Marks 0x2, which neither mask in executeBindings tests, so no view changes; the
            // callbacks pick up the new player at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a setter running during the pass
            // leaves fresh bits for another pass.
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.service.PlayItem item = mItem;
        com.calbedor.nmip.common.service.TRSAudioPlayer player = mPlayer;
        java.lang.String itemGetDocTitle = null;
        java.lang.String itemGetPicUrl = null;

        // 0x5 covers a new item and a full rebind. A null item leaves both strings null, and they
        // are still passed to both adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.picUrl
                    itemGetPicUrl = item.getPicUrl();
                    // read item.docTitle
                    itemGetDocTitle = item.getDocTitle();
                }

                com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.ivAlbumImg1, itemGetPicUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetDocTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are fixed objects, attached only on a full rebind.
            this.ivCloseMusicBar.setOnClickListener(mOnCloseClick);
            this.ivPalyPause.setOnClickListener(mOnPlayPauseClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPlayer into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // player
                com.calbedor.nmip.common.service.TRSAudioPlayer player = mPlayer;
                // player != null
                boolean playerJavaLangObjectNull = false;



                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {




                    // Id 1, from the play-pause view.
                    player.playOrPause();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // player
                com.calbedor.nmip.common.service.TRSAudioPlayer player = mPlayer;
                // player != null
                boolean playerJavaLangObjectNull = false;



                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {




                    // Id 2, from the close view.
                    player.close();
                }
                break;
            }
        }
    }
}
