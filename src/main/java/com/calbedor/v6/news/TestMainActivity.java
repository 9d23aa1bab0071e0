/*
 * Shows a single fragment built by TRSViewFactory for a hard-coded channel inside the
 * activity_test_main layout.
 */
package com.calbedor.v6.news;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;

public class TestMainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The channel is built on every call, though it is used only when no state was saved.
        TRSChannel channel = new TRSChannel();
        channel.setChannelUrl("https://api.news.example/app_pub/xinwen/tt/");
        channel.setChannelType("0");

        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = TRSViewFactory.createFragment(this, channel);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.id_content, fragment).commit();
        }

    }
}
