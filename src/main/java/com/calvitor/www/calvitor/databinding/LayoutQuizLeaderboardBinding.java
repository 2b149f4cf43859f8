/*
 * Declares the typed view fields and the leaderboard variable of a leaderboard row binding. The
 * concrete subclass supplies the views and implements setLeaderBoard.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;

public abstract class LayoutQuizLeaderboardBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView userImage;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView scoreText;
    /**
     * Holds the last value passed to setLeaderBoard, which may be null. The subclass reads it when
     * rebinding.
     */
    protected LeaderBoardData mLeaderBoard;

    protected LayoutQuizLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView userImage, ConstraintLayout mainLayout, TextView rankText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImage = userImage;
        this.mainLayout = mainLayout;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setLeaderBoard(@Nullable LeaderBoardData LeaderBoard);
}
