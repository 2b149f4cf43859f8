/*
 * An IntentService that, for each intent it handles, records the device clock in milliseconds and
 * registers itself as the instance getInstance returns.
 */
package com.calvitor.www.common;

import android.app.IntentService;
import android.content.Intent;
import android.os.CountDownTimer;

import com.calvitor.www.retrofit.GeneralResponse;

import java.util.Calendar;

import retrofit2.Call;

public class ServiceGetTime extends IntentService {

    static ServiceGetTime serviceGetTime;
    private CountDownTimer countDownTimer;
    Call<GeneralResponse> call;
    private long serverDateTime = 404;

    public ServiceGetTime() {
        super("ServiceGetTime");
    }

    /**
     * Before any intent has been handled, this creates a plain object with the constructor, not a
     * running service.
     */
    public static ServiceGetTime getInstance() {
        if (serviceGetTime == null) {
            serviceGetTime = new ServiceGetTime();
        }
        return serviceGetTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The initial 404 is replaced by the current device time, not a time from a server.
        serverDateTime = Calendar.getInstance().getTimeInMillis();
        serviceGetTime = this;
        f_get_time();
    }

    void f_get_time() {
    }

}
