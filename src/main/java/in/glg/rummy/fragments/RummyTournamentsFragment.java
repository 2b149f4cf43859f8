/*
 * Lists the tournaments of the lobby, grouped by status, and lets the user filter, register or
 * withdraw. onCreateView wires the variant tabs, the filter icon, four list adapters and the back
 * press, then sends list_tournaments. listListener clears and refills the open, announced,
 * completed and cancelled lists from the reply and hands each list to its adapter, filtered by the
 * pay_type argument. The filter dialog edits copies of the kind and band flags and writes them
 * back only on Apply, which refilters the same lists. Each register or withdraw reply reloads the
 * whole list.
 */
package in.glg.rummy.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.glg.rummy.R;
import in.glg.rummy.adapter.RummyTournamentCompletedAdapter;
import in.glg.rummy.adapter.RummyTournamentRunningAdapter;
import in.glg.rummy.adapter.RummyTournamentSliderAdapter;
import in.glg.rummy.api.RummyOnResponseListener;
import in.glg.rummy.databinding.RummyDialogJoinTourneyBinding;
import in.glg.rummy.databinding.RummyDialogTournamentFilterBinding;
import in.glg.rummy.databinding.RummyFragmentTournamentsBinding;
import in.glg.rummy.engine.RummyGameEngine;
import in.glg.rummy.exceptions.RummyGameEngineNotRunning;
import in.glg.rummy.models.RummyBaseTrRequest;
import in.glg.rummy.models.RummyTournament;
import in.glg.rummy.utils.RummyConstants;
import in.glg.rummy.utils.RummyErrorCodes;
import in.glg.rummy.utils.RummyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The tournaments of the lobby's pay type, by state: running and open for registration (register,
 * withdraw, or back to a running table), announced, completed and cancelled. The variant tabs go
 * back to the lobby; the filter narrows by entry kind and fee.
 */
public class RummyTournamentsFragment extends RummyBaseFragment {
    /** The entry-fee bands of the filter; none or all of them means no fee filter. */
    public boolean is_ultra_low, is_low, is_medium, is_high;
    /**
     * Each field holds its kind name ("cash", "free" or "loyalty") when that kind is chosen and ""
     * otherwise. showFilterDialog turns them back into booleans with isEmpty.
     */
    private String filterCash = "", filterFree = "", filterLoyalty = "";
    private RummyFragmentTournamentsBinding binding;
    /**
     * The full list for each status, refilled on every list reply. Each filter call passes the
     * full list to its adapter, so a new filter starts from every tournament of that status.
     */
    private final List<RummyTournament> open = new ArrayList<>(), announced = new ArrayList<>(),
            completed = new ArrayList<>(), cancelled = new ArrayList<>();
    private RummyTournamentRunningAdapter openAdapter;
    private RummyTournamentCompletedAdapter announcedAdapter, completedAdapter, cancelledAdapter;

    /** A request about one tournament (register_tournament, deregister_tournament ...). */
    public static class RummyTourneyRequest extends RummyBaseTrRequest {
        /**
         * send passes null here for list_tournaments and the tournament's id for the
         * per-tournament commands.
         */
        private String tourneyId;

        public void setTourneyId(String tourneyId) {
            this.tourneyId = tourneyId;
        }
    }

    /** The reply to list_tournaments. */
    public static class RummyTournamentsReply {
        /**
         * RummyGameEngine.read adds each child "tournament" element here, because listField
         * matches the tag plus "s". The list is created here because read adds to the existing
         * list instead of making one.
         */
        private String code;
        private final List<RummyTournament> tournaments = new ArrayList<>();
    }

    /** The reply to a registration. */
    public static class RummyCodeReply {
        /**
         * The registration handler parses code as an int; message is shown when code is not
         * SUCCESS.
         */
        private String code, message;
    }

    private final RummyOnResponseListener listListener = new RummyOnResponseListener(RummyTournamentsReply.class) {
        @Override
        public void onResponse(Object response) {
            // binding is null after onDestroyView, so a reply that arrives later is ignored.
            if (binding == null) return;
            hideView(binding.progressLayout);
            // Cleared first so that a reload replaces the lists instead of adding duplicates.
            for (List<RummyTournament> l : List.of(open, announced, completed, cancelled)) l.clear();
            for (RummyTournament t : ((RummyTournamentsReply) response).tournaments) {
                // A null status is treated as "", so it lands in open.
                String status = t.getStatus() == null ? "" : t.getStatus();
                // The match ignores case, so "COMPLETED" goes to completed. Any status other than
                // the three named, such as "registering", goes to open.
                if (status.equalsIgnoreCase("completed")) completed.add(t);
                else if (status.equalsIgnoreCase("cancelled")) cancelled.add(t);
                else if (status.equalsIgnoreCase("announced")) announced.add(t);
                else open.add(t);
            }
            // Missing arguments or a missing pay_type key both default to "cash". "cash" in any
            // case gives "CASH"; anything else, such as "free", gives "FREE".
            String kind = "cash".equalsIgnoreCase(getArguments() == null ? "cash" : getArguments().getString("pay_type", "cash")) ? "CASH" : "FREE";
            openAdapter.filter(kind, open);
            announcedAdapter.filter(kind, announced);
            completedAdapter.filter(kind, completed);
            cancelledAdapter.filter(kind, cancelled);
            // Must run after the filter calls, because it reads the adapters' item counts.
            showLists();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RummyFragmentTournamentsBinding.inflate(inflater, container, false);
        // Marks the tournaments tab as the selected game type.
        binding.tvTournaments.setTextColor(ContextCompat.getColor(requireContext(), R.color.rummy_game_type_selected_text_color));
        binding.llTournamentGames.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rummy_game_type_selected_bg));
        // Each variant tab records its variant and leaves this screen.
        binding.llPointsRummyGame.setOnClickListener(v -> backToLobby("points"));
        binding.llPoolsRummyGame.setOnClickListener(v -> backToLobby("pools"));
        binding.llDealsRummyGame.setOnClickListener(v -> backToLobby("deals"));
        binding.ivShowFilter.setOnClickListener(v -> showFilterDialog());
        // The adapters start empty and receive this fragment; listListener fills them when the
        // reply comes.
        openAdapter = new RummyTournamentRunningAdapter(requireContext(), new ArrayList<>(), this);
        announcedAdapter = new RummyTournamentCompletedAdapter(requireContext(), new ArrayList<>(), this);
        completedAdapter = new RummyTournamentCompletedAdapter(requireContext(), new ArrayList<>(), this);
        cancelledAdapter = new RummyTournamentCompletedAdapter(requireContext(), new ArrayList<>(), this);
        list(binding.runningTourneyListView, openAdapter);
        list(binding.UpcomingtourneyList, announcedAdapter);
        list(binding.completedTourneyListView, completedAdapter);
        list(binding.cancelledTourneyListView, cancelledAdapter);
        binding.sliderRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.sliderRv.setAdapter(new RummyTournamentSliderAdapter(requireContext(), new ArrayList<>(), this));
        // Tied to the view's lifecycle, so the callback is removed with the view. Back returns to
        // the lobby with points selected.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backToLobby("points");
            }
        });
        // Sent only after the adapters exist, because listListener uses them.
        loadTournaments();
        return binding.getRoot();
    }

    private void list(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.setNestedScrollingEnabled(false);
        view.setAdapter(adapter);
    }

    private void showLists() {
        // Each status section is visible only while its adapter has items.
        show(binding.llRunningTourney, openAdapter.getItemCount());
        show(binding.llUpcomingTourney, announcedAdapter.getItemCount());
        show(binding.llCompletedTourney, completedAdapter.getItemCount());
        show(binding.llCancelledTourney, cancelledAdapter.getItemCount());
        int all = openAdapter.getItemCount() + announcedAdapter.getItemCount() + completedAdapter.getItemCount() + cancelledAdapter.getItemCount();
        // The "no tournaments" text shows only when all four counts are zero: a count of 1 shows
        // it and 0 hides it.
        show(binding.noTournamentsTv, all == 0 ? 1 : 0);
    }

    /**
     * Any count above zero shows the view; zero or a negative count hides it.
     */
    private void show(View view, int count) {
        if (count > 0) showView(view);
        else hideView(view);
    }

    private void backToLobby(String variant) {
        // Sets the shared RummyUtils.game_type_selected before popping back to the previous
        // screen.
        RummyUtils.game_type_selected = variant;
        getParentFragmentManager().popBackStack();
    }

    private void loadTournaments() {
        send("list_tournaments", null, listListener);
    }

    /**
     * Every request gets a fresh uuid, and the engine gives the reply carrying that uuid to
     * listener. Without a connection the engine throws, a toast appears and nothing is retried.
     */
    private void send(String command, String tourneyId, RummyOnResponseListener listener) {
        RummyTourneyRequest request = new RummyTourneyRequest();
        request.setCommand(command);
        request.setUuid(RummyUtils.generateUuid());
        request.setTourneyId(tourneyId);
        try {
            RummyGameEngine.sendRequestToEngine(requireContext(), RummyUtils.getObjXMl(request), listener);
        } catch (RummyGameEngineNotRunning e) {
            Toast.makeText(requireContext(), R.string.error_restart, Toast.LENGTH_SHORT).show();
        }
    }

    /** Whether an entry fee falls in a chosen band (the bands of pools and deals entries). */
    public boolean isFoundTourneyWithEntryFee(String entry) {
        double fee;
        try {
            // A null entry throws NullPointerException and a non-numeric or empty one throws
            // NumberFormatException; both are caught below and give false.
            fee = Double.parseDouble(entry);
        } catch (RuntimeException e) {
            return false;
        }
        // Returns true when the fee lies in any band whose flag is on; with all four flags off the
        // expression is false. The ultra-low and high bounds are strict, while the low and medium
        // ranges include both ends.
        return is_ultra_low && fee < RummyConstants.bet_ultra_low_other
                || is_low && fee >= RummyConstants.bet_low_min_other && fee <= RummyConstants.bet_low_max_other
                || is_medium && fee >= RummyConstants.bet_medium_min_other && fee <= RummyConstants.bet_medium_max_other
                || is_high && fee > RummyConstants.bet_high_other;
    }

    /** Asks before registering for a tournament ("register") or withdrawing ("deregister"). */
    public void openRegisterDeRegisterConfirmDialog(RummyTournament tourney, String action, String message, String title, int position) {
        Dialog dialog = new Dialog(requireContext(), R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RummyDialogJoinTourneyBinding d = RummyDialogJoinTourneyBinding.inflate(getLayoutInflater());
        dialog.setContentView(d.getRoot());
        // An empty title falls back to the tournament_join_title string.
        d.tvDialogHeader.setText(title.isEmpty() ? getString(R.string.tournament_join_title) : title);
        d.dialogMsgTv.setText(message);
        d.tvTourneyName.setText(tourney.getTournamentName());
        d.tvEntryFee.setText(tourney.getEntry());
        d.tvStartTime.setText(RummyUtils.getFormattedDateAsToday(requireContext(), RummyUtils.convertTimeStampInMillies(tourney.getStartDate())));
        d.noBtn.setOnClickListener(v -> dialog.dismiss());
        d.popUpCloseBtn.setOnClickListener(v -> dialog.dismiss());
        d.yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // The command is the action plus "_tournament", so "register" sends
            // "register_tournament" and "deregister" sends "deregister_tournament".
            send(action + "_tournament", tourney.getTourneyId(), new RummyOnResponseListener(RummyCodeReply.class) {
                @Override
                public void onResponse(Object response) {
                    RummyCodeReply reply = (RummyCodeReply) response;
                    // Checked before requireContext, since the reply can arrive after the fragment
                    // is detached, when requireContext would throw.
                    if (!isAdded()) return;
                    // A failed registration shows the server's message. The list reloads in either
                    // case, so the tournaments' states refresh.
                    if (Integer.parseInt(reply.code) != RummyErrorCodes.SUCCESS) showGenericDialog(requireContext(), reply.message);
                    loadTournaments();
                }
            });
        });
        dialog.show();
    }

    /** Opens a tournament's details over the list; back returns to it. */
    public void launchTDFragment(Fragment fragment, String tag) {
        // Replaces home_content_frame and records the transaction under tag, so back restores the
        // list. commitAllowingStateLoss still commits after the activity's state is saved, but the
        // change may be lost if that state is restored.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_content_frame, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Entry kind (all, cash, free, loyalty) and fee bands; Apply narrows every list. */
    private void showFilterDialog() {
        Dialog dialog = new Dialog(requireContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RummyDialogTournamentFilterBinding f = RummyDialogTournamentFilterBinding.inflate(getLayoutInflater());
        dialog.setContentView(f.getRoot());
        // Local copies: the toggles change only these arrays, so closing without Apply leaves the
        // filter as it was.
        boolean[] kinds = {!filterCash.isEmpty(), !filterFree.isEmpty(), !filterLoyalty.isEmpty()};
        boolean[] bands = {is_ultra_low, is_low, is_medium, is_high};
        LinearLayout[] kindViews = {f.llFilterEntryTypeCash, f.llFilterEntryTypeFree, f.llFilterEntryTypeLoyality};
        TextView[] kindTexts = {f.tvEntryTypeCash, f.tvEntryTypeFree, f.tvEntryTypeLoyality};
        LinearLayout[] bandViews = {f.llFilterUltraLow, f.llFilterLow, f.llFilterMedium, f.llFilterHigh};
        TextView[] bandTexts = {f.tvUltraLow, f.tvLow, f.tvMedium, f.tvHigh};
        // Each toggle paints its current state and flips that array slot on click.
        for (int i = 0; i < kinds.length; i++) toggle(kindViews[i], kindTexts[i], kinds, i);
        for (int i = 0; i < bands.length; i++) toggle(bandViews[i], bandTexts[i], bands, i);
        // "All" clears every kind choice but leaves the fee bands as they are.
        f.llFilterEntryTypeAll.setOnClickListener(v -> {
            for (int i = 0; i < kinds.length; i++) {
                kinds[i] = false;
                mark(kindViews[i], kindTexts[i], false);
            }
        });
        f.ivCloseFilterLayout.setOnClickListener(v -> dialog.dismiss());
        f.btnClearAll.setOnClickListener(v -> {
            // Each assignment inside the call sets the slot to false and passes false on to mark.
            for (int i = 0; i < kinds.length; i++) mark(kindViews[i], kindTexts[i], kinds[i] = false);
            for (int i = 0; i < bands.length; i++) mark(bandViews[i], bandTexts[i], bands[i] = false);
        });
        f.btnFilterApply.setOnClickListener(v -> {
            filterCash = kinds[0] ? "cash" : "";
            filterFree = kinds[1] ? "free" : "";
            filterLoyalty = kinds[2] ? "loyalty" : "";
            is_ultra_low = bands[0];
            is_low = bands[1];
            is_medium = bands[2];
            is_high = bands[3];
            // Each adapter gets the full status list, so a narrower filter never works from an
            // already narrowed view.
            openAdapter.filterNew(filterCash, filterFree, filterLoyalty, "", open);
            announcedAdapter.filterNew(filterCash, filterFree, filterLoyalty, "", announced);
            completedAdapter.filterNew(filterCash, filterFree, filterLoyalty, "", completed);
            cancelledAdapter.filterNew(filterCash, filterFree, filterLoyalty, "", cancelled);
            showLists();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void toggle(LinearLayout view, TextView text, boolean[] state, int i) {
        mark(view, text, state[i]);
        // The click flips the shared array slot and repaints with the new value, so Apply later
        // reads what is on screen.
        view.setOnClickListener(v -> mark(view, text, state[i] = !state[i]));
    }

    /**
     * Selected items get the selected background and text color; all others get the unselected
     * pair.
     */
    private void mark(View view, TextView text, boolean selected) {
        view.setBackground(ContextCompat.getDrawable(requireContext(), selected
                ? R.drawable.rummy_bottom_pupup_filter_tab_selected_bg : R.drawable.rummy_bottom_pupup_filter_tab_unselected_bg));
        text.setTextColor(ContextCompat.getColor(requireContext(), selected
                ? R.color.rummy_popup_filter_selected_text_color : R.color.rummy_popup_filter_unselected_text_color));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding makes listListener drop replies that arrive after the view is gone.
        binding = null;
    }
}
