/*
 * Keeps one sport mode integer in a static LiveData shared by every SportMode instance.
 * getInstance creates it lazily, setSportMode writes to it, and destroy drops it.
 */
package com.calvitor.www.calvitor.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class SportMode extends AndroidViewModel {

    private static MutableLiveData<Integer> sportModeData;

    public SportMode(Application application) {
        super(application);
    }

    public static void destroy(){
        // A later getInstance creates a fresh LiveData, so observers still attached to the old one
        // stop getting updates.
        sportModeData = null;
    }

    public static LiveData<Integer> getInstance() {

        if (sportModeData == null) {
            sportModeData = new MutableLiveData<>();
        }
        return sportModeData;
    }

    public static void setSportMode(int data) {
        // Before getInstance or after destroy, the value is silently dropped.
        if(sportModeData != null){
            sportModeData.setValue(data);
        }
    }
}
