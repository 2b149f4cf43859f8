/*
 * ViewModel that holds a profile update message in LiveData, so observers of getProfileUpdate
 * receive each string passed to setUpdate.
 */
package com.calvitor.www.calvitor.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ProfileUpdate extends AndroidViewModel {

    private final MutableLiveData<String> profileUpdate = new MutableLiveData<>();

    public ProfileUpdate(Application application) {
        super(application);
    }

    public MutableLiveData<String> getProfileUpdate() {
        return profileUpdate;
    }

    public void setUpdate(String update) {
        // LiveData's setValue must be called on the main thread.
        profileUpdate.setValue(update);
    }
}
