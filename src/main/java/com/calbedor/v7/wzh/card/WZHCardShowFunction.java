/*
 * Renders a share-card bitmap into an ImageView once both the view and the media detail data are
 * known. The constructor starts observing the LiveData for the owner's lifecycle. call supplies
 * the view and onChanged supplies the data, and each then tries buildCard. The card is therefore
 * built when the second of the two arrives, and built again on every later data change or call.
 */
package com.calbedor.v7.wzh.card;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.v7.wzh.bean.MediaDetailData;

public class WZHCardShowFunction implements TRSFunction<ImageView, Void>, Observer<MediaDetailData> {
    public WZHCardShowFunction(LifecycleOwner owner, LiveData<MediaDetailData> data) {
        this.liveData = data;
        // Registering this object as the observer means onChanged receives the current value once
        // the owner is at least started, and observation stops when the owner is destroyed.
        data.observe(owner, this);
    }

    LiveData<MediaDetailData> liveData;
    MediaDetailData data;
    ImageView imageView;

    @Override
    public Void call(ImageView imageView) {
        this.imageView = imageView;
        buildCard();
        return null;
    }

    @Override
    public void onChanged(MediaDetailData data) {
        this.data = data;
        buildCard();
    }

    void buildCard() {
        // Whichever of call or onChanged comes first does nothing here, because the other field is
        // still null.
        if (imageView != null && data != null) {
            // The completion lambda reads the imageView field when the bitmap is ready, so it
            // targets the view set most recently by call.
            WZHShareCardView.getCard(imageView.getContext(), new WZHShareCardView.WZHCardInfo() {
                        @Override
                        public String getName() {
                            return data.getName();
                        }

                        @Override
                        public String getShareUrl() {
                            return data.getWzh_share_url();
                        }

                        @Override
                        public String getHeaderUrl() {
                            return data.getAvatar();
                        }

                        @Override
                        public String getDesc() {
                            return data.getBrief();
                        }
                    },
                    bitmap -> imageView.setImageBitmap(bitmap)
            );
        }
    }
}
