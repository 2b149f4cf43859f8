/*
 * Shows a bottom sheet where the user picks a state from a server-supplied list and saves it to
 * their profile. showStateDialog inflates the sheet and binds every view field, then getStates
 * fetches the list into the spinner, and the select button passes the picked state to
 * selectUserState, which sends it as a user-data update. Both requests first check connectivity
 * and toggle the same progress bar, content layout and error text, so they depend on
 * showStateDialog having run. Success reaches the caller through
 * StateSelectionListener.onStateSelected with the state's name and id and closes the sheet; a
 * failed update calls onStateSelectionError and leaves the sheet open.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallGetStates;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterSpinner;
import com.calvitor.www.retrofit.states.StateVO;
import com.calvitor.www.retrofit.states.StatesResponse;
import com.calvitor.www.retrofit.user.UserDataResponse;

import java.util.ArrayList;

import org.json.JSONException;

public class StateValidation {
    Context context;
    StateSelectionListener stateSelectionListener;

    /**
     * Backs the spinner: positions the spinner reports are looked up in this list, and getStates
     * refills it in place on each fetch.
     */
    ArrayList<StateVO> states = new ArrayList<>();

    /**
     * Set by the spinner's selection callback; it stays null until the spinner reports a
     * selection, which the select button treats as nothing picked.
     */
    StateVO selectedState;
    BottomSheetDialog mBottomsheet;
    Spinner spnrStateS2;
    ProgressBar progress_bar;
    TextView txt_error, txt_valid_state_error;
    LinearLayout lnr_state_dialog;

    public StateValidation(Context context, StateSelectionListener stateSelectionListener) {
        this.context = context;
        this.stateSelectionListener = stateSelectionListener;
    }

    /**
     * Sends the chosen state's id as a user-data update in which every other field is an empty
     * string. With no connection it hides progress and content, shows the error text and sends
     * nothing. The content layout stays visible during the request, so the spinner remains on
     * screen.
     */
    private void selectUserState(final StateVO state) {
        if (!ConnectivityReceiver.isConnected()) {
            progress_bar.setVisibility(View.INVISIBLE);
            lnr_state_dialog.setVisibility(View.INVISIBLE);

            txt_error.setVisibility(View.VISIBLE);
            txt_error.setText("No Internet Connection");
            return;
        }

        progress_bar.setVisibility(View.VISIBLE);
        lnr_state_dialog.setVisibility(View.VISIBLE);

        txt_error.setVisibility(View.INVISIBLE);
        new CallUpdateUserData((AppCompatActivity) context, "", "", state.getId(), "", "", "", "", "", "")
                .setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
                    @Override
                    public void onTaskCompleted(UserDataResponse response) throws JSONException {
                        // The caller is told before the sheet closes, and the name and id come
                        // from the state captured when the request was made, not from
                        // selectedState at completion time.
                        stateSelectionListener.onStateSelected(state.getName(), state.getId());
                        mBottomsheet.dismiss();
                        CustomToast.show_toast(context, "state selected", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(UserDataResponse response) {
                        // On failure the sheet stays open with the spinner shown, so the user can
                        // pick again and resend.
                        CustomToast.show_toast(context, "state selection fail", Toast.LENGTH_SHORT);
                        progress_bar.setVisibility(View.INVISIBLE);
                        lnr_state_dialog.setVisibility(View.VISIBLE);
                        txt_error.setVisibility(View.VISIBLE);
                        stateSelectionListener.onStateSelectionError();
                    }
                });
    }

    /**
     * Fetches the state list and rebuilds the spinner. The content layout is hidden while loading
     * and shown only when a non-null response arrives; a null response or an error leaves only the
     * error text visible.
     */
    void getStates() {
        if (!ConnectivityReceiver.isConnected()) {
            progress_bar.setVisibility(View.INVISIBLE);
            lnr_state_dialog.setVisibility(View.INVISIBLE);

            txt_error.setVisibility(View.VISIBLE);
            txt_error.setText("No Internet Connection");
            return;
        }
        progress_bar.setVisibility(View.VISIBLE);
        lnr_state_dialog.setVisibility(View.INVISIBLE);

        txt_error.setVisibility(View.INVISIBLE);
        new CallGetStates(context).setOnTaskCompletionListener(new OnTaskCompletionListener<StatesResponse>() {
            @Override
            public void onTaskCompleted(StatesResponse response) throws JSONException {
                if (response != null) {
                    progress_bar.setVisibility(View.INVISIBLE);
                    lnr_state_dialog.setVisibility(View.VISIBLE);

                    txt_error.setVisibility(View.INVISIBLE);
                    StateVO state = new StateVO();
                    // The list is emptied first, so it holds only the states from this response.
                    states.clear();
                    states.addAll(response.getStates());

                    // An empty StateVO goes in at index 0, after the fetched states are added, so
                    // spinner position i maps to states.get(i) with the fetched states from 1 on.
                    // For example, a response of three states gives four rows: the blank entry,
                    // then the three states.
                    states.add(0, state);

                    AdapterSpinner adapterSpinner = new AdapterSpinner(context, states, null);
                    spnrStateS2.setAdapter(adapterSpinner);
                    // Each selection stores the state and hides the invalid-state message that a
                    // rejected select tap shows.
                    spnrStateS2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view,
                                                   int i, long l) {
                            selectedState = states.get(i);
                            txt_valid_state_error.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {
                    CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                    progress_bar.setVisibility(View.INVISIBLE);
                    lnr_state_dialog.setVisibility(View.INVISIBLE);
                    txt_error.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(StatesResponse response) {
                progress_bar.setVisibility(View.INVISIBLE);
                lnr_state_dialog.setVisibility(View.INVISIBLE);

                txt_error.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Must run before getStates or selectUserState, since it creates the sheet and assigns every
     * view field they use. Each call builds a new sheet and starts a new fetch; selectedState is
     * not reset, so a value from an earlier sheet remains until the spinner reports a new one.
     */
    public void showStateDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBottomsheet = new BottomSheetDialog(context);
        final View stateSelectSheet = layoutInflater.inflate(R.layout.select_state_dialog, null, false);
        mBottomsheet.setContentView(stateSelectSheet);
        spnrStateS2 = stateSelectSheet.findViewById(R.id.spinner_state);
        progress_bar = stateSelectSheet.findViewById(R.id.progress_bar);
        txt_error = stateSelectSheet.findViewById(R.id.txt_error);
        lnr_state_dialog = stateSelectSheet.findViewById(R.id.lnr_state_dialog);
        txt_valid_state_error = stateSelectSheet.findViewById(R.id.txt_valid_state_error);
        Button btn_Select = stateSelectSheet.findViewById(R.id.btn_next);

        getStates();

        btn_Select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing selected, or a state whose id is "-1", shows the validation message
                // instead of sending a request.
                if (selectedState != null && !selectedState.getId().equals("-1")) {
                    selectUserState(selectedState);
                } else {
                    txt_valid_state_error.setVisibility(View.VISIBLE);
                }
            }
        });


        mBottomsheet.show();
    }
}
