/*
 * Shows the game-mode tabs from a list of GameModePojo using data binding. The tab at
 * selectedIndex is styled as selected and the rest are dimmed. A tap styles the tapped tab at
 * once, pushes a Mode_Visited event to two analytics calls, and notifies the OnItemClick listener
 * only when the position differs from the stored selection. setSelectedIndex rebinds every tab,
 * which is how the old selection loses its selected look. A mode value of 5 gets a beta badge and
 * skips the tap styling and the events.
 */
package com.calvitor.www.calvitor.football.Adapter;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.GameModePojo;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomLeagueModeTabsBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;

import java.util.HashMap;
import java.util.List;

public class AdapterRecyclerGameMode extends RecyclerView.Adapter<AdapterRecyclerGameMode.GameModeHolder> {


    public List<GameModePojo> gameModes;
    public Context context;
    public OnItemClick itemClickListener;
    /**
     * -1 means no tab is selected, so every tab binds in the dimmed style until a selection is
     * set.
     */
    private int selectedIndex;


    public AdapterRecyclerGameMode(Context context, List<GameModePojo> gameModes, OnItemClick itemClickListener) {

        this.context = context;
        this.gameModes = gameModes;
        this.itemClickListener = itemClickListener;
        this.selectedIndex = -1;

    }




    @Override
    public GameModeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomLeagueModeTabsBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_league_mode_tabs,
                        parent, false);

        return new GameModeHolder(binding);


    }

    /**
     * Below API 23 only the Context overload exists, so the application context is passed. From
     * API 23 on, the style id alone is enough.
     */
    void setTextStyle(int id, TextView text){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            text.setTextAppearance(ApplicationMain.getInstance().getApplicationContext(), id);
        }else{
            text.setTextAppearance(id);
        }
    }

    /**
     * Scales from 1.0 to 1.0 on both axes with the pivot at the view's bottom-right corner, so the
     * view keeps its size. setFillAfter keeps the end state after the animation finishes.
     */
    void animateSelection(View view){
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);

        scaleAnim.setFillAfter(true);
        view.startAnimation(scaleAnim);
    }


    @Override
    public void onBindViewHolder(final GameModeHolder holder, final int position) {
        final GameModePojo gameMode = gameModes.get(position);
        holder.binding.tabIcons.setImageResource(gameMode.getImage());
        holder.binding.tabText.setText(gameMode.getGame_mode());

        // The selected tab gets full alpha, tab-size text, bold style and a visible indicator. All
        // other tabs get 0.60 alpha, small text, semibold style and no indicator.
        if(selectedIndex == position){
            animateSelection(holder.binding.layout);
            holder.binding.layout.setAlpha(1.0f);
            holder.binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.text_size_tab));
            setTextStyle(R.style.fontbold, holder.binding.tabText);
            holder.binding.indicator.setVisibility(View.VISIBLE);
            selectedIndex = position;
        }else{
            holder.binding.layout.setAlpha(0.60f);
            holder.binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.text_size_small));
            setTextStyle(R.style.fontsemibold, holder.binding.tabText);
            holder.binding.indicator.setVisibility(View.GONE);
        }

        //Beta Logo set here
        if(gameMode.getGameModes()==5)
        {
            holder.binding.betaImg.setVisibility(View.VISIBLE);
        }else {
            holder.binding.betaImg.setVisibility(View.GONE);
        }
        // The listener captures position and gameMode from this bind.
        holder.binding.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on mode 5 change no styling and send no events, but they still reach the
                // listener and update selectedIndex below. For other modes the styling here uses
                // extra-bold. The previously selected tab keeps its look until a rebind.
                if(gameMode.getGameModes()!=5){
                    holder.binding.layout.setAlpha(1.0f);
                    animateSelection(holder.binding.layout);
                    setTextStyle(R.style.fontextrabold, holder.binding.tabText);
                    holder.binding.indicator.setVisibility(View.VISIBLE);

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("Sports_Mode", gameMode.getGame_mode());
                    hashMap.put("From_BridgeScreen ", "no");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", hashMap);
                    ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", hashMap);
                }


                // Tapping the tab already at selectedIndex does not call the listener. The null
                // check lets the adapter run without a listener.
                if(selectedIndex != position){
                    if(itemClickListener != null)
                        itemClickListener.onViewClicked(position);
                }
                selectedIndex = position;
            }
        });


    }



    @Override
    public int getItemCount() {

        return gameModes.size();


    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * notifyDataSetChanged rebinds all tabs, so the styling in onBindViewHolder matches the new
     * index. Passing -1 clears the selection.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
    /**
     * Receives the adapter position of a tapped tab when that position differed from
     * selectedIndex.
     */
    public static interface OnItemClick{
        void onViewClicked(int position);
    }


    /**
     * Holds the generated binding, so onBindViewHolder reaches the tab views without findViewById.
     */
    public class GameModeHolder extends RecyclerView.ViewHolder {
        public CustomLeagueModeTabsBinding binding;

        public GameModeHolder(CustomLeagueModeTabsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
