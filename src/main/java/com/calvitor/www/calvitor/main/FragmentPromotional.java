/*
 * Shows the CleverTap app inbox messages in a RecyclerView. onViewCreated registers this fragment
 * as the inbox listener and starts inbox initialisation. When the SDK calls inboxDidInitialize,
 * the messages are copied into the messages list and a new adapter is attached. A row click
 * reports back through onMessageClicked, which marks that message read and records viewed and
 * clicked events, and onDestroyView removes the listener.
 */
package com.calvitor.www.calvitor.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentPromotionalBinding;

import java.util.ArrayList;
import java.util.List;

public class FragmentPromotional extends Fragment  implements CTInboxListener, AdapterPromotionalNotification.MessageClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String argument1;
    private String argument2;
    AdapterPromotionalNotification adapter;

    /**
     * Shared by the adapter and onMessageClicked, so a click position indexes the same messages
     * the adapter shows.
     */
    List<CTInboxMessage> messages=new ArrayList<>();


    FragmentPromotionalBinding binding;

    public FragmentPromotional() {
        // Required empty public constructor
    }

    /**
     * Stays null when no default instance is available; then no listener is set and the list never
     * gets an adapter.
     */
    CleverTapAPI cleverTap;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // Runs after onCreateView, so binding already exists when the SDK calls back.
         cleverTap = CleverTapAPI.getDefaultInstance(getActivity());
        if (cleverTap != null) {
            // Listen for inbox events in this fragment
            cleverTap.setCTNotificationInboxListener(this);
            cleverTap.initializeInbox();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString(ARG_PARAM1);
            argument2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_promotional,container,false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (cleverTap != null) {
            // Detaches this fragment from the SDK before its view and binding are torn down.
            cleverTap.setCTNotificationInboxListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void inboxDidInitialize() {


        ArrayList<CTInboxMessage> messages = cleverTap.getAllInboxMessages();
         // The field is refilled rather than replaced, so it stays the same list object the
         // adapter and click handler use.
         this.messages.clear();
         this.messages.addAll(messages);
        List<CTInboxMessage> unReadMessages = cleverTap.getUnreadInboxMessages();
        int countAll = cleverTap.getInboxMessageCount();
        int countUnread = cleverTap.getInboxMessageUnreadCount();

         adapter = new AdapterPromotionalNotification(getActivity(), this.messages,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);


        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void inboxMessagesDidUpdate() {

    }

    @Override
    public void onMessageClicked(int position) {

        // position comes from the adapter over this same list; the three SDK calls below all use
        // the message id.
        CTInboxMessage inboxMessage = this.messages.get(position);

        String id = inboxMessage.getMessageId();

        cleverTap.markReadInboxMessage(id);

        cleverTap.pushInboxNotificationViewedEvent(id);

        cleverTap.pushInboxNotificationClickedEvent(id);

    }
}
