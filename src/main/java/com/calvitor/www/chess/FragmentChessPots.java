/*
 * Shows the chess pots in a RecyclerView. onCreate gets a ChessViewModel scoped to this fragment,
 * and onCreateView inflates the layout, attaches an adapter over the chessPots list and subscribes
 * to the view model's pot LiveData. Each delivery empties and refills that same list in place, so
 * the adapter keeps reading one list object. When pots arrive, it shows a highlight popup using
 * the hosting MainChessActivity's gameDetail and info icon.
 */
package com.calvitor.www.chess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.chess.ViewModel.ChessViewModel;
import com.calvitor.www.chess.adapter.AdapterChessPots;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentChessPotsBinding;

import java.util.ArrayList;
import java.util.List;

public class FragmentChessPots extends Fragment {

    FragmentChessPotsBinding binding;
    ChessViewModel viewModel;
    AdapterChessPots adapter;
    /**
     * Handed to the adapter in setAdapter, and afterwards only cleared and refilled, never
     * reassigned, so the adapter and this field stay on one list.
     */
    public List<chessPotData> chessPots= new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to the fragment, so it is a separate
        // instance from the one the activity creates.
        viewModel= new ViewModelProvider(this).get(ChessViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_chess_pots,container,false);
        // Must run before loadChessPots because onChanged calls adapter.notifyDataSetChanged.
        setAdapter();
        loadChessPots();
        return binding.getRoot();
    }

    private void setAdapter(){
        adapter = new AdapterChessPots(getContext(),chessPots);
        binding.chessPotsRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    void loadChessPots(){
        // Hidden again in onChanged on the first delivery.
        Common.get().showProgressDialog(getActivity());
        // The observer is tied to the fragment view's lifecycle. The flag is
        // reset to false on the first delivery, so later loads pass false.
        viewModel.getSLLudoPots(Common.get().isChessPotShown)
                .observe(getViewLifecycleOwner(), new Observer<ArrayList<chessPotData>>() {
                    @Override
                    public void onChanged(ArrayList<chessPotData> chessPotsTemp) {
                        Common.get().hideProgressDialog();
                        Common.get().isChessPotShown=false;
                        // Clearing and notifying before the null check means a null or empty
                        // result leaves an empty list on screen rather than the previous pots.
                        chessPots.clear();
                        adapter.notifyDataSetChanged();
                        // Only a non-empty result fills the list and triggers the popup.
                        if (chessPotsTemp!=null && chessPotsTemp.size()!=0)
                        {
                            chessPots.addAll(chessPotsTemp);
                            adapter.notifyDataSetChanged();
                            // The casts require the host activity to be a MainChessActivity.
                            Common.get().showHighlightAndPopup(getActivity(),
                                    ((MainChessActivity)getActivity()).gameDetail,
                                    ((MainChessActivity) getActivity()).binding.infoImage, "chessImgPath",
                                    "chessToolTip");
                        }

                    }
                });
    }
}
