/*
 * Gives the referral screen the invite-code lookup by delegating to the shared
 * RepositoryReferEarn, whose credentials are refreshed when this view model is created. Each
 * getReferredUser call issues a new request with its own LiveData.
 */
package com.calvitor.www.calvitor.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.calvitor.main.repo.RepositoryReferEarn;
import com.calvitor.www.retrofit.ReferredResponse;

public class ReferredViewModel extends AndroidViewModel {
    private final RepositoryReferEarn repository;

    public ReferredViewModel(Application application) {
        super(application);
        repository = RepositoryReferEarn.getInstance(application);
    }

    public LiveData<ReferredResponse> getReferredUser(String inviteCode) {
        return repository.getReferredUser(inviteCode);
    }
}
