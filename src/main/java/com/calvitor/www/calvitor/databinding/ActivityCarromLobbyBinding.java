/*
 * Gives the lobby screen's code typed, non-null access to its views, such as the invite button,
 * the two player cards with names and entry amounts, the waiting and timeout rows, and the
 * connectivity text. The subclass locates every view and passes it to the constructor, which
 * stores each one once in a final field. The included progress bar layout is kept as its own
 * binding object rather than as a view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calvitor.www.common.CircleImageView;

public abstract class ActivityCarromLobbyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInvite;
    @NonNull
    public final CardView cardUser;
    @NonNull
    public final CardView cardUserSecond;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CircleImageView imgPlayerSecond;
    @NonNull
    public final CircleImageView imgVs;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineMid;
    @NonNull
    public final LinearLayout lnrTimeout;
    @NonNull
    public final LinearLayout lnrWaiting;
    /**
     * A nested binding for an included layout, not a view; its own views are reached through it,
     * and the enclosing binding drives its invalidation and execution.
     */
    @NonNull
    public final ProgressbarQuizBinding progressbarQuiz;
    /**
     * The outermost view of the layout; contentLayout sits inside it and is the view that holds
     * the included progress bar.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtCode;
    @NonNull
    public final TextView txtEntryAmount;
    @NonNull
    public final TextView txtEntryAmountSecond;
    @NonNull
    public final TextView txtNetConnectivity;
    @NonNull
    public final TextView txtPlayerName;
    @NonNull
    public final TextView txtPlayerNameSecond;
    @NonNull
    public final TextView txtPlayersText;
    @NonNull
    public final TextView txtRetry;
    @NonNull
    public final TextView txtSelectPot;
    @NonNull
    public final TextView txtVs;
    @NonNull
    public final TextView txtWinAmount;
    /**
     * Typed as plain View like lineMid, so callers get no layout-specific methods.
     */
    @NonNull
    public final View viewLine;

    /**
     * Every argument is positional and the list groups views by type rather than following field
     * order; since many neighbouring parameters share a type, such as the long run of TextViews, a
     * swap still compiles but binds a field to the wrong view.
     */
    protected ActivityCarromLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnInvite, CardView cardUser, CardView cardUserSecond, ImageView imgBack
        , ImageView imgBox, CircleImageView imgPlayer, CircleImageView imgPlayerSecond, CircleImageView imgVs
        , ProgressbarQuizBinding progressbarQuiz, ConstraintLayout contentLayout, View lineMid, LinearLayout lnrTimeout, LinearLayout lnrWaiting
        , ConstraintLayout rootLayout, RecyclerView recyclerPlayers, SpinKitView spinKit, TextView txtCode, TextView txtEntryAmount
        , TextView txtEntryAmountSecond, TextView txtEntryAmtText, TextView txtEntryAmtTextSecond, TextView txtNetConnectivity, TextView txtPlayerName
        , TextView txtPlayerNameSecond, TextView txtPlayersText, TextView txtPleaseWait, TextView txtRetry, TextView txtSelectPot
      , TextView txtVs, TextView txtWinAmount, TextView txtWinCashText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.cardUser = cardUser;
        this.cardUserSecond = cardUserSecond;
        this.imgBack = imgBack;
        this.imgPlayerSecond = imgPlayerSecond;
        this.imgVs = imgVs;
        this.progressbarQuiz = progressbarQuiz;
        this.contentLayout = contentLayout;
        this.lineMid = lineMid;
        this.lnrTimeout = lnrTimeout;
        this.lnrWaiting = lnrWaiting;
        this.rootLayout = rootLayout;
        this.txtCode = txtCode;
        this.txtEntryAmount = txtEntryAmount;
        this.txtEntryAmountSecond = txtEntryAmountSecond;
        this.txtNetConnectivity = txtNetConnectivity;
        this.txtPlayerName = txtPlayerName;
        this.txtPlayerNameSecond = txtPlayerNameSecond;
        this.txtPlayersText = txtPlayersText;
        this.txtRetry = txtRetry;
        this.txtSelectPot = txtSelectPot;
        this.txtVs = txtVs;
        this.txtWinAmount = txtWinAmount;
        this.viewLine = viewLine;
    }
}
