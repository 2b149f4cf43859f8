/*
 * Finds and holds typed references to the views of the R.layout.rummy_fragment_game layout, so
 * callers reach them through fields instead of calling findViewById. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required id in a fixed order,
 * wraps included sub-layouts in their own binding classes, and passes every result to the private
 * constructor. If any one id is missing, the lookup stops and a NullPointerException names that
 * id, so an instance exists only when every view was found. The fields point at the live views in
 * the tree, so changes made through them appear on screen.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyVerticalTextView;
import in.glg.rummy.view.RummyView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once by the constructor, and because bind refuses to build an instance with a null
 * lookup, none of them is ever null.
 */
public final class RummyFragmentGameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass of one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CheckBox from R.id.auto_drop_player_iv; the assignment in bind casts to CheckBox, so any other
   * widget class under that id fails there with ClassCastException.
   */
  @NonNull
  public final CheckBox autoDropPlayerIv;

  /**
   * Wrapper made by RummyAutoExtraTimeTimerUserBinding.bind from the view under
   * R.id.auto_timer_root_ayout; the per-player slots use RummyAutoExtraTimeTimerBinding instead.
   */
  @NonNull
  public final RummyAutoExtraTimeTimerUserBinding autoTimerRootAyout;

  /**
   * TextView from R.id.autoplay_count_player_2; these counters cover players 2 to 6, and this
   * class has no counter field for player 1.
   */
  @NonNull
  public final TextView autoplayCountPlayer2;

  /**
   * TextView from R.id.autoplay_count_player_3, looked up right after the player 2 counter.
   */
  @NonNull
  public final TextView autoplayCountPlayer3;

  /**
   * TextView from R.id.autoplay_count_player_4, following the same pattern as the other counters.
   */
  @NonNull
  public final TextView autoplayCountPlayer4;

  /**
   * TextView from R.id.autoplay_count_player_5.
   */
  @NonNull
  public final TextView autoplayCountPlayer5;

  /**
   * TextView from R.id.autoplay_count_player_6, the last of the five counters.
   */
  @NonNull
  public final TextView autoplayCountPlayer6;

  /**
   * TextView from R.id.balance_tourney_tv; it is a separate view from balanceTv, and bind requires
   * both.
   */
  @NonNull
  public final TextView balanceTourneyTv;

  /**
   * TextView from R.id.balance_tv, paired in the layout ids with ivBalanceIcon.
   */
  @NonNull
  public final TextView balanceTv;

  /**
   * TextView from R.id.bet_tourney_tv; it is distinct from betTv, and bind requires both to be
   * present.
   */
  @NonNull
  public final TextView betTourneyTv;

  /**
   * TextView from R.id.bet_tv, looked up just before bottomActions.
   */
  @NonNull
  public final TextView betTv;

  /**
   * LinearLayout from R.id.bottom_actions; a different container class under this id would fail
   * the cast in bind.
   */
  @NonNull
  public final LinearLayout bottomActions;

  /**
   * CheckBox from R.id.cb_drop_and_go; its text label is the separate tvDropAndGoLable field.
   */
  @NonNull
  public final CheckBox cbDropAndGo;

  /**
   * CheckBox from R.id.cb_last_game; its text label is the separate tvLastGameLable field.
   */
  @NonNull
  public final CheckBox cbLastGame;

  /**
   * ImageView from R.id.closed_card_iv.
   */
  @NonNull
  public final ImageView closedCardIv;

  /**
   * TextView from R.id.closed_card_lable_tv; the id spelling must match the layout exactly for the
   * lookup to succeed.
   */
  @NonNull
  public final TextView closedCardLableTv;

  /**
   * TextView from R.id.closed_deck_lable_tv.
   */
  @NonNull
  public final TextView closedDeckLableTv;

  /**
   * ImageView from the camel-case id R.id.collapseTourneyInfo, the counterpart of
   * expandTourneyInfo.
   */
  @NonNull
  public final ImageView collapseTourneyInfo;

  /**
   * Typed as Button, so a non-Button view under R.id.declare_iv fails the cast in bind despite the
   * iv suffix.
   */
  @NonNull
  public final Button declareIv;

  /**
   * RelativeLayout from R.id.dialog_layout.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Button from R.id.drop_player_iv; unlike autoDropPlayerIv this one is a plain Button, not a
   * CheckBox.
   */
  @NonNull
  public final Button dropPlayerIv;

  /**
   * RelativeLayout from R.id.dummy_layout.
   */
  @NonNull
  public final RelativeLayout dummyLayout;

  /**
   * RelativeLayout from R.id.dummy_open_deck_layout.
   */
  @NonNull
  public final RelativeLayout dummyOpenDeckLayout;

  /**
   * TextView from R.id.entry_tourney_tv.
   */
  @NonNull
  public final TextView entryTourneyTv;

  /**
   * ImageView from R.id.exit_btn; it is an ImageView, not a Button, so click handling works
   * through the generic View listener.
   */
  @NonNull
  public final ImageView exitBtn;

  /**
   * ImageView from R.id.expandTourneyInfo, looked up separately from collapseTourneyInfo.
   */
  @NonNull
  public final ImageView expandTourneyInfo;

  /**
   * ImageView from R.id.extra_time_btn.
   */
  @NonNull
  public final ImageView extraTimeBtn;

  /**
   * ImageView from the camel-case id R.id.faceDownCards.
   */
  @NonNull
  public final ImageView faceDownCards;

  /**
   * LinearLayout from R.id.game_deck_layout.
   */
  @NonNull
  public final LinearLayout gameDeckLayout;

  /**
   * TextView from R.id.game_id_tb; the tb suffix is part of the id as written.
   */
  @NonNull
  public final TextView gameIdTb;

  /**
   * TextView from R.id.game_level_tv.
   */
  @NonNull
  public final TextView gameLevelTv;

  /**
   * Wrapper made by RummyGameResultsLayoutBinding.bind from the view under R.id.game_results_view;
   * reach that sub-layout's views through it.
   */
  @NonNull
  public final RummyGameResultsLayoutBinding gameResultsView;

  /**
   * LinearLayout from R.id.game_room_top_bar.
   */
  @NonNull
  public final LinearLayout gameRoomTopBar;

  /**
   * TextView from R.id.game_start_time_tv.
   */
  @NonNull
  public final TextView gameStartTimeTv;

  /**
   * ImageView from R.id.game_taj_logo_iv; it is separate from the tajLogoIv family of fields.
   */
  @NonNull
  public final ImageView gameTajLogoIv;

  /**
   * TextView from R.id.gameid_tourney_label_tv, paired with gameidTourneyTv.
   */
  @NonNull
  public final TextView gameidTourneyLabelTv;

  /**
   * TextView from R.id.gameid_tourney_tv.
   */
  @NonNull
  public final TextView gameidTourneyTv;

  /**
   * LinearLayout from R.id.group_1. Groups 1 to 8 each have a container, a count TextView and an
   * icon ImageView, looked up in that order.
   */
  @NonNull
  public final LinearLayout group1;

  /**
   * TextView from R.id.group_1_count.
   */
  @NonNull
  public final TextView group1Count;

  /**
   * ImageView from R.id.group_1_icon.
   */
  @NonNull
  public final ImageView group1Icon;

  /**
   * LinearLayout from R.id.group_2.
   */
  @NonNull
  public final LinearLayout group2;

  /**
   * TextView from R.id.group_2_count.
   */
  @NonNull
  public final TextView group2Count;

  /**
   * ImageView from R.id.group_2_icon.
   */
  @NonNull
  public final ImageView group2Icon;

  /**
   * LinearLayout from R.id.group_3.
   */
  @NonNull
  public final LinearLayout group3;

  /**
   * TextView from R.id.group_3_count.
   */
  @NonNull
  public final TextView group3Count;

  /**
   * ImageView from R.id.group_3_icon.
   */
  @NonNull
  public final ImageView group3Icon;

  /**
   * LinearLayout from R.id.group_4.
   */
  @NonNull
  public final LinearLayout group4;

  /**
   * TextView from R.id.group_4_count.
   */
  @NonNull
  public final TextView group4Count;

  /**
   * ImageView from R.id.group_4_icon.
   */
  @NonNull
  public final ImageView group4Icon;

  /**
   * LinearLayout from R.id.group_5.
   */
  @NonNull
  public final LinearLayout group5;

  /**
   * TextView from R.id.group_5_count.
   */
  @NonNull
  public final TextView group5Count;

  /**
   * ImageView from R.id.group_5_icon.
   */
  @NonNull
  public final ImageView group5Icon;

  /**
   * LinearLayout from R.id.group_6.
   */
  @NonNull
  public final LinearLayout group6;

  /**
   * TextView from R.id.group_6_count.
   */
  @NonNull
  public final TextView group6Count;

  /**
   * ImageView from R.id.group_6_icon.
   */
  @NonNull
  public final ImageView group6Icon;

  /**
   * LinearLayout from R.id.group_7.
   */
  @NonNull
  public final LinearLayout group7;

  /**
   * TextView from R.id.group_7_count.
   */
  @NonNull
  public final TextView group7Count;

  /**
   * ImageView from R.id.group_7_icon.
   */
  @NonNull
  public final ImageView group7Icon;

  /**
   * LinearLayout from R.id.group_8, the last of the eight group containers.
   */
  @NonNull
  public final LinearLayout group8;

  /**
   * TextView from R.id.group_8_count.
   */
  @NonNull
  public final TextView group8Count;

  /**
   * ImageView from R.id.group_8_icon.
   */
  @NonNull
  public final ImageView group8Icon;

  /**
   * FrameLayout from R.id.inner_content_frame; it is the only FrameLayout-typed field in this
   * class.
   */
  @NonNull
  public final FrameLayout innerContentFrame;

  /**
   * ImageView from R.id.iv_balance_icon.
   */
  @NonNull
  public final ImageView ivBalanceIcon;

  /**
   * ImageView from R.id.iv_bet_icon.
   */
  @NonNull
  public final ImageView ivBetIcon;

  /**
   * ImageView from R.id.iv_rdl_logo.
   */
  @NonNull
  public final ImageView ivRdlLogo;

  /**
   * ImageView from R.id.iv_table.
   */
  @NonNull
  public final ImageView ivTable;

  /**
   * ImageView from the camel-case id R.id.jokerImageView; it is distinct from openJockerIv.
   */
  @NonNull
  public final ImageView jokerImageView;

  /**
   * LinearLayout from R.id.last_game_layout, nested under the id family that also includes
   * lastGameLayoutRoot.
   */
  @NonNull
  public final LinearLayout lastGameLayout;

  /**
   * RelativeLayout from R.id.last_game_layout_root.
   */
  @NonNull
  public final RelativeLayout lastGameLayoutRoot;

  /**
   * Wrapper made by RummyLayoutResumeGameBinding.bind from the view under R.id.layout_resume_game.
   */
  @NonNull
  public final RummyLayoutResumeGameBinding layoutResumeGame;

  /**
   * TextView from R.id.level_number_tv.
   */
  @NonNull
  public final TextView levelNumberTv;

  /**
   * TextView from R.id.level_number_tv_label.
   */
  @NonNull
  public final TextView levelNumberTvLabel;

  /**
   * LinearLayout from the camel-case id R.id.levelTimerLayout.
   */
  @NonNull
  public final LinearLayout levelTimerLayout;

  /**
   * TextView from R.id.levelTimerValue.
   */
  @NonNull
  public final TextView levelTimerValue;

  /**
   * TextView from R.id.levelTimerValueLebel; the spelling must match the layout id for the lookup
   * to succeed.
   */
  @NonNull
  public final TextView levelTimerValueLebel;

  /**
   * LinearLayout from R.id.linearLayout; the numbered siblings below follow the same pattern.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * LinearLayout from R.id.linearLayout2.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * LinearLayout from R.id.linearLayout3.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * LinearLayout from R.id.linearLayout4.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * LinearLayout from R.id.linearLayout5.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * LinearLayout from R.id.ll_bottom_bar.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * LinearLayout from R.id.ll_drop_go_checkbox; cbDropAndGo itself is a separate field.
   */
  @NonNull
  public final LinearLayout llDropGoCheckbox;

  /**
   * LinearLayout from R.id.ll_last_game_checkbox; cbLastGame itself is a separate field.
   */
  @NonNull
  public final LinearLayout llLastGameCheckbox;

  /**
   * LinearLayout from R.id.ll_lavel_timer_level.
   */
  @NonNull
  public final LinearLayout llLavelTimerLevel;

  /**
   * LinearLayout from R.id.ll_lavel_timer_time.
   */
  @NonNull
  public final LinearLayout llLavelTimerTime;

  /**
   * Typed as ConstraintLayout despite the ll prefix, so the layout must declare a ConstraintLayout
   * or a subclass under R.id.ll_rummy_view_container, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llRummyViewContainer;

  /**
   * LinearLayout from R.id.ll_tourney_top_bar.
   */
  @NonNull
  public final LinearLayout llTourneyTopBar;

  /**
   * ImageView from R.id.lobby_back_btn.
   */
  @NonNull
  public final ImageView lobbyBackBtn;

  /**
   * Wrapper made by RummyMeldCardViewBinding.bind from the view under R.id.meld_cards_view.
   */
  @NonNull
  public final RummyMeldCardViewBinding meldCardsView;

  /**
   * RelativeLayout from R.id.normal_game_bar; tourneyBar is a separate RelativeLayout.
   */
  @NonNull
  public final RelativeLayout normalGameBar;

  /**
   * ImageView from R.id.open_deck_card_iv.
   */
  @NonNull
  public final ImageView openDeckCardIv;

  /**
   * TextView from R.id.open_deck_lable_tv.
   */
  @NonNull
  public final TextView openDeckLableTv;

  /**
   * ImageView from R.id.open_jocker_iv, looked up independently of jokerImageView.
   */
  @NonNull
  public final ImageView openJockerIv;

  /**
   * ImageView from R.id.phone_iv2; these image views exist for players 2 to 6 only.
   */
  @NonNull
  public final ImageView phoneIv2;

  /**
   * ImageView from R.id.phone_iv3.
   */
  @NonNull
  public final ImageView phoneIv3;

  /**
   * ImageView from R.id.phone_iv4.
   */
  @NonNull
  public final ImageView phoneIv4;

  /**
   * ImageView from R.id.phone_iv5.
   */
  @NonNull
  public final ImageView phoneIv5;

  /**
   * ImageView from R.id.phone_iv6.
   */
  @NonNull
  public final ImageView phoneIv6;

  /**
   * RelativeLayout from R.id.player_1_root_layout; apart from smallRoundBoxPlayer1, this is the
   * only field for player 1.
   */
  @NonNull
  public final RelativeLayout player1RootLayout;

  /**
   * LinearLayout from R.id.player_2. Players 2, 3, 5 and 6 each have eleven fields; player 4 has
   * ten.
   */
  @NonNull
  public final LinearLayout player2;

  /**
   * Wrapper made by RummyAutoTimerChunksLayoutBinding.bind from
   * R.id.player_2_auto_chunks_root_ayout.
   */
  @NonNull
  public final RummyAutoTimerChunksLayoutBinding player2AutoChunksRootAyout;

  /**
   * Wrapper made by RummyAutoExtraTimeTimerBinding.bind from R.id.player_2_auto_timer_root_ayout.
   */
  @NonNull
  public final RummyAutoExtraTimeTimerBinding player2AutoTimerRootAyout;

  /**
   * LinearLayout from R.id.player_2_autoplay_box.
   */
  @NonNull
  public final LinearLayout player2AutoplayBox;

  /**
   * ImageView from R.id.player_2_autoplay_icon.
   */
  @NonNull
  public final ImageView player2AutoplayIcon;

  /**
   * Wrapper made by RummyPlayerBoxBinding.bind from R.id.player_2_box; the user's own slot uses
   * RummyPlayerBoxUserBinding instead.
   */
  @NonNull
  public final RummyPlayerBoxBinding player2Box;

  /**
   * ImageView from R.id.player_2_cards.
   */
  @NonNull
  public final ImageView player2Cards;

  /**
   * RelativeLayout from R.id.player_2_root_layout.
   */
  @NonNull
  public final RelativeLayout player2RootLayout;

  /**
   * TextView from R.id.player_2_score.
   */
  @NonNull
  public final TextView player2Score;

  /**
   * Wrapper made by RummyPlayerTimerBoxBinding.bind from R.id.player_2_timer_layout.
   */
  @NonNull
  public final RummyPlayerTimerBoxBinding player2TimerLayout;

  /**
   * ImageView from R.id.player_2_toss_card.
   */
  @NonNull
  public final ImageView player2TossCard;

  /**
   * LinearLayout from R.id.player_3; the player 3 fields mirror the player 2 set.
   */
  @NonNull
  public final LinearLayout player3;

  /**
   * RummyAutoTimerChunksLayoutBinding for R.id.player_3_auto_chunks_root_ayout.
   */
  @NonNull
  public final RummyAutoTimerChunksLayoutBinding player3AutoChunksRootAyout;

  /**
   * RummyAutoExtraTimeTimerBinding for R.id.player_3_auto_timer_root_ayout.
   */
  @NonNull
  public final RummyAutoExtraTimeTimerBinding player3AutoTimerRootAyout;

  /**
   * LinearLayout from R.id.player_3_autoplay_box.
   */
  @NonNull
  public final LinearLayout player3AutoplayBox;

  /**
   * ImageView from R.id.player_3_autoplay_icon.
   */
  @NonNull
  public final ImageView player3AutoplayIcon;

  /**
   * RummyPlayerBoxBinding for R.id.player_3_box.
   */
  @NonNull
  public final RummyPlayerBoxBinding player3Box;

  /**
   * ImageView from R.id.player_3_cards.
   */
  @NonNull
  public final ImageView player3Cards;

  /**
   * RelativeLayout from R.id.player_3_root_layout.
   */
  @NonNull
  public final RelativeLayout player3RootLayout;

  /**
   * TextView from R.id.player_3_score.
   */
  @NonNull
  public final TextView player3Score;

  /**
   * RummyPlayerTimerBoxBinding for R.id.player_3_timer_layout.
   */
  @NonNull
  public final RummyPlayerTimerBoxBinding player3TimerLayout;

  /**
   * ImageView from R.id.player_3_toss_card.
   */
  @NonNull
  public final ImageView player3TossCard;

  /**
   * LinearLayout from R.id.player_4; this set has no cards ImageView, so it holds ten fields
   * instead of eleven.
   */
  @NonNull
  public final LinearLayout player4;

  /**
   * RummyAutoTimerChunksLayoutBinding for R.id.player_4_auto_chunks_root_ayout.
   */
  @NonNull
  public final RummyAutoTimerChunksLayoutBinding player4AutoChunksRootAyout;

  /**
   * RummyAutoExtraTimeTimerBinding for R.id.player_4_auto_timer_root_ayout.
   */
  @NonNull
  public final RummyAutoExtraTimeTimerBinding player4AutoTimerRootAyout;

  /**
   * LinearLayout from R.id.player_4_autoplay_box.
   */
  @NonNull
  public final LinearLayout player4AutoplayBox;

  /**
   * ImageView from R.id.player_4_autoplay_icon.
   */
  @NonNull
  public final ImageView player4AutoplayIcon;

  /**
   * RummyPlayerBoxBinding for R.id.player_4_box.
   */
  @NonNull
  public final RummyPlayerBoxBinding player4Box;

  /**
   * RelativeLayout from R.id.player_4_root_layout; in bind it directly follows the box binding.
   */
  @NonNull
  public final RelativeLayout player4RootLayout;

  /**
   * TextView from R.id.player_4_score.
   */
  @NonNull
  public final TextView player4Score;

  /**
   * RummyPlayerTimerBoxBinding for R.id.player_4_timer_layout.
   */
  @NonNull
  public final RummyPlayerTimerBoxBinding player4TimerLayout;

  /**
   * ImageView from R.id.player_4_toss_card.
   */
  @NonNull
  public final ImageView player4TossCard;

  /**
   * LinearLayout from R.id.player_5, again with the full eleven-field set.
   */
  @NonNull
  public final LinearLayout player5;

  /**
   * RummyAutoTimerChunksLayoutBinding for R.id.player_5_auto_chunks_root_ayout.
   */
  @NonNull
  public final RummyAutoTimerChunksLayoutBinding player5AutoChunksRootAyout;

  /**
   * RummyAutoExtraTimeTimerBinding for R.id.player_5_auto_timer_root_ayout.
   */
  @NonNull
  public final RummyAutoExtraTimeTimerBinding player5AutoTimerRootAyout;

  /**
   * LinearLayout from R.id.player_5_autoplay_box.
   */
  @NonNull
  public final LinearLayout player5AutoplayBox;

  /**
   * ImageView from R.id.player_5_autoplay_icon.
   */
  @NonNull
  public final ImageView player5AutoplayIcon;

  /**
   * RummyPlayerBoxBinding for R.id.player_5_box.
   */
  @NonNull
  public final RummyPlayerBoxBinding player5Box;

  /**
   * ImageView from R.id.player_5_cards.
   */
  @NonNull
  public final ImageView player5Cards;

  /**
   * RelativeLayout from R.id.player_5_root_layout.
   */
  @NonNull
  public final RelativeLayout player5RootLayout;

  /**
   * TextView from R.id.player_5_score.
   */
  @NonNull
  public final TextView player5Score;

  /**
   * RummyPlayerTimerBoxBinding for R.id.player_5_timer_layout.
   */
  @NonNull
  public final RummyPlayerTimerBoxBinding player5TimerLayout;

  /**
   * ImageView from R.id.player_5_toss_card.
   */
  @NonNull
  public final ImageView player5TossCard;

  /**
   * LinearLayout from R.id.player_6, the last per-player set.
   */
  @NonNull
  public final LinearLayout player6;

  /**
   * RummyAutoTimerChunksLayoutBinding for R.id.player_6_auto_chunks_root_ayout.
   */
  @NonNull
  public final RummyAutoTimerChunksLayoutBinding player6AutoChunksRootAyout;

  /**
   * RummyAutoExtraTimeTimerBinding for R.id.player_6_auto_timer_root_ayout.
   */
  @NonNull
  public final RummyAutoExtraTimeTimerBinding player6AutoTimerRootAyout;

  /**
   * LinearLayout from R.id.player_6_autoplay_box.
   */
  @NonNull
  public final LinearLayout player6AutoplayBox;

  /**
   * ImageView from R.id.player_6_autoplay_icon.
   */
  @NonNull
  public final ImageView player6AutoplayIcon;

  /**
   * RummyPlayerBoxBinding for R.id.player_6_box.
   */
  @NonNull
  public final RummyPlayerBoxBinding player6Box;

  /**
   * ImageView from R.id.player_6_cards.
   */
  @NonNull
  public final ImageView player6Cards;

  /**
   * RelativeLayout from R.id.player_6_root_layout.
   */
  @NonNull
  public final RelativeLayout player6RootLayout;

  /**
   * TextView from R.id.player_6_score.
   */
  @NonNull
  public final TextView player6Score;

  /**
   * RummyPlayerTimerBoxBinding for R.id.player_6_timer_layout.
   */
  @NonNull
  public final RummyPlayerTimerBoxBinding player6TimerLayout;

  /**
   * ImageView from R.id.player_6_toss_card.
   */
  @NonNull
  public final ImageView player6TossCard;

  /**
   * TextView from R.id.player_join_status_tv.
   */
  @NonNull
  public final TextView playerJoinStatusTv;

  /**
   * LinearLayout from R.id.players_join_status_layout; note the plural players in this id.
   */
  @NonNull
  public final LinearLayout playersJoinStatusLayout;

  /**
   * TextView from R.id.prize_tv; tourneyPrizeTv is a separate field.
   */
  @NonNull
  public final TextView prizeTv;

  /**
   * TextView from R.id.rank_tourney_tv.
   */
  @NonNull
  public final TextView rankTourneyTv;

  /**
   * TextView from R.id.rebuy_tourney_tv.
   */
  @NonNull
  public final TextView rebuyTourneyTv;

  /**
   * Wrapper made by RummyDialogGenericBinding.bind from R.id.reshuffle_view. splitRjectedView is
   * another instance of the same class, built from a different view.
   */
  @NonNull
  public final RummyDialogGenericBinding reshuffleView;

  /**
   * Held as plain View, so bind accepts any widget class under R.id.resumeShadow without a
   * narrowing cast.
   */
  @NonNull
  public final View resumeShadow;

  /**
   * RelativeLayout from R.id.rl_close_card_container.
   */
  @NonNull
  public final RelativeLayout rlCloseCardContainer;

  /**
   * RelativeLayout from R.id.rl_close_deck_main_container.
   */
  @NonNull
  public final RelativeLayout rlCloseDeckMainContainer;

  /**
   * RelativeLayout from R.id.rl_groups_container.
   */
  @NonNull
  public final RelativeLayout rlGroupsContainer;

  /**
   * RelativeLayout from R.id.rl_open_deck.
   */
  @NonNull
  public final RelativeLayout rlOpenDeck;

  /**
   * RelativeLayout from R.id.rl_open_discard.
   */
  @NonNull
  public final RelativeLayout rlOpenDiscard;

  /**
   * Custom RummyView found directly rather than through a nested binding; the view under
   * R.id.rummy_view must be a RummyView or a subclass.
   */
  @NonNull
  public final RummyView rummyView;

  /**
   * Wrapper made by SmartCorrectionLayoutBinding.bind from R.id.sc_view; it is the only nested
   * binding class without the Rummy prefix.
   */
  @NonNull
  public final SmartCorrectionLayoutBinding scView;

  /**
   * Typed as RummyDialogLeaveTableBinding, built from the view under R.id.search_table_view; go by
   * this type, not by the field name, when reaching its children.
   */
  @NonNull
  public final RummyDialogLeaveTableBinding searchTableView;

  /**
   * LinearLayout from R.id.secure_bottom_view.
   */
  @NonNull
  public final LinearLayout secureBottomView;

  /**
   * ImageView from R.id.settings_btn.
   */
  @NonNull
  public final ImageView settingsBtn;

  /**
   * Button from R.id.show_iv; like declareIv, it is a Button despite the iv suffix.
   */
  @NonNull
  public final Button showIv;

  /**
   * LinearLayout from R.id.small_round_box_player_1; unlike most per-player views, these boxes
   * cover players 1 through 6.
   */
  @NonNull
  public final LinearLayout smallRoundBoxPlayer1;

  /**
   * LinearLayout from R.id.small_round_box_player_2.
   */
  @NonNull
  public final LinearLayout smallRoundBoxPlayer2;

  /**
   * LinearLayout from R.id.small_round_box_player_3.
   */
  @NonNull
  public final LinearLayout smallRoundBoxPlayer3;

  /**
   * LinearLayout from R.id.small_round_box_player_4.
   */
  @NonNull
  public final LinearLayout smallRoundBoxPlayer4;

  /**
   * LinearLayout from R.id.small_round_box_player_5.
   */
  @NonNull
  public final LinearLayout smallRoundBoxPlayer5;

  /**
   * LinearLayout from R.id.small_round_box_player_6.
   */
  @NonNull
  public final LinearLayout smallRoundBoxPlayer6;

  /**
   * Button from R.id.sort_cards.
   */
  @NonNull
  public final Button sortCards;

  /**
   * Second RummyDialogGenericBinding, built from R.id.split_rjected_view. It is independent of
   * reshuffleView, even though both share a class.
   */
  @NonNull
  public final RummyDialogGenericBinding splitRjectedView;

  /**
   * TextView from R.id.table_id_tv.
   */
  @NonNull
  public final TextView tableIdTv;

  /**
   * TextView from R.id.table_type_tv.
   */
  @NonNull
  public final TextView tableTypeTv;

  /**
   * ImageView from R.id.taj_logo_iv; the numbered variants below use ids with an underscore before
   * the digit.
   */
  @NonNull
  public final ImageView tajLogoIv;

  /**
   * ImageView from R.id.taj_logo_iv_1.
   */
  @NonNull
  public final ImageView tajLogoIv1;

  /**
   * ImageView from R.id.taj_logo_iv_2.
   */
  @NonNull
  public final ImageView tajLogoIv2;

  /**
   * ImageView from R.id.taj_logo_iv_3.
   */
  @NonNull
  public final ImageView tajLogoIv3;

  /**
   * ImageView from R.id.taj_logo_iv_4.
   */
  @NonNull
  public final ImageView tajLogoIv4;

  /**
   * TextView from R.id.tid_tourney_label_tv, paired with tidTourneyTv.
   */
  @NonNull
  public final TextView tidTourneyLabelTv;

  /**
   * TextView from R.id.tid_tourney_tv.
   */
  @NonNull
  public final TextView tidTourneyTv;

  /**
   * RelativeLayout from the camel-case id R.id.tourneyBar.
   */
  @NonNull
  public final RelativeLayout tourneyBar;

  /**
   * LinearLayout from R.id.tourney_expanded_layout.
   */
  @NonNull
  public final LinearLayout tourneyExpandedLayout;

  /**
   * TextView from R.id.tourney_prize_tv.
   */
  @NonNull
  public final TextView tourneyPrizeTv;

  /**
   * TextView from R.id.tourney_type_tv.
   */
  @NonNull
  public final TextView tourneyTypeTv;

  /**
   * TextView from the camel-case id R.id.tvAddGame.
   */
  @NonNull
  public final TextView tvAddGame;

  /**
   * TextView from R.id.tv_drop_and_go_lable.
   */
  @NonNull
  public final TextView tvDropAndGoLable;

  /**
   * Custom RummyVerticalTextView from R.id.tv_joker_label; bind casts to that class, so a plain
   * TextView there would fail.
   */
  @NonNull
  public final RummyVerticalTextView tvJokerLabel;

  /**
   * TextView from R.id.tv_last_game_lable.
   */
  @NonNull
  public final TextView tvLastGameLable;

  /**
   * TextView from R.id.tv_more_info_tourney.
   */
  @NonNull
  public final TextView tvMoreInfoTourney;

  /**
   * Wrapper made by RummyPlayerBoxUserBinding.bind from R.id.user_details_layout, a different
   * binding class from the RummyPlayerBoxBinding used for players 2 to 6.
   */
  @NonNull
  public final RummyPlayerBoxUserBinding userDetailsLayout;

  /**
   * RelativeLayout from R.id.user_discard_dummy_layout.
   */
  @NonNull
  public final RelativeLayout userDiscardDummyLayout;

  /**
   * ImageView from R.id.user_toss_card, looked up alongside the per-player toss cards.
   */
  @NonNull
  public final ImageView userTossCard;

  /**
   * Wrapper made by RummyDialogWinnerBinding.bind from R.id.winner_view.
   */
  @NonNull
  public final RummyDialogWinnerBinding winnerView;

  /**
   * TextView from R.id.wrong_meld_tv, the last id bind checks before building the instance.
   */
  @NonNull
  public final TextView wrongMeldTv;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument without
   * checking it and relies on bind having rejected nulls. Parameters are positional, and many
   * neighbours share a type, so a reordering that is not mirrored in bind's final call would still
   * compile while wiring fields to the wrong views.
   */
  private RummyFragmentGameBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox autoDropPlayerIv, @NonNull RummyAutoExtraTimeTimerUserBinding autoTimerRootAyout,
      @NonNull TextView autoplayCountPlayer2, @NonNull TextView autoplayCountPlayer3,
      @NonNull TextView autoplayCountPlayer4, @NonNull TextView autoplayCountPlayer5,
      @NonNull TextView autoplayCountPlayer6, @NonNull TextView balanceTourneyTv,
      @NonNull TextView balanceTv, @NonNull TextView betTourneyTv, @NonNull TextView betTv,
      @NonNull LinearLayout bottomActions, @NonNull CheckBox cbDropAndGo,
      @NonNull CheckBox cbLastGame, @NonNull ImageView closedCardIv,
      @NonNull TextView closedCardLableTv, @NonNull TextView closedDeckLableTv,
      @NonNull ImageView collapseTourneyInfo, @NonNull Button declareIv,
      @NonNull RelativeLayout dialogLayout, @NonNull Button dropPlayerIv,
      @NonNull RelativeLayout dummyLayout, @NonNull RelativeLayout dummyOpenDeckLayout,
      @NonNull TextView entryTourneyTv, @NonNull ImageView exitBtn,
      @NonNull ImageView expandTourneyInfo, @NonNull ImageView extraTimeBtn,
      @NonNull ImageView faceDownCards, @NonNull LinearLayout gameDeckLayout,
      @NonNull TextView gameIdTb, @NonNull TextView gameLevelTv,
      @NonNull RummyGameResultsLayoutBinding gameResultsView,
      @NonNull LinearLayout gameRoomTopBar, @NonNull TextView gameStartTimeTv,
      @NonNull ImageView gameTajLogoIv, @NonNull TextView gameidTourneyLabelTv,
      @NonNull TextView gameidTourneyTv, @NonNull LinearLayout group1,
      @NonNull TextView group1Count, @NonNull ImageView group1Icon,
      @NonNull LinearLayout group2, @NonNull TextView group2Count,
      @NonNull ImageView group2Icon, @NonNull LinearLayout group3,
      @NonNull TextView group3Count, @NonNull ImageView group3Icon,
      @NonNull LinearLayout group4, @NonNull TextView group4Count,
      @NonNull ImageView group4Icon, @NonNull LinearLayout group5,
      @NonNull TextView group5Count, @NonNull ImageView group5Icon,
      @NonNull LinearLayout group6, @NonNull TextView group6Count,
      @NonNull ImageView group6Icon, @NonNull LinearLayout group7,
      @NonNull TextView group7Count, @NonNull ImageView group7Icon,
      @NonNull LinearLayout group8, @NonNull TextView group8Count,
      @NonNull ImageView group8Icon, @NonNull FrameLayout innerContentFrame,
      @NonNull ImageView ivBalanceIcon, @NonNull ImageView ivBetIcon,
      @NonNull ImageView ivRdlLogo, @NonNull ImageView ivTable,
      @NonNull ImageView jokerImageView, @NonNull LinearLayout lastGameLayout,
      @NonNull RelativeLayout lastGameLayoutRoot,
      @NonNull RummyLayoutResumeGameBinding layoutResumeGame, @NonNull TextView levelNumberTv,
      @NonNull TextView levelNumberTvLabel, @NonNull LinearLayout levelTimerLayout,
      @NonNull TextView levelTimerValue, @NonNull TextView levelTimerValueLebel,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llDropGoCheckbox, @NonNull LinearLayout llLastGameCheckbox,
      @NonNull LinearLayout llLavelTimerLevel, @NonNull LinearLayout llLavelTimerTime,
      @NonNull ConstraintLayout llRummyViewContainer, @NonNull LinearLayout llTourneyTopBar,
      @NonNull ImageView lobbyBackBtn, @NonNull RummyMeldCardViewBinding meldCardsView,
      @NonNull RelativeLayout normalGameBar, @NonNull ImageView openDeckCardIv,
      @NonNull TextView openDeckLableTv, @NonNull ImageView openJockerIv,
      @NonNull ImageView phoneIv2, @NonNull ImageView phoneIv3, @NonNull ImageView phoneIv4,
      @NonNull ImageView phoneIv5, @NonNull ImageView phoneIv6,
      @NonNull RelativeLayout player1RootLayout, @NonNull LinearLayout player2,
      @NonNull RummyAutoTimerChunksLayoutBinding player2AutoChunksRootAyout,
      @NonNull RummyAutoExtraTimeTimerBinding player2AutoTimerRootAyout,
      @NonNull LinearLayout player2AutoplayBox, @NonNull ImageView player2AutoplayIcon,
      @NonNull RummyPlayerBoxBinding player2Box, @NonNull ImageView player2Cards,
      @NonNull RelativeLayout player2RootLayout, @NonNull TextView player2Score,
      @NonNull RummyPlayerTimerBoxBinding player2TimerLayout,
      @NonNull ImageView player2TossCard, @NonNull LinearLayout player3,
      @NonNull RummyAutoTimerChunksLayoutBinding player3AutoChunksRootAyout,
      @NonNull RummyAutoExtraTimeTimerBinding player3AutoTimerRootAyout,
      @NonNull LinearLayout player3AutoplayBox, @NonNull ImageView player3AutoplayIcon,
      @NonNull RummyPlayerBoxBinding player3Box, @NonNull ImageView player3Cards,
      @NonNull RelativeLayout player3RootLayout, @NonNull TextView player3Score,
      @NonNull RummyPlayerTimerBoxBinding player3TimerLayout,
      @NonNull ImageView player3TossCard, @NonNull LinearLayout player4,
      @NonNull RummyAutoTimerChunksLayoutBinding player4AutoChunksRootAyout,
      @NonNull RummyAutoExtraTimeTimerBinding player4AutoTimerRootAyout,
      @NonNull LinearLayout player4AutoplayBox, @NonNull ImageView player4AutoplayIcon,
      @NonNull RummyPlayerBoxBinding player4Box, @NonNull RelativeLayout player4RootLayout,
      @NonNull TextView player4Score, @NonNull RummyPlayerTimerBoxBinding player4TimerLayout,
      @NonNull ImageView player4TossCard, @NonNull LinearLayout player5,
      @NonNull RummyAutoTimerChunksLayoutBinding player5AutoChunksRootAyout,
      @NonNull RummyAutoExtraTimeTimerBinding player5AutoTimerRootAyout,
      @NonNull LinearLayout player5AutoplayBox, @NonNull ImageView player5AutoplayIcon,
      @NonNull RummyPlayerBoxBinding player5Box, @NonNull ImageView player5Cards,
      @NonNull RelativeLayout player5RootLayout, @NonNull TextView player5Score,
      @NonNull RummyPlayerTimerBoxBinding player5TimerLayout,
      @NonNull ImageView player5TossCard, @NonNull LinearLayout player6,
      @NonNull RummyAutoTimerChunksLayoutBinding player6AutoChunksRootAyout,
      @NonNull RummyAutoExtraTimeTimerBinding player6AutoTimerRootAyout,
      @NonNull LinearLayout player6AutoplayBox, @NonNull ImageView player6AutoplayIcon,
      @NonNull RummyPlayerBoxBinding player6Box, @NonNull ImageView player6Cards,
      @NonNull RelativeLayout player6RootLayout, @NonNull TextView player6Score,
      @NonNull RummyPlayerTimerBoxBinding player6TimerLayout,
      @NonNull ImageView player6TossCard, @NonNull TextView playerJoinStatusTv,
      @NonNull LinearLayout playersJoinStatusLayout, @NonNull TextView prizeTv,
      @NonNull TextView rankTourneyTv, @NonNull TextView rebuyTourneyTv,
      @NonNull RummyDialogGenericBinding reshuffleView, @NonNull View resumeShadow,
      @NonNull RelativeLayout rlCloseCardContainer,
      @NonNull RelativeLayout rlCloseDeckMainContainer,
      @NonNull RelativeLayout rlGroupsContainer, @NonNull RelativeLayout rlOpenDeck,
      @NonNull RelativeLayout rlOpenDiscard, @NonNull RummyView rummyView,
      @NonNull SmartCorrectionLayoutBinding scView,
      @NonNull RummyDialogLeaveTableBinding searchTableView,
      @NonNull LinearLayout secureBottomView, @NonNull ImageView settingsBtn,
      @NonNull Button showIv, @NonNull LinearLayout smallRoundBoxPlayer1,
      @NonNull LinearLayout smallRoundBoxPlayer2, @NonNull LinearLayout smallRoundBoxPlayer3,
      @NonNull LinearLayout smallRoundBoxPlayer4, @NonNull LinearLayout smallRoundBoxPlayer5,
      @NonNull LinearLayout smallRoundBoxPlayer6, @NonNull Button sortCards,
      @NonNull RummyDialogGenericBinding splitRjectedView, @NonNull TextView tableIdTv,
      @NonNull TextView tableTypeTv, @NonNull ImageView tajLogoIv,
      @NonNull ImageView tajLogoIv1, @NonNull ImageView tajLogoIv2,
      @NonNull ImageView tajLogoIv3, @NonNull ImageView tajLogoIv4,
      @NonNull TextView tidTourneyLabelTv, @NonNull TextView tidTourneyTv,
      @NonNull RelativeLayout tourneyBar, @NonNull LinearLayout tourneyExpandedLayout,
      @NonNull TextView tourneyPrizeTv, @NonNull TextView tourneyTypeTv, @NonNull TextView tvAddGame,
      @NonNull TextView tvDropAndGoLable, @NonNull RummyVerticalTextView tvJokerLabel,
      @NonNull TextView tvLastGameLable, @NonNull TextView tvMoreInfoTourney,
      @NonNull RummyPlayerBoxUserBinding userDetailsLayout,
      @NonNull RelativeLayout userDiscardDummyLayout, @NonNull ImageView userTossCard,
      @NonNull RummyDialogWinnerBinding winnerView, @NonNull TextView wrongMeldTv) {
    this.rootView = rootView;
    this.autoDropPlayerIv = autoDropPlayerIv;
    this.autoTimerRootAyout = autoTimerRootAyout;
    this.autoplayCountPlayer2 = autoplayCountPlayer2;
    this.autoplayCountPlayer3 = autoplayCountPlayer3;
    this.autoplayCountPlayer4 = autoplayCountPlayer4;
    this.autoplayCountPlayer5 = autoplayCountPlayer5;
    this.autoplayCountPlayer6 = autoplayCountPlayer6;
    this.balanceTourneyTv = balanceTourneyTv;
    this.balanceTv = balanceTv;
    this.betTourneyTv = betTourneyTv;
    this.betTv = betTv;
    this.bottomActions = bottomActions;
    this.cbDropAndGo = cbDropAndGo;
    this.cbLastGame = cbLastGame;
    this.closedCardIv = closedCardIv;
    this.closedCardLableTv = closedCardLableTv;
    this.closedDeckLableTv = closedDeckLableTv;
    this.collapseTourneyInfo = collapseTourneyInfo;
    this.declareIv = declareIv;
    this.dialogLayout = dialogLayout;
    this.dropPlayerIv = dropPlayerIv;
    this.dummyLayout = dummyLayout;
    this.dummyOpenDeckLayout = dummyOpenDeckLayout;
    this.entryTourneyTv = entryTourneyTv;
    this.exitBtn = exitBtn;
    this.expandTourneyInfo = expandTourneyInfo;
    this.extraTimeBtn = extraTimeBtn;
    this.faceDownCards = faceDownCards;
    this.gameDeckLayout = gameDeckLayout;
    this.gameIdTb = gameIdTb;
    this.gameLevelTv = gameLevelTv;
    this.gameResultsView = gameResultsView;
    this.gameRoomTopBar = gameRoomTopBar;
    this.gameStartTimeTv = gameStartTimeTv;
    this.gameTajLogoIv = gameTajLogoIv;
    this.gameidTourneyLabelTv = gameidTourneyLabelTv;
    this.gameidTourneyTv = gameidTourneyTv;
    this.group1 = group1;
    this.group1Count = group1Count;
    this.group1Icon = group1Icon;
    this.group2 = group2;
    this.group2Count = group2Count;
    this.group2Icon = group2Icon;
    this.group3 = group3;
    this.group3Count = group3Count;
    this.group3Icon = group3Icon;
    this.group4 = group4;
    this.group4Count = group4Count;
    this.group4Icon = group4Icon;
    this.group5 = group5;
    this.group5Count = group5Count;
    this.group5Icon = group5Icon;
    this.group6 = group6;
    this.group6Count = group6Count;
    this.group6Icon = group6Icon;
    this.group7 = group7;
    this.group7Count = group7Count;
    this.group7Icon = group7Icon;
    this.group8 = group8;
    this.group8Count = group8Count;
    this.group8Icon = group8Icon;
    this.innerContentFrame = innerContentFrame;
    this.ivBalanceIcon = ivBalanceIcon;
    this.ivBetIcon = ivBetIcon;
    this.ivRdlLogo = ivRdlLogo;
    this.ivTable = ivTable;
    this.jokerImageView = jokerImageView;
    this.lastGameLayout = lastGameLayout;
    this.lastGameLayoutRoot = lastGameLayoutRoot;
    this.layoutResumeGame = layoutResumeGame;
    this.levelNumberTv = levelNumberTv;
    this.levelNumberTvLabel = levelNumberTvLabel;
    this.levelTimerLayout = levelTimerLayout;
    this.levelTimerValue = levelTimerValue;
    this.levelTimerValueLebel = levelTimerValueLebel;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llBottomBar = llBottomBar;
    this.llDropGoCheckbox = llDropGoCheckbox;
    this.llLastGameCheckbox = llLastGameCheckbox;
    this.llLavelTimerLevel = llLavelTimerLevel;
    this.llLavelTimerTime = llLavelTimerTime;
    this.llRummyViewContainer = llRummyViewContainer;
    this.llTourneyTopBar = llTourneyTopBar;
    this.lobbyBackBtn = lobbyBackBtn;
    this.meldCardsView = meldCardsView;
    this.normalGameBar = normalGameBar;
    this.openDeckCardIv = openDeckCardIv;
    this.openDeckLableTv = openDeckLableTv;
    this.openJockerIv = openJockerIv;
    this.phoneIv2 = phoneIv2;
    this.phoneIv3 = phoneIv3;
    this.phoneIv4 = phoneIv4;
    this.phoneIv5 = phoneIv5;
    this.phoneIv6 = phoneIv6;
    this.player1RootLayout = player1RootLayout;
    this.player2 = player2;
    this.player2AutoChunksRootAyout = player2AutoChunksRootAyout;
    this.player2AutoTimerRootAyout = player2AutoTimerRootAyout;
    this.player2AutoplayBox = player2AutoplayBox;
    this.player2AutoplayIcon = player2AutoplayIcon;
    this.player2Box = player2Box;
    this.player2Cards = player2Cards;
    this.player2RootLayout = player2RootLayout;
    this.player2Score = player2Score;
    this.player2TimerLayout = player2TimerLayout;
    this.player2TossCard = player2TossCard;
    this.player3 = player3;
    this.player3AutoChunksRootAyout = player3AutoChunksRootAyout;
    this.player3AutoTimerRootAyout = player3AutoTimerRootAyout;
    this.player3AutoplayBox = player3AutoplayBox;
    this.player3AutoplayIcon = player3AutoplayIcon;
    this.player3Box = player3Box;
    this.player3Cards = player3Cards;
    this.player3RootLayout = player3RootLayout;
    this.player3Score = player3Score;
    this.player3TimerLayout = player3TimerLayout;
    this.player3TossCard = player3TossCard;
    this.player4 = player4;
    this.player4AutoChunksRootAyout = player4AutoChunksRootAyout;
    this.player4AutoTimerRootAyout = player4AutoTimerRootAyout;
    this.player4AutoplayBox = player4AutoplayBox;
    this.player4AutoplayIcon = player4AutoplayIcon;
    this.player4Box = player4Box;
    this.player4RootLayout = player4RootLayout;
    this.player4Score = player4Score;
    this.player4TimerLayout = player4TimerLayout;
    this.player4TossCard = player4TossCard;
    this.player5 = player5;
    this.player5AutoChunksRootAyout = player5AutoChunksRootAyout;
    this.player5AutoTimerRootAyout = player5AutoTimerRootAyout;
    this.player5AutoplayBox = player5AutoplayBox;
    this.player5AutoplayIcon = player5AutoplayIcon;
    this.player5Box = player5Box;
    this.player5Cards = player5Cards;
    this.player5RootLayout = player5RootLayout;
    this.player5Score = player5Score;
    this.player5TimerLayout = player5TimerLayout;
    this.player5TossCard = player5TossCard;
    this.player6 = player6;
    this.player6AutoChunksRootAyout = player6AutoChunksRootAyout;
    this.player6AutoTimerRootAyout = player6AutoTimerRootAyout;
    this.player6AutoplayBox = player6AutoplayBox;
    this.player6AutoplayIcon = player6AutoplayIcon;
    this.player6Box = player6Box;
    this.player6Cards = player6Cards;
    this.player6RootLayout = player6RootLayout;
    this.player6Score = player6Score;
    this.player6TimerLayout = player6TimerLayout;
    this.player6TossCard = player6TossCard;
    this.playerJoinStatusTv = playerJoinStatusTv;
    this.playersJoinStatusLayout = playersJoinStatusLayout;
    this.prizeTv = prizeTv;
    this.rankTourneyTv = rankTourneyTv;
    this.rebuyTourneyTv = rebuyTourneyTv;
    this.reshuffleView = reshuffleView;
    this.resumeShadow = resumeShadow;
    this.rlCloseCardContainer = rlCloseCardContainer;
    this.rlCloseDeckMainContainer = rlCloseDeckMainContainer;
    this.rlGroupsContainer = rlGroupsContainer;
    this.rlOpenDeck = rlOpenDeck;
    this.rlOpenDiscard = rlOpenDiscard;
    this.rummyView = rummyView;
    this.scView = scView;
    this.searchTableView = searchTableView;
    this.secureBottomView = secureBottomView;
    this.settingsBtn = settingsBtn;
    this.showIv = showIv;
    this.smallRoundBoxPlayer1 = smallRoundBoxPlayer1;
    this.smallRoundBoxPlayer2 = smallRoundBoxPlayer2;
    this.smallRoundBoxPlayer3 = smallRoundBoxPlayer3;
    this.smallRoundBoxPlayer4 = smallRoundBoxPlayer4;
    this.smallRoundBoxPlayer5 = smallRoundBoxPlayer5;
    this.smallRoundBoxPlayer6 = smallRoundBoxPlayer6;
    this.sortCards = sortCards;
    this.splitRjectedView = splitRjectedView;
    this.tableIdTv = tableIdTv;
    this.tableTypeTv = tableTypeTv;
    this.tajLogoIv = tajLogoIv;
    this.tajLogoIv1 = tajLogoIv1;
    this.tajLogoIv2 = tajLogoIv2;
    this.tajLogoIv3 = tajLogoIv3;
    this.tajLogoIv4 = tajLogoIv4;
    this.tidTourneyLabelTv = tidTourneyLabelTv;
    this.tidTourneyTv = tidTourneyTv;
    this.tourneyBar = tourneyBar;
    this.tourneyExpandedLayout = tourneyExpandedLayout;
    this.tourneyPrizeTv = tourneyPrizeTv;
    this.tourneyTypeTv = tourneyTypeTv;
    this.tvAddGame = tvAddGame;
    this.tvDropAndGoLable = tvDropAndGoLable;
    this.tvJokerLabel = tvJokerLabel;
    this.tvLastGameLable = tvLastGameLable;
    this.tvMoreInfoTourney = tvMoreInfoTourney;
    this.userDetailsLayout = userDetailsLayout;
    this.userDiscardDummyLayout = userDiscardDummyLayout;
    this.userTossCard = userTossCard;
    this.winnerView = winnerView;
    this.wrongMeldTv = wrongMeldTv;
  }

  /**
   * Returns the RelativeLayout given to bind. For a binding made by the one-argument inflate, this
   * root has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * layout_* attributes on the layout's top element, so the caller supplies layout params when it
   * adds the root.
   */
  @NonNull
  public static RummyFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and only affects how the root's
   * layout params are created.
   */
  @NonNull
  public static RummyFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the returned view is the layout's own root rather
    // than the parent. A non-null parent still lets the root's layout_* attributes produce fitting
    // layout params.
    View root = inflater.inflate(R.layout.rummy_fragment_game, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind; passing true to
      // inflate would have returned parent instead.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception
    // propagates while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, whether by inflate above or elsewhere, and
   * resolves each required id against it. A normal return means every field of the new instance is
   * non-null.
   */
  @NonNull
  public static RummyFragmentGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed;
    // writing it after the lookup would report the wrong view. The block ends normally only
    // through the return, so control reaches the code after it only when some lookup returned
    // null.
    missingId: {
      // Ids are checked in this fixed order, and the first null stops the lookups. For example, if
      // both bet_tv and wrong_meld_tv are absent, bind stops at bet_tv, never reaches
      // wrong_meld_tv, and the message names bet_tv alone.
      id = R.id.auto_drop_player_iv;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // The result is cast to CheckBox at this assignment, so a view of another class under this
      // id throws ClassCastException rather than taking the missing-view path.
      CheckBox autoDropPlayerIv = rootView.findViewById(id);
      if (autoDropPlayerIv == null) {
        break missingId;
      }

      id = R.id.auto_timer_root_ayout;
      // Included layouts are fetched as plain View, so this step has no narrowing cast; the found
      // view is then handed to the nested binding class.
      View autoTimerRootAyout = rootView.findViewById(id);
      if (autoTimerRootAyout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception it throws leaves this method directly, without reaching the missing-id report
      // below.
      RummyAutoExtraTimeTimerUserBinding binding_autoTimerRootAyout = RummyAutoExtraTimeTimerUserBinding.bind(autoTimerRootAyout);

      id = R.id.autoplay_count_player_2;
      TextView autoplayCountPlayer2 = rootView.findViewById(id);
      if (autoplayCountPlayer2 == null) {
        break missingId;
      }

      id = R.id.autoplay_count_player_3;
      TextView autoplayCountPlayer3 = rootView.findViewById(id);
      if (autoplayCountPlayer3 == null) {
        break missingId;
      }

      id = R.id.autoplay_count_player_4;
      TextView autoplayCountPlayer4 = rootView.findViewById(id);
      if (autoplayCountPlayer4 == null) {
        break missingId;
      }

      id = R.id.autoplay_count_player_5;
      TextView autoplayCountPlayer5 = rootView.findViewById(id);
      if (autoplayCountPlayer5 == null) {
        break missingId;
      }

      id = R.id.autoplay_count_player_6;
      TextView autoplayCountPlayer6 = rootView.findViewById(id);
      if (autoplayCountPlayer6 == null) {
        break missingId;
      }

      id = R.id.balance_tourney_tv;
      TextView balanceTourneyTv = rootView.findViewById(id);
      if (balanceTourneyTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bet_tourney_tv;
      TextView betTourneyTv = rootView.findViewById(id);
      if (betTourneyTv == null) {
        break missingId;
      }

      id = R.id.bet_tv;
      TextView betTv = rootView.findViewById(id);
      if (betTv == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      LinearLayout bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.cb_drop_and_go;
      CheckBox cbDropAndGo = rootView.findViewById(id);
      if (cbDropAndGo == null) {
        break missingId;
      }

      id = R.id.cb_last_game;
      CheckBox cbLastGame = rootView.findViewById(id);
      if (cbLastGame == null) {
        break missingId;
      }

      id = R.id.closed_card_iv;
      ImageView closedCardIv = rootView.findViewById(id);
      if (closedCardIv == null) {
        break missingId;
      }

      id = R.id.closed_card_lable_tv;
      TextView closedCardLableTv = rootView.findViewById(id);
      if (closedCardLableTv == null) {
        break missingId;
      }

      id = R.id.closed_deck_lable_tv;
      TextView closedDeckLableTv = rootView.findViewById(id);
      if (closedDeckLableTv == null) {
        break missingId;
      }

      id = R.id.collapseTourneyInfo;
      ImageView collapseTourneyInfo = rootView.findViewById(id);
      if (collapseTourneyInfo == null) {
        break missingId;
      }

      id = R.id.declare_iv;
      Button declareIv = rootView.findViewById(id);
      if (declareIv == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.drop_player_iv;
      Button dropPlayerIv = rootView.findViewById(id);
      if (dropPlayerIv == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = rootView.findViewById(id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.dummy_open_deck_layout;
      RelativeLayout dummyOpenDeckLayout = rootView.findViewById(id);
      if (dummyOpenDeckLayout == null) {
        break missingId;
      }

      id = R.id.entry_tourney_tv;
      TextView entryTourneyTv = rootView.findViewById(id);
      if (entryTourneyTv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.expandTourneyInfo;
      ImageView expandTourneyInfo = rootView.findViewById(id);
      if (expandTourneyInfo == null) {
        break missingId;
      }

      id = R.id.extra_time_btn;
      ImageView extraTimeBtn = rootView.findViewById(id);
      if (extraTimeBtn == null) {
        break missingId;
      }

      id = R.id.faceDownCards;
      ImageView faceDownCards = rootView.findViewById(id);
      if (faceDownCards == null) {
        break missingId;
      }

      id = R.id.game_deck_layout;
      LinearLayout gameDeckLayout = rootView.findViewById(id);
      if (gameDeckLayout == null) {
        break missingId;
      }

      id = R.id.game_id_tb;
      TextView gameIdTb = rootView.findViewById(id);
      if (gameIdTb == null) {
        break missingId;
      }

      id = R.id.game_level_tv;
      TextView gameLevelTv = rootView.findViewById(id);
      if (gameLevelTv == null) {
        break missingId;
      }

      id = R.id.game_results_view;
      // Fetched as View for the same reason as auto_timer_root_ayout: only the nested binding
      // class inspects it.
      View gameResultsView = rootView.findViewById(id);
      if (gameResultsView == null) {
        break missingId;
      }
      // This nested binding is created before the remaining ids are checked, so it is built even
      // when a later lookup fails; that object is then discarded.
      RummyGameResultsLayoutBinding binding_gameResultsView = RummyGameResultsLayoutBinding.bind(gameResultsView);

      id = R.id.game_room_top_bar;
      LinearLayout gameRoomTopBar = rootView.findViewById(id);
      if (gameRoomTopBar == null) {
        break missingId;
      }

      id = R.id.game_start_time_tv;
      TextView gameStartTimeTv = rootView.findViewById(id);
      if (gameStartTimeTv == null) {
        break missingId;
      }

      id = R.id.game_taj_logo_iv;
      ImageView gameTajLogoIv = rootView.findViewById(id);
      if (gameTajLogoIv == null) {
        break missingId;
      }

      id = R.id.gameid_tourney_label_tv;
      TextView gameidTourneyLabelTv = rootView.findViewById(id);
      if (gameidTourneyLabelTv == null) {
        break missingId;
      }

      id = R.id.gameid_tourney_tv;
      TextView gameidTourneyTv = rootView.findViewById(id);
      if (gameidTourneyTv == null) {
        break missingId;
      }

      id = R.id.group_1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_1_count;
      TextView group1Count = rootView.findViewById(id);
      if (group1Count == null) {
        break missingId;
      }

      id = R.id.group_1_icon;
      ImageView group1Icon = rootView.findViewById(id);
      if (group1Icon == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_2_count;
      TextView group2Count = rootView.findViewById(id);
      if (group2Count == null) {
        break missingId;
      }

      id = R.id.group_2_icon;
      ImageView group2Icon = rootView.findViewById(id);
      if (group2Icon == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_3_count;
      TextView group3Count = rootView.findViewById(id);
      if (group3Count == null) {
        break missingId;
      }

      id = R.id.group_3_icon;
      ImageView group3Icon = rootView.findViewById(id);
      if (group3Icon == null) {
        break missingId;
      }

      id = R.id.group_4;
      LinearLayout group4 = rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group_4_count;
      TextView group4Count = rootView.findViewById(id);
      if (group4Count == null) {
        break missingId;
      }

      id = R.id.group_4_icon;
      ImageView group4Icon = rootView.findViewById(id);
      if (group4Icon == null) {
        break missingId;
      }

      id = R.id.group_5;
      LinearLayout group5 = rootView.findViewById(id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group_5_count;
      TextView group5Count = rootView.findViewById(id);
      if (group5Count == null) {
        break missingId;
      }

      id = R.id.group_5_icon;
      ImageView group5Icon = rootView.findViewById(id);
      if (group5Icon == null) {
        break missingId;
      }

      id = R.id.group_6;
      LinearLayout group6 = rootView.findViewById(id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group_6_count;
      TextView group6Count = rootView.findViewById(id);
      if (group6Count == null) {
        break missingId;
      }

      id = R.id.group_6_icon;
      ImageView group6Icon = rootView.findViewById(id);
      if (group6Icon == null) {
        break missingId;
      }

      id = R.id.group_7;
      LinearLayout group7 = rootView.findViewById(id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group_7_count;
      TextView group7Count = rootView.findViewById(id);
      if (group7Count == null) {
        break missingId;
      }

      id = R.id.group_7_icon;
      ImageView group7Icon = rootView.findViewById(id);
      if (group7Icon == null) {
        break missingId;
      }

      id = R.id.group_8;
      LinearLayout group8 = rootView.findViewById(id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group_8_count;
      TextView group8Count = rootView.findViewById(id);
      if (group8Count == null) {
        break missingId;
      }

      id = R.id.group_8_icon;
      ImageView group8Icon = rootView.findViewById(id);
      if (group8Icon == null) {
        break missingId;
      }

      id = R.id.inner_content_frame;
      FrameLayout innerContentFrame = rootView.findViewById(id);
      if (innerContentFrame == null) {
        break missingId;
      }

      id = R.id.iv_balance_icon;
      ImageView ivBalanceIcon = rootView.findViewById(id);
      if (ivBalanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_bet_icon;
      ImageView ivBetIcon = rootView.findViewById(id);
      if (ivBetIcon == null) {
        break missingId;
      }

      id = R.id.iv_rdl_logo;
      ImageView ivRdlLogo = rootView.findViewById(id);
      if (ivRdlLogo == null) {
        break missingId;
      }

      id = R.id.iv_table;
      ImageView ivTable = rootView.findViewById(id);
      if (ivTable == null) {
        break missingId;
      }

      id = R.id.jokerImageView;
      ImageView jokerImageView = rootView.findViewById(id);
      if (jokerImageView == null) {
        break missingId;
      }

      id = R.id.last_game_layout;
      LinearLayout lastGameLayout = rootView.findViewById(id);
      if (lastGameLayout == null) {
        break missingId;
      }

      id = R.id.last_game_layout_root;
      RelativeLayout lastGameLayoutRoot = rootView.findViewById(id);
      if (lastGameLayoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_resume_game;
      View layoutResumeGame = rootView.findViewById(id);
      if (layoutResumeGame == null) {
        break missingId;
      }
      // Wraps the resume-game view once it is known to be non-null.
      RummyLayoutResumeGameBinding binding_layoutResumeGame = RummyLayoutResumeGameBinding.bind(layoutResumeGame);

      id = R.id.level_number_tv;
      TextView levelNumberTv = rootView.findViewById(id);
      if (levelNumberTv == null) {
        break missingId;
      }

      id = R.id.level_number_tv_label;
      TextView levelNumberTvLabel = rootView.findViewById(id);
      if (levelNumberTvLabel == null) {
        break missingId;
      }

      id = R.id.levelTimerLayout;
      LinearLayout levelTimerLayout = rootView.findViewById(id);
      if (levelTimerLayout == null) {
        break missingId;
      }

      id = R.id.levelTimerValue;
      TextView levelTimerValue = rootView.findViewById(id);
      if (levelTimerValue == null) {
        break missingId;
      }

      id = R.id.levelTimerValueLebel;
      TextView levelTimerValueLebel = rootView.findViewById(id);
      if (levelTimerValueLebel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_drop_go_checkbox;
      LinearLayout llDropGoCheckbox = rootView.findViewById(id);
      if (llDropGoCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_last_game_checkbox;
      LinearLayout llLastGameCheckbox = rootView.findViewById(id);
      if (llLastGameCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_lavel_timer_level;
      LinearLayout llLavelTimerLevel = rootView.findViewById(id);
      if (llLavelTimerLevel == null) {
        break missingId;
      }

      id = R.id.ll_lavel_timer_time;
      LinearLayout llLavelTimerTime = rootView.findViewById(id);
      if (llLavelTimerTime == null) {
        break missingId;
      }

      id = R.id.ll_rummy_view_container;
      // The cast target here is ConstraintLayout, not LinearLayout, which ties this lookup to the
      // element class the layout declares under ll_rummy_view_container.
      ConstraintLayout llRummyViewContainer = rootView.findViewById(id);
      if (llRummyViewContainer == null) {
        break missingId;
      }

      id = R.id.ll_tourney_top_bar;
      LinearLayout llTourneyTopBar = rootView.findViewById(id);
      if (llTourneyTopBar == null) {
        break missingId;
      }

      id = R.id.lobby_back_btn;
      ImageView lobbyBackBtn = rootView.findViewById(id);
      if (lobbyBackBtn == null) {
        break missingId;
      }

      id = R.id.meld_cards_view;
      View meldCardsView = rootView.findViewById(id);
      if (meldCardsView == null) {
        break missingId;
      }
      // Wraps the meld-cards view in RummyMeldCardViewBinding.
      RummyMeldCardViewBinding binding_meldCardsView = RummyMeldCardViewBinding.bind(meldCardsView);

      id = R.id.normal_game_bar;
      RelativeLayout normalGameBar = rootView.findViewById(id);
      if (normalGameBar == null) {
        break missingId;
      }

      id = R.id.open_deck_card_iv;
      ImageView openDeckCardIv = rootView.findViewById(id);
      if (openDeckCardIv == null) {
        break missingId;
      }

      id = R.id.open_deck_lable_tv;
      TextView openDeckLableTv = rootView.findViewById(id);
      if (openDeckLableTv == null) {
        break missingId;
      }

      id = R.id.open_jocker_iv;
      ImageView openJockerIv = rootView.findViewById(id);
      if (openJockerIv == null) {
        break missingId;
      }

      id = R.id.phone_iv2;
      ImageView phoneIv2 = rootView.findViewById(id);
      if (phoneIv2 == null) {
        break missingId;
      }

      id = R.id.phone_iv3;
      ImageView phoneIv3 = rootView.findViewById(id);
      if (phoneIv3 == null) {
        break missingId;
      }

      id = R.id.phone_iv4;
      ImageView phoneIv4 = rootView.findViewById(id);
      if (phoneIv4 == null) {
        break missingId;
      }

      id = R.id.phone_iv5;
      ImageView phoneIv5 = rootView.findViewById(id);
      if (phoneIv5 == null) {
        break missingId;
      }

      id = R.id.phone_iv6;
      ImageView phoneIv6 = rootView.findViewById(id);
      if (phoneIv6 == null) {
        break missingId;
      }

      // Player 1 gets only this root layout plus small_round_box_player_1, while players 2 to 6
      // each get a full run of lookups starting at player_N.
      id = R.id.player_1_root_layout;
      RelativeLayout player1RootLayout = rootView.findViewById(id);
      if (player1RootLayout == null) {
        break missingId;
      }

      // For players 2, 3, 5 and 6, the lookups run: container, chunks binding, extra-time timer
      // binding, autoplay box, autoplay icon, player box binding, cards, root layout, score, timer
      // box binding, toss card.
      id = R.id.player_2;
      LinearLayout player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player_2_auto_chunks_root_ayout;
      View player2AutoChunksRootAyout = rootView.findViewById(id);
      if (player2AutoChunksRootAyout == null) {
        break missingId;
      }
      // Each player slot gets its own RummyAutoTimerChunksLayoutBinding instance, built from that
      // slot's view.
      RummyAutoTimerChunksLayoutBinding binding_player2AutoChunksRootAyout = RummyAutoTimerChunksLayoutBinding.bind(player2AutoChunksRootAyout);

      id = R.id.player_2_auto_timer_root_ayout;
      View player2AutoTimerRootAyout = rootView.findViewById(id);
      if (player2AutoTimerRootAyout == null) {
        break missingId;
      }
      // A separate RummyAutoExtraTimeTimerBinding is built for each of players 2 to 6.
      RummyAutoExtraTimeTimerBinding binding_player2AutoTimerRootAyout = RummyAutoExtraTimeTimerBinding.bind(player2AutoTimerRootAyout);

      id = R.id.player_2_autoplay_box;
      LinearLayout player2AutoplayBox = rootView.findViewById(id);
      if (player2AutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_2_autoplay_icon;
      ImageView player2AutoplayIcon = rootView.findViewById(id);
      if (player2AutoplayIcon == null) {
        break missingId;
      }

      id = R.id.player_2_box;
      View player2Box = rootView.findViewById(id);
      if (player2Box == null) {
        break missingId;
      }
      // Player box bindings are built per slot, so each one sees only the children of its own
      // player_N_box view.
      RummyPlayerBoxBinding binding_player2Box = RummyPlayerBoxBinding.bind(player2Box);

      id = R.id.player_2_cards;
      ImageView player2Cards = rootView.findViewById(id);
      if (player2Cards == null) {
        break missingId;
      }

      id = R.id.player_2_root_layout;
      RelativeLayout player2RootLayout = rootView.findViewById(id);
      if (player2RootLayout == null) {
        break missingId;
      }

      id = R.id.player_2_score;
      TextView player2Score = rootView.findViewById(id);
      if (player2Score == null) {
        break missingId;
      }

      id = R.id.player_2_timer_layout;
      View player2TimerLayout = rootView.findViewById(id);
      if (player2TimerLayout == null) {
        break missingId;
      }
      // Timer box binding for player 2, built from player_2_timer_layout.
      RummyPlayerTimerBoxBinding binding_player2TimerLayout = RummyPlayerTimerBoxBinding.bind(player2TimerLayout);

      id = R.id.player_2_toss_card;
      ImageView player2TossCard = rootView.findViewById(id);
      if (player2TossCard == null) {
        break missingId;
      }

      id = R.id.player_3;
      LinearLayout player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player_3_auto_chunks_root_ayout;
      View player3AutoChunksRootAyout = rootView.findViewById(id);
      if (player3AutoChunksRootAyout == null) {
        break missingId;
      }
      // Same chunks wrapping as player 2, applied to player 3's view.
      RummyAutoTimerChunksLayoutBinding binding_player3AutoChunksRootAyout = RummyAutoTimerChunksLayoutBinding.bind(player3AutoChunksRootAyout);

      id = R.id.player_3_auto_timer_root_ayout;
      View player3AutoTimerRootAyout = rootView.findViewById(id);
      if (player3AutoTimerRootAyout == null) {
        break missingId;
      }
      // Same extra-time timer wrapping, applied to player 3.
      RummyAutoExtraTimeTimerBinding binding_player3AutoTimerRootAyout = RummyAutoExtraTimeTimerBinding.bind(player3AutoTimerRootAyout);

      id = R.id.player_3_autoplay_box;
      LinearLayout player3AutoplayBox = rootView.findViewById(id);
      if (player3AutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_3_autoplay_icon;
      ImageView player3AutoplayIcon = rootView.findViewById(id);
      if (player3AutoplayIcon == null) {
        break missingId;
      }

      id = R.id.player_3_box;
      View player3Box = rootView.findViewById(id);
      if (player3Box == null) {
        break missingId;
      }
      // Player box binding for player 3.
      RummyPlayerBoxBinding binding_player3Box = RummyPlayerBoxBinding.bind(player3Box);

      id = R.id.player_3_cards;
      ImageView player3Cards = rootView.findViewById(id);
      if (player3Cards == null) {
        break missingId;
      }

      id = R.id.player_3_root_layout;
      RelativeLayout player3RootLayout = rootView.findViewById(id);
      if (player3RootLayout == null) {
        break missingId;
      }

      id = R.id.player_3_score;
      TextView player3Score = rootView.findViewById(id);
      if (player3Score == null) {
        break missingId;
      }

      id = R.id.player_3_timer_layout;
      View player3TimerLayout = rootView.findViewById(id);
      if (player3TimerLayout == null) {
        break missingId;
      }
      // Timer box binding for player 3.
      RummyPlayerTimerBoxBinding binding_player3TimerLayout = RummyPlayerTimerBoxBinding.bind(player3TimerLayout);

      id = R.id.player_3_toss_card;
      ImageView player3TossCard = rootView.findViewById(id);
      if (player3TossCard == null) {
        break missingId;
      }

      id = R.id.player_4;
      LinearLayout player4 = rootView.findViewById(id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.player_4_auto_chunks_root_ayout;
      View player4AutoChunksRootAyout = rootView.findViewById(id);
      if (player4AutoChunksRootAyout == null) {
        break missingId;
      }
      RummyAutoTimerChunksLayoutBinding binding_player4AutoChunksRootAyout = RummyAutoTimerChunksLayoutBinding.bind(player4AutoChunksRootAyout);

      id = R.id.player_4_auto_timer_root_ayout;
      View player4AutoTimerRootAyout = rootView.findViewById(id);
      if (player4AutoTimerRootAyout == null) {
        break missingId;
      }
      RummyAutoExtraTimeTimerBinding binding_player4AutoTimerRootAyout = RummyAutoExtraTimeTimerBinding.bind(player4AutoTimerRootAyout);

      id = R.id.player_4_autoplay_box;
      LinearLayout player4AutoplayBox = rootView.findViewById(id);
      if (player4AutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_4_autoplay_icon;
      ImageView player4AutoplayIcon = rootView.findViewById(id);
      if (player4AutoplayIcon == null) {
        break missingId;
      }

      // In player 4's sequence, the lookup goes straight from this box to player_4_root_layout; no
      // player_4_cards id is requested.
      id = R.id.player_4_box;
      View player4Box = rootView.findViewById(id);
      if (player4Box == null) {
        break missingId;
      }
      // Player box binding for player 4; the next lookup is the root layout, not a cards view.
      RummyPlayerBoxBinding binding_player4Box = RummyPlayerBoxBinding.bind(player4Box);

      id = R.id.player_4_root_layout;
      RelativeLayout player4RootLayout = rootView.findViewById(id);
      if (player4RootLayout == null) {
        break missingId;
      }

      id = R.id.player_4_score;
      TextView player4Score = rootView.findViewById(id);
      if (player4Score == null) {
        break missingId;
      }

      id = R.id.player_4_timer_layout;
      View player4TimerLayout = rootView.findViewById(id);
      if (player4TimerLayout == null) {
        break missingId;
      }
      RummyPlayerTimerBoxBinding binding_player4TimerLayout = RummyPlayerTimerBoxBinding.bind(player4TimerLayout);

      id = R.id.player_4_toss_card;
      ImageView player4TossCard = rootView.findViewById(id);
      if (player4TossCard == null) {
        break missingId;
      }

      id = R.id.player_5;
      LinearLayout player5 = rootView.findViewById(id);
      if (player5 == null) {
        break missingId;
      }

      id = R.id.player_5_auto_chunks_root_ayout;
      View player5AutoChunksRootAyout = rootView.findViewById(id);
      if (player5AutoChunksRootAyout == null) {
        break missingId;
      }
      RummyAutoTimerChunksLayoutBinding binding_player5AutoChunksRootAyout = RummyAutoTimerChunksLayoutBinding.bind(player5AutoChunksRootAyout);

      id = R.id.player_5_auto_timer_root_ayout;
      View player5AutoTimerRootAyout = rootView.findViewById(id);
      if (player5AutoTimerRootAyout == null) {
        break missingId;
      }
      RummyAutoExtraTimeTimerBinding binding_player5AutoTimerRootAyout = RummyAutoExtraTimeTimerBinding.bind(player5AutoTimerRootAyout);

      id = R.id.player_5_autoplay_box;
      LinearLayout player5AutoplayBox = rootView.findViewById(id);
      if (player5AutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_5_autoplay_icon;
      ImageView player5AutoplayIcon = rootView.findViewById(id);
      if (player5AutoplayIcon == null) {
        break missingId;
      }

      id = R.id.player_5_box;
      View player5Box = rootView.findViewById(id);
      if (player5Box == null) {
        break missingId;
      }
      // Player box binding for player 5.
      RummyPlayerBoxBinding binding_player5Box = RummyPlayerBoxBinding.bind(player5Box);

      id = R.id.player_5_cards;
      ImageView player5Cards = rootView.findViewById(id);
      if (player5Cards == null) {
        break missingId;
      }

      id = R.id.player_5_root_layout;
      RelativeLayout player5RootLayout = rootView.findViewById(id);
      if (player5RootLayout == null) {
        break missingId;
      }

      id = R.id.player_5_score;
      TextView player5Score = rootView.findViewById(id);
      if (player5Score == null) {
        break missingId;
      }

      id = R.id.player_5_timer_layout;
      View player5TimerLayout = rootView.findViewById(id);
      if (player5TimerLayout == null) {
        break missingId;
      }
      RummyPlayerTimerBoxBinding binding_player5TimerLayout = RummyPlayerTimerBoxBinding.bind(player5TimerLayout);

      id = R.id.player_5_toss_card;
      ImageView player5TossCard = rootView.findViewById(id);
      if (player5TossCard == null) {
        break missingId;
      }

      id = R.id.player_6;
      LinearLayout player6 = rootView.findViewById(id);
      if (player6 == null) {
        break missingId;
      }

      id = R.id.player_6_auto_chunks_root_ayout;
      View player6AutoChunksRootAyout = rootView.findViewById(id);
      if (player6AutoChunksRootAyout == null) {
        break missingId;
      }
      RummyAutoTimerChunksLayoutBinding binding_player6AutoChunksRootAyout = RummyAutoTimerChunksLayoutBinding.bind(player6AutoChunksRootAyout);

      id = R.id.player_6_auto_timer_root_ayout;
      View player6AutoTimerRootAyout = rootView.findViewById(id);
      if (player6AutoTimerRootAyout == null) {
        break missingId;
      }
      RummyAutoExtraTimeTimerBinding binding_player6AutoTimerRootAyout = RummyAutoExtraTimeTimerBinding.bind(player6AutoTimerRootAyout);

      id = R.id.player_6_autoplay_box;
      LinearLayout player6AutoplayBox = rootView.findViewById(id);
      if (player6AutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_6_autoplay_icon;
      ImageView player6AutoplayIcon = rootView.findViewById(id);
      if (player6AutoplayIcon == null) {
        break missingId;
      }

      id = R.id.player_6_box;
      View player6Box = rootView.findViewById(id);
      if (player6Box == null) {
        break missingId;
      }
      // Player box binding for player 6, the last per-player nested binding before the tourney and
      // table ids.
      RummyPlayerBoxBinding binding_player6Box = RummyPlayerBoxBinding.bind(player6Box);

      id = R.id.player_6_cards;
      ImageView player6Cards = rootView.findViewById(id);
      if (player6Cards == null) {
        break missingId;
      }

      id = R.id.player_6_root_layout;
      RelativeLayout player6RootLayout = rootView.findViewById(id);
      if (player6RootLayout == null) {
        break missingId;
      }

      id = R.id.player_6_score;
      TextView player6Score = rootView.findViewById(id);
      if (player6Score == null) {
        break missingId;
      }

      id = R.id.player_6_timer_layout;
      View player6TimerLayout = rootView.findViewById(id);
      if (player6TimerLayout == null) {
        break missingId;
      }
      RummyPlayerTimerBoxBinding binding_player6TimerLayout = RummyPlayerTimerBoxBinding.bind(player6TimerLayout);

      id = R.id.player_6_toss_card;
      ImageView player6TossCard = rootView.findViewById(id);
      if (player6TossCard == null) {
        break missingId;
      }

      id = R.id.player_join_status_tv;
      TextView playerJoinStatusTv = rootView.findViewById(id);
      if (playerJoinStatusTv == null) {
        break missingId;
      }

      id = R.id.players_join_status_layout;
      LinearLayout playersJoinStatusLayout = rootView.findViewById(id);
      if (playersJoinStatusLayout == null) {
        break missingId;
      }

      id = R.id.prize_tv;
      TextView prizeTv = rootView.findViewById(id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.rank_tourney_tv;
      TextView rankTourneyTv = rootView.findViewById(id);
      if (rankTourneyTv == null) {
        break missingId;
      }

      id = R.id.rebuy_tourney_tv;
      TextView rebuyTourneyTv = rootView.findViewById(id);
      if (rebuyTourneyTv == null) {
        break missingId;
      }

      id = R.id.reshuffle_view;
      View reshuffleView = rootView.findViewById(id);
      if (reshuffleView == null) {
        break missingId;
      }
      // First of two RummyDialogGenericBinding instances; the second is built from
      // split_rjected_view.
      RummyDialogGenericBinding binding_reshuffleView = RummyDialogGenericBinding.bind(reshuffleView);

      id = R.id.resumeShadow;
      // Kept as View with no narrowing, so any widget class under resumeShadow passes this step.
      View resumeShadow = rootView.findViewById(id);
      if (resumeShadow == null) {
        break missingId;
      }

      id = R.id.rl_close_card_container;
      RelativeLayout rlCloseCardContainer = rootView.findViewById(id);
      if (rlCloseCardContainer == null) {
        break missingId;
      }

      id = R.id.rl_close_deck_main_container;
      RelativeLayout rlCloseDeckMainContainer = rootView.findViewById(id);
      if (rlCloseDeckMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_groups_container;
      RelativeLayout rlGroupsContainer = rootView.findViewById(id);
      if (rlGroupsContainer == null) {
        break missingId;
      }

      id = R.id.rl_open_deck;
      RelativeLayout rlOpenDeck = rootView.findViewById(id);
      if (rlOpenDeck == null) {
        break missingId;
      }

      id = R.id.rl_open_discard;
      RelativeLayout rlOpenDiscard = rootView.findViewById(id);
      if (rlOpenDiscard == null) {
        break missingId;
      }

      id = R.id.rummy_view;
      // The cast to the custom RummyView happens at this assignment, so the layout must declare
      // that class or a subclass of it.
      RummyView rummyView = rootView.findViewById(id);
      if (rummyView == null) {
        break missingId;
      }

      id = R.id.sc_view;
      View scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }
      // Wraps sc_view in SmartCorrectionLayoutBinding.
      SmartCorrectionLayoutBinding binding_scView = SmartCorrectionLayoutBinding.bind(scView);

      id = R.id.search_table_view;
      View searchTableView = rootView.findViewById(id);
      if (searchTableView == null) {
        break missingId;
      }
      // Builds a RummyDialogLeaveTableBinding from search_table_view.
      RummyDialogLeaveTableBinding binding_searchTableView = RummyDialogLeaveTableBinding.bind(searchTableView);

      id = R.id.secure_bottom_view;
      LinearLayout secureBottomView = rootView.findViewById(id);
      if (secureBottomView == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageView settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.show_iv;
      Button showIv = rootView.findViewById(id);
      if (showIv == null) {
        break missingId;
      }

      id = R.id.small_round_box_player_1;
      LinearLayout smallRoundBoxPlayer1 = rootView.findViewById(id);
      if (smallRoundBoxPlayer1 == null) {
        break missingId;
      }

      id = R.id.small_round_box_player_2;
      LinearLayout smallRoundBoxPlayer2 = rootView.findViewById(id);
      if (smallRoundBoxPlayer2 == null) {
        break missingId;
      }

      id = R.id.small_round_box_player_3;
      LinearLayout smallRoundBoxPlayer3 = rootView.findViewById(id);
      if (smallRoundBoxPlayer3 == null) {
        break missingId;
      }

      id = R.id.small_round_box_player_4;
      LinearLayout smallRoundBoxPlayer4 = rootView.findViewById(id);
      if (smallRoundBoxPlayer4 == null) {
        break missingId;
      }

      id = R.id.small_round_box_player_5;
      LinearLayout smallRoundBoxPlayer5 = rootView.findViewById(id);
      if (smallRoundBoxPlayer5 == null) {
        break missingId;
      }

      id = R.id.small_round_box_player_6;
      LinearLayout smallRoundBoxPlayer6 = rootView.findViewById(id);
      if (smallRoundBoxPlayer6 == null) {
        break missingId;
      }

      id = R.id.sort_cards;
      Button sortCards = rootView.findViewById(id);
      if (sortCards == null) {
        break missingId;
      }

      id = R.id.split_rjected_view;
      View splitRjectedView = rootView.findViewById(id);
      if (splitRjectedView == null) {
        break missingId;
      }
      // Second RummyDialogGenericBinding, independent of the one from reshuffle_view.
      RummyDialogGenericBinding binding_splitRjectedView = RummyDialogGenericBinding.bind(splitRjectedView);

      id = R.id.table_id_tv;
      TextView tableIdTv = rootView.findViewById(id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.table_type_tv;
      TextView tableTypeTv = rootView.findViewById(id);
      if (tableTypeTv == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv;
      ImageView tajLogoIv = rootView.findViewById(id);
      if (tajLogoIv == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_1;
      ImageView tajLogoIv1 = rootView.findViewById(id);
      if (tajLogoIv1 == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_2;
      ImageView tajLogoIv2 = rootView.findViewById(id);
      if (tajLogoIv2 == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_3;
      ImageView tajLogoIv3 = rootView.findViewById(id);
      if (tajLogoIv3 == null) {
        break missingId;
      }

      id = R.id.taj_logo_iv_4;
      ImageView tajLogoIv4 = rootView.findViewById(id);
      if (tajLogoIv4 == null) {
        break missingId;
      }

      id = R.id.tid_tourney_label_tv;
      TextView tidTourneyLabelTv = rootView.findViewById(id);
      if (tidTourneyLabelTv == null) {
        break missingId;
      }

      id = R.id.tid_tourney_tv;
      TextView tidTourneyTv = rootView.findViewById(id);
      if (tidTourneyTv == null) {
        break missingId;
      }

      id = R.id.tourneyBar;
      RelativeLayout tourneyBar = rootView.findViewById(id);
      if (tourneyBar == null) {
        break missingId;
      }

      id = R.id.tourney_expanded_layout;
      LinearLayout tourneyExpandedLayout = rootView.findViewById(id);
      if (tourneyExpandedLayout == null) {
        break missingId;
      }

      id = R.id.tourney_prize_tv;
      TextView tourneyPrizeTv = rootView.findViewById(id);
      if (tourneyPrizeTv == null) {
        break missingId;
      }

      id = R.id.tourney_type_tv;
      TextView tourneyTypeTv = rootView.findViewById(id);
      if (tourneyTypeTv == null) {
        break missingId;
      }

      id = R.id.tvAddGame;
      TextView tvAddGame = rootView.findViewById(id);
      if (tvAddGame == null) {
        break missingId;
      }

      id = R.id.tv_drop_and_go_lable;
      TextView tvDropAndGoLable = rootView.findViewById(id);
      if (tvDropAndGoLable == null) {
        break missingId;
      }

      id = R.id.tv_joker_label;
      // Cast to RummyVerticalTextView at this assignment; a plain TextView under tv_joker_label
      // would throw ClassCastException here.
      RummyVerticalTextView tvJokerLabel = rootView.findViewById(id);
      if (tvJokerLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_game_lable;
      TextView tvLastGameLable = rootView.findViewById(id);
      if (tvLastGameLable == null) {
        break missingId;
      }

      id = R.id.tv_more_info_tourney;
      TextView tvMoreInfoTourney = rootView.findViewById(id);
      if (tvMoreInfoTourney == null) {
        break missingId;
      }

      id = R.id.user_details_layout;
      View userDetailsLayout = rootView.findViewById(id);
      if (userDetailsLayout == null) {
        break missingId;
      }
      // Wraps user_details_layout in RummyPlayerBoxUserBinding rather than the
      // RummyPlayerBoxBinding used for the other player boxes.
      RummyPlayerBoxUserBinding binding_userDetailsLayout = RummyPlayerBoxUserBinding.bind(userDetailsLayout);

      id = R.id.user_discard_dummy_layout;
      RelativeLayout userDiscardDummyLayout = rootView.findViewById(id);
      if (userDiscardDummyLayout == null) {
        break missingId;
      }

      id = R.id.user_toss_card;
      ImageView userTossCard = rootView.findViewById(id);
      if (userTossCard == null) {
        break missingId;
      }

      id = R.id.winner_view;
      View winnerView = rootView.findViewById(id);
      if (winnerView == null) {
        break missingId;
      }
      // Last nested binding; only the wrong_meld_tv lookup follows it.
      RummyDialogWinnerBinding binding_winnerView = RummyDialogWinnerBinding.bind(winnerView);

      id = R.id.wrong_meld_tv;
      TextView wrongMeldTv = rootView.findViewById(id);
      if (wrongMeldTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a RelativeLayout. The arguments are positional and must line up one for one with the
      // constructor's parameters, with each nested binding passed in place of its raw view.
      return new RummyFragmentGameBinding((RelativeLayout) rootView, autoDropPlayerIv,
          binding_autoTimerRootAyout, autoplayCountPlayer2, autoplayCountPlayer3,
          autoplayCountPlayer4, autoplayCountPlayer5, autoplayCountPlayer6, balanceTourneyTv,
          balanceTv, betTourneyTv, betTv, bottomActions, cbDropAndGo, cbLastGame, closedCardIv,
          closedCardLableTv, closedDeckLableTv, collapseTourneyInfo, declareIv, dialogLayout,
          dropPlayerIv, dummyLayout, dummyOpenDeckLayout, entryTourneyTv, exitBtn, expandTourneyInfo,
          extraTimeBtn, faceDownCards, gameDeckLayout, gameIdTb, gameLevelTv, binding_gameResultsView,
          gameRoomTopBar, gameStartTimeTv, gameTajLogoIv, gameidTourneyLabelTv, gameidTourneyTv,
          group1, group1Count, group1Icon, group2, group2Count, group2Icon, group3, group3Count,
          group3Icon, group4, group4Count, group4Icon, group5, group5Count, group5Icon, group6,
          group6Count, group6Icon, group7, group7Count, group7Icon, group8, group8Count, group8Icon,
          innerContentFrame, ivBalanceIcon, ivBetIcon, ivRdlLogo, ivTable, jokerImageView,
          lastGameLayout, lastGameLayoutRoot, binding_layoutResumeGame, levelNumberTv,
          levelNumberTvLabel, levelTimerLayout, levelTimerValue, levelTimerValueLebel, linearLayout,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, llBottomBar, llDropGoCheckbox,
          llLastGameCheckbox, llLavelTimerLevel, llLavelTimerTime, llRummyViewContainer,
          llTourneyTopBar, lobbyBackBtn, binding_meldCardsView, normalGameBar, openDeckCardIv,
          openDeckLableTv, openJockerIv, phoneIv2, phoneIv3, phoneIv4, phoneIv5, phoneIv6,
          player1RootLayout, player2, binding_player2AutoChunksRootAyout,
          binding_player2AutoTimerRootAyout, player2AutoplayBox, player2AutoplayIcon,
          binding_player2Box, player2Cards, player2RootLayout, player2Score, binding_player2TimerLayout,
          player2TossCard, player3, binding_player3AutoChunksRootAyout,
          binding_player3AutoTimerRootAyout, player3AutoplayBox, player3AutoplayIcon,
          binding_player3Box, player3Cards, player3RootLayout, player3Score, binding_player3TimerLayout,
          player3TossCard, player4, binding_player4AutoChunksRootAyout,
          binding_player4AutoTimerRootAyout, player4AutoplayBox, player4AutoplayIcon,
          binding_player4Box, player4RootLayout, player4Score, binding_player4TimerLayout,
          player4TossCard, player5, binding_player5AutoChunksRootAyout,
          binding_player5AutoTimerRootAyout, player5AutoplayBox, player5AutoplayIcon,
          binding_player5Box, player5Cards, player5RootLayout, player5Score, binding_player5TimerLayout,
          player5TossCard, player6, binding_player6AutoChunksRootAyout,
          binding_player6AutoTimerRootAyout, player6AutoplayBox, player6AutoplayIcon,
          binding_player6Box, player6Cards, player6RootLayout, player6Score, binding_player6TimerLayout,
          player6TossCard, playerJoinStatusTv, playersJoinStatusLayout, prizeTv, rankTourneyTv,
          rebuyTourneyTv, binding_reshuffleView, resumeShadow, rlCloseCardContainer,
          rlCloseDeckMainContainer, rlGroupsContainer, rlOpenDeck, rlOpenDiscard, rummyView,
          binding_scView, binding_searchTableView, secureBottomView, settingsBtn, showIv,
          smallRoundBoxPlayer1, smallRoundBoxPlayer2, smallRoundBoxPlayer3, smallRoundBoxPlayer4,
          smallRoundBoxPlayer5, smallRoundBoxPlayer6, sortCards, binding_splitRjectedView,
          tableIdTv, tableTypeTv, tajLogoIv, tajLogoIv1, tajLogoIv2, tajLogoIv3, tajLogoIv4,
          tidTourneyLabelTv, tidTourneyTv, tourneyBar, tourneyExpandedLayout, tourneyPrizeTv,
          tourneyTypeTv, tvAddGame, tvDropAndGoLable, tvJokerLabel, tvLastGameLable, tvMoreInfoTourney,
          binding_userDetailsLayout, userDiscardDummyLayout, userTossCard, binding_winnerView,
          wrongMeldTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing bet_tv gives a name ending in :id/bet_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view of any kind surfaces as this one NullPointerException type, and both inflate
    // overloads pass it on unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
