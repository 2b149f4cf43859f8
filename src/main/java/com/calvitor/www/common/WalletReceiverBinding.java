package com.calvitor.www.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A pot list's wallet-response receiver, registered while its adapter is attached to a
 * RecyclerView that is in a window, and unregistered through the same context when either ends.
 */
public class WalletReceiverBinding implements View.OnAttachStateChangeListener {
    private final Context context;
    private final BroadcastReceiver receiver;
    private boolean registered = false;

    public WalletReceiverBinding(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    /** Called from the adapter's onAttachedToRecyclerView. */
    public void attach(RecyclerView recyclerView) {
        recyclerView.addOnAttachStateChangeListener(this);
        register();
    }

    /** Called from the adapter's onDetachedFromRecyclerView. */
    public void detach(RecyclerView recyclerView) {
        recyclerView.removeOnAttachStateChangeListener(this);
        unregister();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        register();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        unregister();
    }

    private void register() {
        if (registered)
            return;
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = true;
    }

    private void unregister() {
        if (!registered)
            return;
        context.unregisterReceiver(receiver);
        registered = false;
    }
}
