/*
 * Shows a test game screen with two icons that open popups. One is a chat popup with preset
 * messages and a horizontal row of colored player tags; the other is a settings popup with vibrate
 * and sound switches. Each tap inflates a fresh layout and PopupWindow and stores them in the
 * fields, replacing the previous ones. The two inner adapters read the activity's lists directly
 * rather than holding their own data. The vibrate switch is saved in shared preferences under
 * "ludo_vibrate" and restored from there whenever the settings popup opens.
 */
package com.calvitor.www.commonflow.activity;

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
import androidx.appcompat.app.ActionBar;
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

public class DummyGameActivity extends AppCompatActivity {
    ImageView imgChat, imgSettingsMenu;
    LudoChatPopupBinding binding;
    LayoutLudoSettingsMenuBinding settingsMenuBinding;
    /**
     * Preset chat messages shown by MessageAdapter; they are refilled every time the chat popup
     * opens.
     */
    ArrayList<String> messageList = new ArrayList<String>();
    /**
     * This list and playerCardColorList are aligned by index: position i shows name i on color
     * resource i, so both must hold the same number of entries.
     */
    ArrayList<String> playerNameList = new ArrayList<String>();
    ArrayList<Integer> playerCardColorList = new ArrayList<Integer>();
    PopupWindow popupChatWindow, popupSettingsWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy_ludo);
        imgChat = findViewById(R.id.img_chat);
        imgSettingsMenu = findViewById(R.id.img_settings_menu);

        imgChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists are cleared before showChatPopupWindow adds its entries again; without
                // this, each tap would append another copy of the messages and players.
                messageList.clear();
                playerNameList.clear();
                playerCardColorList.clear();
                showChatPopupWindow(imgChat);
            }
        });
        imgSettingsMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingsMenuPopupWindow(imgSettingsMenu);
            }
        });
    }

    private void showChatPopupWindow(View viewAnchor){
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        // A new binding is made on each call, and the previous popup's binding in this field is
        // replaced.
        binding = DataBindingUtil.inflate((LayoutInflater) getApplicationContext()
                        .getSystemService(inflaterService),
                R.layout.ludo_chat_popup, null, false);
        // Both adapters read the activity's lists when binding rows, so the entries added below
        // are what they display.
        final MessageAdapter messageAdapter = new MessageAdapter();
        final PlayerNameAdapter playerNameAdapter = new PlayerNameAdapter();
        //Message Adapter
        messageList.add("All the best");
        messageList.add("Well played");
        messageList.add("You can do it");
        messageList.add("You play like a pro");
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        binding.staticMessageRecycler.setLayoutManager(linearLayoutManager1);
        binding.staticMessageRecycler.setAdapter(messageAdapter);
        //Player Name and Player Card color Adapter
        playerNameList.add("All");
        playerNameList.add("Player1");
        playerNameList.add("Player2");
        playerNameList.add("Player3");
        playerNameList.add("Player4");
        playerCardColorList.add(io.evdezo.R.color.white);
        playerCardColorList.add(R.color.red);
        playerCardColorList.add(R.color.yellow);
        playerCardColorList.add(R.color.blue);
        playerCardColorList.add(R.color.green);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.playerNameRecycler.setLayoutManager(linearLayoutManager);
        binding.playerNameRecycler.setAdapter(playerNameAdapter);
        // WRAP_CONTENT in both directions sizes the popup to its inflated layout.
        popupChatWindow = new PopupWindow(
                binding.getRoot(), ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT
        );
        // setElevation exists only from Lollipop on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupChatWindow.setElevation(5.0f);
        }
        // Outside touches, a background drawable and focus together let a tap outside the popup
        // dismiss it, and give the popup key input such as Back.
        popupChatWindow.setOutsideTouchable(true);
        popupChatWindow.setTouchable(true);
        popupChatWindow.setBackgroundDrawable(new BitmapDrawable());
        popupChatWindow.setFocusable(true);
        popupChatWindow.setAnimationStyle(R.style.ShowUpAnimation_BL);
        //Gravity Bottom Left + Vertical offset = 10 and Horizontal offset = 8
        popupChatWindow.showAtLocation(viewAnchor, Gravity.BOTTOM |Gravity.LEFT, 8,10);
    }

    private void showSettingsMenuPopupWindow(View viewAnchor){
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        settingsMenuBinding = DataBindingUtil.inflate((LayoutInflater) getApplicationContext()
                        .getSystemService(inflaterService),
                R.layout.layout_ludo_settings_menu, null, false);
        // Like the chat popup, a new window is built on each tap and replaces the one held in the
        // field.
        popupSettingsWindow = new PopupWindow(
                settingsMenuBinding.getRoot(), ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupSettingsWindow.setElevation(5.0f);
        }
        popupSettingsWindow.setOutsideTouchable(true);
        popupSettingsWindow.setTouchable(true);
        popupSettingsWindow.setBackgroundDrawable(new BitmapDrawable());
        popupSettingsWindow.setFocusable(true);
        popupSettingsWindow.setAnimationStyle(R.style.ShowUpAnimation_BR);

        // The checked state is set before the listener is attached, so restoring the saved value
        // does not write it back.
        settingsMenuBinding.vibrateSwitch.setChecked(Common.get().getSharedPrefBooleanData("ludo_vibrate"));
        settingsMenuBinding.vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle is saved at once, so the next settings popup opens with the new
                // value.
                Common.get().saveSharedPrefBooleanData("ludo_vibrate", isChecked);
            }
        });
        settingsMenuBinding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        //Gravity Bottom Right + Vertical offset = 10 and Horizontal offset = 10
        popupSettingsWindow.showAtLocation(viewAnchor, Gravity.BOTTOM |Gravity.RIGHT, 10, 10);
    }


    /**
     * A non-static inner class, so it can read messageList from the activity; it shows one text
     * row per message.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.NewViewHolder>{

        @Override
        public int getItemCount() {
            return messageList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final NewViewHolder holder, int position) {
            String msg = messageList.get(position);
            holder.messageTextBinding.messageText.setText(msg);
        }

        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutCustomMessageTextBinding messageTextBinding = (LayoutCustomMessageTextBinding) DataBindingUtil.inflate((LayoutInflater) getApplicationContext()
                            .getSystemService(LAYOUT_INFLATER_SERVICE),
                    R.layout.layout_custom_message_text, null, false);
            return new NewViewHolder(messageTextBinding);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position gives every row its own view type, so a holder is only ever
         * reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Keeps the row binding so that binding can set the text without looking up views.
         */
        class NewViewHolder extends RecyclerView.ViewHolder{
            LayoutCustomMessageTextBinding messageTextBinding;
            public NewViewHolder(LayoutCustomMessageTextBinding messageTextBinding) {
                super(messageTextBinding.getRoot());
                this.messageTextBinding = messageTextBinding;
            }
        }
    }

    /**
     * Adapter for the horizontal player tags; like MessageAdapter, it reads the activity's name
     * and color lists directly.
     */
    public class PlayerNameAdapter extends RecyclerView.Adapter<PlayerNameAdapter.NewViewHolder> {


        PlayerNameAdapter() {
        }

        public void onBindViewHolder(NewViewHolder holder, int position) {
            // The list holds color resource ids, so resolve them before use
            holder.playerBinding.playerNameText.setBackgroundColor(ContextCompat.getColor(DummyGameActivity.this, playerCardColorList.get(position)));
            holder.playerBinding.playerNameText.setText(playerNameList.get(position));
        }

        public PlayerNameAdapter.NewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
            LayoutPalyerNameAdapterBinding playerBinding = DataBindingUtil.inflate((LayoutInflater) getApplicationContext()
                            .getSystemService(inflaterService),
                    R.layout.layout_palyer_name_adapter, null, false);
            return new PlayerNameAdapter.NewViewHolder(playerBinding);
        }

        public int getItemCount() {
            // The row count follows the name list, so the color list must have at least as many
            // entries.
            return playerNameList.size();
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * The same one-view-type-per-position scheme as MessageAdapter.
         */
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach the name text view directly.
         */
        public class NewViewHolder extends RecyclerView.ViewHolder {
            LayoutPalyerNameAdapterBinding playerBinding;

            public NewViewHolder(LayoutPalyerNameAdapterBinding playerBinding) {
                super(playerBinding.getRoot());
                this.playerBinding = playerBinding;
            }
        }
    }

}
