/*
 * Shows one tournament's details. onCreateView binds the top-bar and prize-info sections, then
 * sends get_tournament_details for the "tourneyID" argument. The engine reads the reply into
 * RummyTournament and gives it to detailsListener on the main thread, which fills the views.
 * onDestroyView nulls both bindings, so a reply arriving after the view is gone is dropped.
 */
package in.glg.rummy.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import in.glg.rummy.R;
import in.glg.rummy.api.RummyOnResponseListener;
import in.glg.rummy.databinding.RummyFragmentTourneyDetailsNewBinding;
import in.glg.rummy.databinding.TopBarTourneyDetailsNewBinding;
import in.glg.rummy.databinding.TourneyPrizeInfoNewBinding;
import in.glg.rummy.engine.RummyGameEngine;
import in.glg.rummy.exceptions.RummyGameEngineNotRunning;
import in.glg.rummy.models.RummyTournament;
import in.glg.rummy.utils.RummyUtils;

/** One tournament ("tourneyID"): its entry, prize, players, state and registration close. */
public class RummyTournamentDetailsFragment extends RummyBaseFragment {
    private TopBarTourneyDetailsNewBinding top;
    private TourneyPrizeInfoNewBinding info;

    /**
     * Created with RummyTournament.class so the engine reads the reply element straight into a
     * RummyTournament.
     */
    private final RummyOnResponseListener detailsListener = new RummyOnResponseListener(RummyTournament.class) {
        @Override
        public void onResponse(Object response) {
            // info is null once onDestroyView has run, so a late reply changes nothing.
            if (info == null) return;
            RummyTournament t = (RummyTournament) response;
            top.tourneyName.setText(t.getTournamentName());
            info.tidTv.setText(t.getTourneyId());
            // Entry "0" shows as "Free"; any other entry, such as "50", shows as the rupee_symbol
            // text followed by 50.
            info.entryFeeTv.setText(t.getEntry().equals("0") ? "Free" : getString(R.string.rupee_symbol) + t.getEntry());
            // The cash prize is parsed as a double and formatted by
            // RummyUtils.formatBlalanceInlac.
            info.tvTotalPrizeMoney.setText(getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlac(Double.parseDouble(t.getCashPrize())));
            info.joinedTv.setText(t.getPlayers());
            info.playersWinnersCount.setText(t.getPrizes_count());
            info.statusTv.setText(t.getStatus());
            // Both timestamps pass through convertTimeStampInMillies before
            // getFormattedDateAsToday formats them.
            info.regClosesTv.setText(RummyUtils.getFormattedDateAsToday(requireContext(), RummyUtils.convertTimeStampInMillies(t.getTime_to_close_registrations())));
            info.tourneyTime.setText(RummyUtils.getFormattedDateAsToday(requireContext(), RummyUtils.convertTimeStampInMillies(t.getStartDate())));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RummyFragmentTourneyDetailsNewBinding binding = RummyFragmentTourneyDetailsNewBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        top = TopBarTourneyDetailsNewBinding.bind(root.findViewById(R.id.top_bar_tourney_details));
        info = TourneyPrizeInfoNewBinding.bind(root.findViewById(R.id.tourney_prize_info));
        // Back pops this fragment from the parent's back stack, returning to whatever opened it.
        top.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        RummyTournamentsFragment.RummyTourneyRequest request = new RummyTournamentsFragment.RummyTourneyRequest();
        request.setCommand("get_tournament_details");
        request.setUuid(RummyUtils.generateUuid());
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        request.setTourneyId(requireArguments().getString("tourneyID"));
        try {
            // The engine matches the reply to detailsListener by this request's uuid.
            RummyGameEngine.sendRequestToEngine(requireContext(), RummyUtils.getObjXMl(request), detailsListener);
        } catch (RummyGameEngineNotRunning e) {
            // Without a connection only a toast appears and the views stay unfilled.
            Toast.makeText(requireContext(), R.string.error_restart, Toast.LENGTH_SHORT).show();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        top = null;
        info = null;
    }
}
