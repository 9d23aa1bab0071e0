/*
 * Holds the skin LiveData that views observe, plus the old and new suffixes that SkinHelper writes
 * and the adapters read to resolve names.
 */
package com.calbedor.library.skin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SkinViewModel extends ViewModel {
    private MutableLiveData<String> skin = new MutableLiveData<>();
    public String oldSuffix;
    public String newSuffix;

    public MutableLiveData<String> getSkin() {
        return skin;
    }

    public String getSkinValue() {
        return skin.getValue();
    }
}
