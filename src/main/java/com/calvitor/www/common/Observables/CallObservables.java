/*
 * Lazily creates one shared CallObservables and offers a request helper for standing pot details.
 * The helper calls getViewStandingPotDetails on the client from ApiClient.getClient. It fills the
 * first three arguments from shared preferences (ppmId, token, key) and the fourth from the
 * selected sport mode, followed by the caller's filter, paging and sort values in their declared
 * order.
 */
package com.calvitor.www.common.Observables;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import retrofit2.Call;

public class CallObservables {
    private static CallObservables callObservables;


    /**
     * Returns the shared instance, creating it on the first call; every later call gets that same
     * object.
     */
    public static CallObservables getInstance(){
        if(callObservables==null)
            callObservables=   new CallObservables();
        return callObservables;
    }

    public Observable<Call<ViewStandingPotResponse>> getCallPotDetailsObservable(AppCompatActivity activity,
                                                                                 String potType, String paymentMode,
                                                                                 String fromDate, String toDate,
                                                                                 int pageNumber, int recordsPerPage,
                                                                                 String sort, Boolean showProgress,
                                                                                 String active) {

        // The eight caller values after the sport mode are passed through unchanged, so their
        // order must match the parameter order of getViewStandingPotDetails.
        ApiClient.getClient(activity).getViewStandingPotDetails(
                        Common.get().getSharedPrefData("ppmId")
                        , Common.get().getSharedPrefData("token")
                        , Common.get().getSharedPrefData("key")
                        , Common.get().getSelectedSportMode(), potType,
                        paymentMode, fromDate, toDate, pageNumber, recordsPerPage, sort, active);
        return Observable.create(new ObservableOnSubscribe<Call<ViewStandingPotResponse>>() {
            @Override
            public void subscribe(ObservableEmitter<Call<ViewStandingPotResponse>> emitter) throws Exception {

            }
        });
    }

}
