/*
 * Shows the list of carrom pots for one game mode and reloads it whenever an Observable it is
 * registered with calls update with a Boolean. update maps the mode set by setMode to a game type,
 * reads the user id and token from shared preferences, and asks CarromViewModel for pots. The
 * LiveData result refills the pots list and installs a fresh adapter. The host must be
 * ActivityCarromMain, whose binding's swipe container shows refresh progress, and onCreateView
 * must run before any update, since it sets binding, activity and viewModel.
 */
package com.calvitor.www.carrom.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calvitor.www.carrom.ui.ActivityCarromMain;
import com.calvitor.www.carrom.ui.AdapterCarromPots;
import com.calvitor.www.carrom.viewmodel.CarromViewModel;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentCarromPotsBinding;
import com.calvitor.www.retrofit.carrom.CarromPotResponse;
import com.calvitor.www.retrofit.carrom.CarromPots;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentCarromPots extends Fragment implements Observer {

    FragmentCarromPotsBinding binding;
    CarromViewModel viewModel;
    AdapterCarromPots adapter;
    ActivityCarromMain activity;
    /**
     * Reused across loads: cleared on every response and refilled, and showPots hands this same
     * list to each new adapter.
     */
    List<CarromPots> pots = new ArrayList<>();
    String gameType;
    /**
     * Defaults to 0 when setMode is never called, which loadPots maps to game type "20".
     */
    int mode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrom_pots, container, false);
        // Throws ClassCastException if the fragment is attached to any other activity.
        activity = (ActivityCarromMain) getActivity();
        // Scoped to this fragment, so each pots fragment gets its own CarromViewModel.
        viewModel = ViewModelProviders.of(this).get(CarromViewModel.class);
        return binding.getRoot();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void update(Observable o, Object arg) {
        // A null argument, a non-Boolean argument or an update before onCreateView ends in an
        // exception that is printed and otherwise ignored.
        try {
            loadPots((Boolean) arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPots(boolean showRefresh) {
        // Modes other than 0 and 1 leave gameType unchanged, so it keeps the previous load's
        // value, or stays null on the first load.
        switch (mode) {
            case 0:
                gameType = "20";
                break;
            case 1:
                gameType = "22";
                break;
        }
        String userId = Common.get().getSharedPrefData("userId");
        String token = Common.get().getSharedPrefData("token");
        fetchPots(showRefresh, userId, token, gameType);
    }

    void fetchPots(boolean showRefresh, String userId, String token, String gameType) {
        // Without a connection only a toast is shown; the refresh indicator is not changed.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getContext(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }
        // The refresh spinner is switched on only when the caller asked for it, and the same flag
        // decides whether it is switched off in the callback.
        if (showRefresh) {
            activity.binding.swipeContainer.setEnabled(true);
            activity.binding.swipeContainer.setRefreshing(true);
        }
        // Observing with the fragment as owner stops callbacks once the fragment is destroyed.
        viewModel.getCarromPots(userId, token, gameType).observe(this, new androidx.lifecycle.Observer<CarromPotResponse>() {
            @Override
            public void onChanged(CarromPotResponse carromPotResponse) {
                if (showRefresh) {
                    activity.binding.swipeContainer.setEnabled(true);
                    activity.binding.swipeContainer.setRefreshing(false);
                }
                // The old list is emptied and the current adapter notified before the response is
                // checked, so on any error the screen shows an empty list rather than stale pots.
                pots.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // A null response or a non-empty error handler both end here with the generic
                // toast.
                if (null == carromPotResponse || !carromPotResponse.getErrorHandler().isEmpty()) {
                    CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    return;
                }

                // A successful response with no pots falls through to the error-code checks, and
                // then to the generic toast if the code is neither 2 nor 3.
                if (carromPotResponse.getSuccess() && carromPotResponse.getData().size() != 0) {
                    pots.addAll(carromPotResponse.getData());
                    showPots(pots);
                } else if (carromPotResponse.getErrorCode() == 2 || carromPotResponse.getErrorCode() == 3) {
                    // Error codes 2 and 3 hand the response message to CallLogOut instead of
                    // showing a toast.
                    new CallLogOut((AppCompatActivity) getActivity(), carromPotResponse.getMessage());
                } else
                    CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    void showPots(List<CarromPots> carromPots) {
        // A new adapter is built on each load with the current gameType, replacing the one set
        // earlier.
        adapter = new AdapterCarromPots(getActivity(), carromPots, gameType);
        binding.carromPotsRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
