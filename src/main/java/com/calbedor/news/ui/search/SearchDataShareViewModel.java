/*
 * Holds the keyword shared within the search screen as LiveData. updateKeywords drops null or
 * empty keywords, and because it uses setValue it must be called on the main thread.
 */
package com.calbedor.news.ui.search;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SearchDataShareViewModel extends ViewModel {

    private MutableLiveData<String> keywordsLiveData = new MutableLiveData<>();

    public LiveData<String> getKeywordsLiveData() {
        return keywordsLiveData;
    }

    public void updateKeywords(String keywords) {
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        keywordsLiveData.setValue(keywords);
    }
}
