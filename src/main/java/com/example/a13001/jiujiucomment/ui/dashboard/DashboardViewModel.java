/*
 * Holds one fixed text in LiveData, set at construction, which getText exposes read-only for a
 * screen to observe. LiveData's setValue requires construction on the main thread.
 */
package com.example.a13001.jiujiucomment.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
