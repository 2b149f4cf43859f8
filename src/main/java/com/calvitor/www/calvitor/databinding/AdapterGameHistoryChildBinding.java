/*
 * Holds eleven final view references for a game history entry: four LinearLayout sections and
 * seven text views for series, teams, quiz status, joined pots and common text. The subclass
 * constructor supplies them in the parameter order below, which is alphabetical by field name and
 * unrelated to where each view sits in the layout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGameHistoryChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commonText;

  @NonNull
  public final android.widget.LinearLayout gameHistoryLayout;

  @NonNull
  public final android.widget.LinearLayout historicalQuiz;

  @NonNull
  public final android.widget.TextView onlineQuizStatus;

  @NonNull
  public final android.widget.LinearLayout onlineQuizType;

  @NonNull
  public final android.widget.TextView potsJoinedText;

  @NonNull
  public final android.widget.TextView quizStatus;

  @NonNull
  public final android.widget.TextView seriesName;

  @NonNull
  public final android.widget.TextView team1Text;

  @NonNull
  public final android.widget.TextView team2Text;

  @NonNull
  public final android.widget.LinearLayout teamInfoLayout;

  /**
   * Each argument is stored unchanged. Swapping two arguments of the same type, such as team1Text
   * and team2Text, would compile but attach a field to the wrong view.
   */
  protected AdapterGameHistoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView commonText
      , android.widget.LinearLayout gameHistoryLayout
      , android.widget.LinearLayout historicalQuiz
      , android.widget.TextView onlineQuizStatus
      , android.widget.LinearLayout onlineQuizType
      , android.widget.TextView potsJoinedText
      , android.widget.TextView quizStatus
      , android.widget.TextView seriesName
      , android.widget.TextView team1Text
      , android.widget.TextView team2Text
      , android.widget.LinearLayout teamInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonText = commonText;
    this.gameHistoryLayout = gameHistoryLayout;
    this.historicalQuiz = historicalQuiz;
    this.onlineQuizStatus = onlineQuizStatus;
    this.onlineQuizType = onlineQuizType;
    this.potsJoinedText = potsJoinedText;
    this.quizStatus = quizStatus;
    this.seriesName = seriesName;
    this.team1Text = team1Text;
    this.team2Text = team2Text;
    this.teamInfoLayout = teamInfoLayout;
  }
}
