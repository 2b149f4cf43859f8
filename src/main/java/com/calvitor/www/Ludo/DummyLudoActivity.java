/*
 * Shows a game screen with two icons, each opening a popup: one offers preset chat messages and a
 * row of colored player labels, the other holds a vibrate and a sound switch. Clicking the chat
 * icon clears three shared lists, and showChatPopupWindow refills them before wiring two
 * RecyclerView adapters that read those lists directly by position. The settings popup is rebuilt
 * on each click, and its vibrate switch is tied to a stored boolean under the key "ludo_vibrate".
 */
package com.calvitor.www.Ludo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutCustomMessageTextBinding;
import com.calvitor.www.calvitor.databinding.LayoutLudoSettingsMenuBinding;
import com.calvitor.www.calvitor.databinding.LayoutPalyerNameAdapterBinding;
import com.calvitor.www.calvitor.databinding.LudoChatPopupBinding;

import java.util.ArrayList;

import static android.os.Build.VERSION_CODES.LOLLIPOP;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class DummyLudoActivity extends AppCompatActivity {
    LudoChatPopupBinding chatPopupBinding;
    PopupWindow chatPopupWindow;
    LayoutLudoSettingsMenuBinding settingsMenuBinding;
    PopupWindow settingsMenuPopupWindow;
    /**
     * These lists are owned by the activity and read by the inner adapters with no copy, so
     * whatever they hold when a popup binds is what it shows.
     */
    ArrayList<String> messages = new ArrayList<>();
    ArrayList<String> playerNames = new ArrayList<>();
    /**
     * Holds color resource ids, not color values, and must stay index-aligned with playerNames
     * because PlayerNameAdapter reads both with the same position.
     */
    ArrayList<Integer> playerColors = new ArrayList<>();
    ImageView chatImageView;
    ImageView settingsMenuImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy_ludo);

        chatImageView = findViewById(R.id.img_chat);
        settingsMenuImageView = findViewById(R.id.img_settings_menu);

        chatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first is needed because showChatPopupWindow appends, so without it each
                // open would add another four messages and five players, e.g. 8 messages on the
                // second click.
                messages.clear();
                playerColors.clear();
                playerNames.clear();
                showChatPopupWindow(chatImageView);
            }
        });

        settingsMenuImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingsMenuPopupWindow(settingsMenuImageView);
            }
        });

    }

    private void showChatPopupWindow(View view){
        // A fresh binding and popup are made on every open and the fields are overwritten, so they
        // always refer to the most recently shown chat popup.
        chatPopupBinding = DataBindingUtil.inflate((LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.ludo_chat_popup, null, false);
        MessageAdapter messageAdapter = new MessageAdapter();
        PlayerNameAdapter playerNameAdapter = new PlayerNameAdapter();

        messages.add("All the best");
        messages.add("Well played");
        messages.add("You can do it");
        messages.add("You play like a pro");

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        chatPopupBinding.staticMessageRecycler.setLayoutManager(manager);
        chatPopupBinding.staticMessageRecycler.setAdapter(messageAdapter);


        playerNames.add("All");
        playerNames.add("Player1");
        playerNames.add("Player2");
        playerNames.add("Player3");
        playerNames.add("Player4");

        playerColors.add(io.evdezo.R.color.white);
        playerColors.add(R.color.red);
        playerColors.add(R.color.yellow);
        playerColors.add(R.color.blue);
        playerColors.add(R.color.green);

        // Horizontal layout lays the five player labels out in one row.
        chatPopupBinding.playerNameRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        chatPopupBinding.playerNameRecycler.setAdapter(playerNameAdapter);


        // WRAP_CONTENT sizes the popup to the inflated layout rather than the screen.
        chatPopupWindow  = new PopupWindow(chatPopupBinding.getRoot(), WRAP_CONTENT, WRAP_CONTENT);
        // A background drawable is set alongside outside-touchable and focusable, which is what
        // PopupWindow needs to dismiss on outside touches and the back key.
        chatPopupWindow.setOutsideTouchable(true);
        chatPopupWindow.setTouchable(true);
        chatPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        chatPopupWindow.setFocusable(true);
        chatPopupWindow.setAnimationStyle(R.style.ShowUpAnimation_BL);
        // setElevation exists only from API 21, so older devices skip the shadow.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            chatPopupWindow.setElevation(5.0f);
        }

        // The anchor view only supplies the window; Gravity.BOTTOM|LEFT places the popup at the
        // bottom-left corner of that window, shifted 8 px right and 10 px up.
        chatPopupWindow.showAtLocation(view, Gravity.BOTTOM|Gravity.LEFT, 8, 10);
    }

    /**
     * Reads the activity's messages list by position, so its item count equals that list's size at
     * bind time, four after a chat open.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.NewViewHolder>{

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {
            holder.binding.messageText.setText(messages.get(position));
        }

        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutCustomMessageTextBinding binding = DataBindingUtil.inflate((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_custom_message_text, null, false);
            return new NewViewHolder(binding);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives every row its own type, so a holder is
         * only reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class NewViewHolder extends RecyclerView.ViewHolder{
            LayoutCustomMessageTextBinding binding;

            public NewViewHolder(LayoutCustomMessageTextBinding binding){
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Builds one label per entry in playerNames, colored from the entry at the same index in
     * playerColors; a shorter color list would throw at bind.
     */
    public class PlayerNameAdapter extends RecyclerView.Adapter<PlayerNameAdapter.NewViewHolder>{

        PlayerNameAdapter() {}

        @Override
        public int getItemCount() {
            return playerNames.size();
        }

        @Override
        public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {
            // playerColors holds color resource ids, resolve them to actual colors
            holder.binding.playerNameText.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), playerColors.get(position)));
            // For position 2 this shows "Player2" on the yellow resource color added third.
            holder.binding.playerNameText.setText(playerNames.get(position));
        }

        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row's own layout params from the XML root are
            // not applied against the RecyclerView.
            LayoutPalyerNameAdapterBinding binding = DataBindingUtil.inflate((LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_palyer_name_adapter, null, false);
            return  new NewViewHolder(binding);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class NewViewHolder extends RecyclerView.ViewHolder{
            LayoutPalyerNameAdapterBinding binding;
            public NewViewHolder(@NonNull LayoutPalyerNameAdapterBinding binding){
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Like the chat popup, a new settings popup is built on each click and replaces the previous
     * field values.
     */
    private void showSettingsMenuPopupWindow(View view){
        settingsMenuBinding = DataBindingUtil.inflate((LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_ludo_settings_menu, null, false);
        settingsMenuPopupWindow = new PopupWindow(settingsMenuBinding.getRoot(), WRAP_CONTENT, WRAP_CONTENT);
        settingsMenuPopupWindow.setOutsideTouchable(true);
        settingsMenuPopupWindow.setTouchable(true);
        settingsMenuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        settingsMenuPopupWindow.setFocusable(true);
        // Uses a different animation style from the chat popup to match its bottom-right
        // placement.
        settingsMenuPopupWindow.setAnimationStyle(R.style.ShowUpAnimation_BR);
        if(Build.VERSION.SDK_INT>=LOLLIPOP){
            settingsMenuPopupWindow.setElevation(5.0f);
        }

        // Set the initial switch status
        settingsMenuBinding.vibrateSwitch.setChecked(Common.get().getSharedPrefBooleanData("ludo_vibrate"));
        // The listener is attached after setChecked, so restoring the stored state does not fire a
        // save; each later toggle writes the new value under "ludo_vibrate" straight away.
        settingsMenuBinding.vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Common.get().saveSharedPrefBooleanData("ludo_vibrate", b);
            }
        });

        settingsMenuBinding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

        // Anchored to the bottom-right corner of the anchor's window, offset 10 px in from the
        // right and up from the bottom.
        settingsMenuPopupWindow.showAtLocation(view, Gravity.BOTTOM|Gravity.RIGHT,10,10);

    }
}
