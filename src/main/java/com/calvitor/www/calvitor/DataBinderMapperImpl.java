/*
 * Maps layout resource ids to the binding classes that wrap their inflated views, turning a view
 * and its layout id into a typed ViewDataBinding. A static SparseIntArray translates each R.layout
 * id into a dense number from 1 to 226. Both getDataBinder overloads switch on that number,
 * compare the root view's tag with the one "layout/<name>_0" string it accepts, and construct the
 * matching binding class. getLayoutId runs the other way, from a tag back to an R.layout id, by
 * reflection on R.layout plus a membership check against the same map. convertBrIdToString names
 * bindable ids by their position in a fixed array, and collectDependencies returns two further
 * mappers from other packages. Adding a binding keeps four places in step: an import, a map entry,
 * a case in the single-view switch and, for layouts bound from an array of views, a case in the
 * array switch.
 */
package com.calvitor.www.calvitor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.databinding.ActivityBottomNavigationBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityCarromBoardBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityCarromLobbyBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityCarromMainBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityCarromPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityCarromWinningBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityChessBoardBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityChessLobbyBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityChessWinningBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityEditProfileBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityFindingPeopleBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityGameBoardBackupBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityGameBoardBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityGameHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityGameWinningBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityHistoricQuizPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityHousieHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityHousiePlayBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityHousiePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityHousieStartBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityHousieWinnerBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityImgFullScreenBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityInvitePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityInvitedFriendsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityKycDashboardBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityKycNewBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityKycVerificationBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityLeaderBoardDetailsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityLoginV2BindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityLudoLobbyBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityLudoPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityLudoWinningBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityMainChessBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityMainLudoBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityMainSheepBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityNotificationNewBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityOtpv2BindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityPaymentOptionsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityPrivatePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityProfileOpponentBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityQuestionsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityQuizMainPageBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityQuizPlayertandingsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityQuizResultBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityQuizViewStandingsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityRaiseTicketBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityRazorPayBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityRegisterEmailBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityRegisterWithPhoneBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityRewardsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityRummyBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySheepFightResultBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySheepGameBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySheepLobbyBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySingleFeedBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySnakeLeaderboardBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySnakeLobbyBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySnakeResultBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivitySoccersPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityStateWarningBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityStickCricketHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityStickCricketLeaderboardBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityTicketHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityTicketInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityTournPotsAllBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityUpiBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityVideoPlayerBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityWalkthroughBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterCarromPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterCategoriesNewBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterChessPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterCompletedGameHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterFindingPlayerItemBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterGameHistoryChildBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterGameSuggestionLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterGamesLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterGamesLayoutGridBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterLeaderboardWinSchemeBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterLudoOpponentsBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterLudoPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterLudoPotsNewBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterNewPotJoinedMysquadBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterOnlineQuizViewStandingBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPalyerstatsBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPlayerScoreBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPlayerStandingBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPotJoinCouponBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPotsNewBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPotsNewSingleViewBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterPromotionalNotificationBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterQuizResultBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterReferralUsersBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterSoccersPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterSpeedLudoInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterStickCricketGameHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterStickCricketStandingBindingImpl;
import com.calvitor.www.calvitor.databinding.AdapterWalletOptionsBindingImpl;
import com.calvitor.www.calvitor.databinding.BifurcationLeaderBoardBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomCouponLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomSheetLeaderboardInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomSheetReferEarnBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomsheetCarromRulesBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomsheetLiveFantasyT20OdiRulesBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomsheetLudoRulesBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomsheetShareBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomsheetSoccersRulesBindingImpl;
import com.calvitor.www.calvitor.databinding.BottomsheetSpeedludoRulesBindingImpl;
import com.calvitor.www.calvitor.databinding.BridgeListTitleBindingImpl;
import com.calvitor.www.calvitor.databinding.BridgeMiscLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.BridgeUpcomingMatchesBindingImpl;
import com.calvitor.www.calvitor.databinding.CarromResultRowBindingImpl;
import com.calvitor.www.calvitor.databinding.ConfirmPopupBottomSheetBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomChatRecievedBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomChatSendBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomCouponLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomDropDownBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomEmojiLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomFocusCardsBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomGameSsLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomJoinCountSelectionBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomLeagueModeTabsBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomPopupWindowBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomSheepPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomSocialBridgeBindingImpl;
import com.calvitor.www.calvitor.databinding.CustomWhatsNewBindingImpl;
import com.calvitor.www.calvitor.databinding.DefaultLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogBottomSheetBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogChessInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogDownloadPromptBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogHousieInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogQuizPotInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogReconnectingHousieBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogSheepFightInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogSllInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogStickCricketInstructionsBindingImpl;
import com.calvitor.www.calvitor.databinding.DropdownMenuItemBindingImpl;
import com.calvitor.www.calvitor.databinding.EmailLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.FantasyCatLeaderboardBindingImpl;
import com.calvitor.www.calvitor.databinding.FantasyPointsListBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentAadharVerificationBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentBankVerificationBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentBridgeScreenBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentChessPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentGameCompletedBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentLeaderBoardNewBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentLeaderboardBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentLudoPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentNewJoinedPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentNewMySquadsBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentPanVerificationBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentPotBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentPrivatePotBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentProfileBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentPromotionalBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentSheepPotsBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentSocialBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentViewSquadBindingImpl;
import com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBindingImpl;
import com.calvitor.www.calvitor.databinding.GamePopupDialogBindingImpl;
import com.calvitor.www.calvitor.databinding.HistoricalQuizLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.ItemHeadingBindingImpl;
import com.calvitor.www.calvitor.databinding.ItemMatchDataBindingImpl;
import com.calvitor.www.calvitor.databinding.ItemPreviewTeamBindingImpl;
import com.calvitor.www.calvitor.databinding.ItemStickCricketInstructionBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutCustomMessageTextBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutEditProfileBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutHighlightPotBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutLeaderboardItemBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutListMatchDataBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutLudoSettingsMenuBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutNetBankingBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutPalyerNameAdapterBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutPopupItemBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutQuizLeaderboardBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutRecyclerMultipleTeamsNewBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType1BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType2BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType3BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType4BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType5BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType6BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutSocialType7BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutTop3BindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutUpiBindingImpl;
import com.calvitor.www.calvitor.databinding.LayoutWalkthroughTopBindingImpl;
import com.calvitor.www.calvitor.databinding.LeaderboardGamesBindingImpl;
import com.calvitor.www.calvitor.databinding.LeaderboardLeagueListBindingImpl;
import com.calvitor.www.calvitor.databinding.LeaderboardListDetailsBindingImpl;
import com.calvitor.www.calvitor.databinding.LeaderboardMultipleWinnerBindingImpl;
import com.calvitor.www.calvitor.databinding.LeaderboardTermsBindingImpl;
import com.calvitor.www.calvitor.databinding.ListAvailableUpdatesBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemCompletePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemHousiePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemHousieUsersBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemHousieWinnerBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemLivePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ListItemPrizesBindingImpl;
import com.calvitor.www.calvitor.databinding.ListSquadNumbersBindingImpl;
import com.calvitor.www.calvitor.databinding.LiveFantasySquadMembersBindingImpl;
import com.calvitor.www.calvitor.databinding.LudoChatPopupBindingImpl;
import com.calvitor.www.calvitor.databinding.NewAdapterOnlineQuizBindingImpl;
import com.calvitor.www.calvitor.databinding.OtpScreenBindingImpl;
import com.calvitor.www.calvitor.databinding.PopupDropdownLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.ProgressbarChessBindingImpl;
import com.calvitor.www.calvitor.databinding.ProgressbarQuizBindingImpl;
import com.calvitor.www.calvitor.databinding.ProgressbarTimerBindingImpl;
import com.calvitor.www.calvitor.databinding.QuizViewStandingCompletedBindingImpl;
import com.calvitor.www.calvitor.databinding.RemindMeLaterBindingImpl;
import com.calvitor.www.calvitor.databinding.RowTicketHistoryBindingImpl;
import com.calvitor.www.calvitor.databinding.SelPlayersLiveFantasyBindingImpl;
import com.calvitor.www.calvitor.databinding.ShimmerBackgroundHousiePlayBindingImpl;
import com.calvitor.www.calvitor.databinding.ShimmerPlaceholderCompletePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ShimmerPlaceholderGamepotlistBindingImpl;
import com.calvitor.www.calvitor.databinding.ShimmerPlaceholderHousiePotBindingImpl;
import com.calvitor.www.calvitor.databinding.ShimmerPlaceholderHousieStartBindingImpl;
import com.calvitor.www.calvitor.databinding.ShimmerPlaceholderLivePotBindingImpl;
import com.calvitor.www.calvitor.databinding.TrendingGamesLayoutBindingImpl;
import com.calvitor.www.calvitor.databinding.UpdateAvailableBindingImpl;
import com.calvitor.www.calvitor.databinding.ViewpagerBannerBindingImpl;
import com.calvitor.www.calvitor.databinding.WithdrawNotesListBindingImpl;
import com.calvitor.www.calvitor.databinding.ActivityWinnerBindingImpl;
import com.calvitor.www.calvitor.databinding.DialogCarromInfoBindingImpl;
import com.calvitor.www.calvitor.databinding.FragmentCarromPotsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its state only in two static tables, layoutIdIndex and BR_NAMES. Both are filled during
 * class initialisation and nothing in the class writes to them afterwards, so every instance
 * answers every call the same way and instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, valued by the case number that both switches use. SparseIntArray.get
   * returns 0 for a key that was never put, which is why numbering starts at 1: a result of 0
   * means the layout has no binding here. The initial capacity of 226 equals the number of put
   * calls below, so filling the map needs no resizing. Each value must be unique and must match
   * exactly one case label; a second layout given an existing number would reach the other
   * layout's case and fail that case's tag check.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(226);
  static {
    // Runs once when the class is initialised, before any method can read the map. The order of
    // the put calls has no effect on lookups; only the pairing of id and number matters. Numbers 1
    // to 220 follow the layout names in alphabetical order, and later entries are appended after
    // that run. Appending keeps every existing number unchanged, whereas inserting in name order
    // would shift every later number and every case label after it.
    layoutIdIndex.put(R.layout.activity_bottom_navigation, 1);
    // activity_carrom_pots gets 2 while activity_carrom_board gets 221, so layouts that share a
    // name prefix can sit far apart in the numbering. Nothing in either switch depends on related
    // layouts having adjacent numbers.
    layoutIdIndex.put(R.layout.activity_carrom_pots, 2);
    layoutIdIndex.put(R.layout.activity_carrom_winning, 3);
    layoutIdIndex.put(R.layout.activity_chess_board, 4);
    layoutIdIndex.put(R.layout.activity_chess_lobby, 5);
    layoutIdIndex.put(R.layout.activity_chess_winning, 6);
    layoutIdIndex.put(R.layout.activity_edit_profile, 7);
    layoutIdIndex.put(R.layout.activity_finding_people, 8);
    layoutIdIndex.put(R.layout.activity_game_board, 9);
    // activity_game_board_backup has its own number and its own case, separate from
    // activity_game_board at 9. Because the tag check compares whole strings, a view tagged for
    // one of these two layouts never satisfies the other's case.
    layoutIdIndex.put(R.layout.activity_game_board_backup, 10);
    layoutIdIndex.put(R.layout.activity_game_history, 11);
    layoutIdIndex.put(R.layout.activity_game_winning, 12);
    layoutIdIndex.put(R.layout.activity_historic_quiz_pots, 13);
    layoutIdIndex.put(R.layout.activity_housie_history, 14);
    layoutIdIndex.put(R.layout.activity_housie_play, 15);
    layoutIdIndex.put(R.layout.activity_housie_pot, 16);
    layoutIdIndex.put(R.layout.activity_housie_start, 17);
    layoutIdIndex.put(R.layout.activity_housie_winner, 18);
    layoutIdIndex.put(R.layout.activity_img_full_screen, 19);
    layoutIdIndex.put(R.layout.activity_invite_pot, 20);
    layoutIdIndex.put(R.layout.activity_invited_friends, 21);
    layoutIdIndex.put(R.layout.activity_kyc_dashboard, 22);
    layoutIdIndex.put(R.layout.activity_kyc_new, 23);
    layoutIdIndex.put(R.layout.activity_kyc_verification, 24);
    layoutIdIndex.put(R.layout.activity_leader_board_details, 25);
    // The "v2" is part of the layout name itself. The tag expected for this layout is
    // "layout/activity_login_v2_0", with the "_0" suffix appended after the full name as it is for
    // every other layout.
    layoutIdIndex.put(R.layout.activity_login_v2, 26);
    layoutIdIndex.put(R.layout.activity_ludo_lobby, 27);
    layoutIdIndex.put(R.layout.activity_ludo_pots, 28);
    layoutIdIndex.put(R.layout.activity_ludo_winning, 29);
    layoutIdIndex.put(R.layout.activity_main_chess, 30);
    layoutIdIndex.put(R.layout.activity_main_ludo, 31);
    layoutIdIndex.put(R.layout.activity_main_sheep, 32);
    layoutIdIndex.put(R.layout.activity_notification_new, 33);
    layoutIdIndex.put(R.layout.activity_otpv2, 34);
    layoutIdIndex.put(R.layout.activity_payment_options, 35);
    layoutIdIndex.put(R.layout.activity_private_pot, 36);
    layoutIdIndex.put(R.layout.activity_profile_opponent, 37);
    layoutIdIndex.put(R.layout.activity_questions, 38);
    layoutIdIndex.put(R.layout.activity_quiz_main_page, 39);
    layoutIdIndex.put(R.layout.activity_quiz_playertandings, 40);
    layoutIdIndex.put(R.layout.activity_quiz_result, 41);
    layoutIdIndex.put(R.layout.activity_quiz_view_standings, 42);
    layoutIdIndex.put(R.layout.activity_raise_ticket, 43);
    layoutIdIndex.put(R.layout.activity_razor_pay, 44);
    layoutIdIndex.put(R.layout.activity_register_email, 45);
    layoutIdIndex.put(R.layout.activity_register_with_phone, 46);
    layoutIdIndex.put(R.layout.activity_rewards, 47);
    layoutIdIndex.put(R.layout.activity_rummy, 48);
    layoutIdIndex.put(R.layout.activity_sheep_fight_result, 49);
    layoutIdIndex.put(R.layout.activity_sheep_game, 50);
    layoutIdIndex.put(R.layout.activity_sheep_lobby, 51);
    layoutIdIndex.put(R.layout.activity_single_feed, 52);
    layoutIdIndex.put(R.layout.activity_snake_leaderboard, 53);
    layoutIdIndex.put(R.layout.activity_snake_lobby, 54);
    layoutIdIndex.put(R.layout.activity_snake_result, 55);
    layoutIdIndex.put(R.layout.activity_soccers_pots, 56);
    layoutIdIndex.put(R.layout.activity_state_warning, 57);
    layoutIdIndex.put(R.layout.activity_stick_cricket_history, 58);
    layoutIdIndex.put(R.layout.activity_stick_cricket_leaderboard, 59);
    layoutIdIndex.put(R.layout.activity_ticket_history, 60);
    layoutIdIndex.put(R.layout.activity_ticket_info, 61);
    layoutIdIndex.put(R.layout.activity_tourn_pots_all, 62);
    layoutIdIndex.put(R.layout.activity_upi, 63);
    layoutIdIndex.put(R.layout.activity_video_player, 64);
    layoutIdIndex.put(R.layout.activity_walkthrough, 65);
    // The adapter_ layouts take numbers 66 to 94. The switch treats a number the same way whatever
    // kind of screen or list row its layout is used for; only the tag string and the constructor
    // differ between cases.
    layoutIdIndex.put(R.layout.adapter_carrom_pots, 66);
    layoutIdIndex.put(R.layout.adapter_categories_new, 67);
    layoutIdIndex.put(R.layout.adapter_chess_pots, 68);
    layoutIdIndex.put(R.layout.adapter_completed_game_history, 69);
    layoutIdIndex.put(R.layout.adapter_finding_player_item, 70);
    layoutIdIndex.put(R.layout.adapter_game_history_child, 71);
    layoutIdIndex.put(R.layout.adapter_game_suggestion_layout, 72);
    layoutIdIndex.put(R.layout.adapter_games_layout, 73);
    layoutIdIndex.put(R.layout.adapter_games_layout_grid, 74);
    layoutIdIndex.put(R.layout.adapter_leaderboard_win_scheme, 75);
    layoutIdIndex.put(R.layout.adapter_ludo_opponents, 76);
    layoutIdIndex.put(R.layout.adapter_ludo_pots, 77);
    layoutIdIndex.put(R.layout.adapter_ludo_pots_new, 78);
    layoutIdIndex.put(R.layout.adapter_new_pot_joined_mysquad, 79);
    layoutIdIndex.put(R.layout.adapter_online_quiz_view_standing, 80);
    layoutIdIndex.put(R.layout.adapter_palyerstats, 81);
    layoutIdIndex.put(R.layout.adapter_player_score, 82);
    layoutIdIndex.put(R.layout.adapter_player_standing, 83);
    layoutIdIndex.put(R.layout.adapter_pot_join_coupon, 84);
    layoutIdIndex.put(R.layout.adapter_pots_new, 85);
    layoutIdIndex.put(R.layout.adapter_pots_new_single_view, 86);
    layoutIdIndex.put(R.layout.adapter_promotional_notification, 87);
    layoutIdIndex.put(R.layout.adapter_quiz_result, 88);
    layoutIdIndex.put(R.layout.adapter_referral_users, 89);
    layoutIdIndex.put(R.layout.adapter_soccers_pots, 90);
    layoutIdIndex.put(R.layout.adapter_speed_ludo_info, 91);
    layoutIdIndex.put(R.layout.adapter_stick_cricket_game_history, 92);
    layoutIdIndex.put(R.layout.adapter_stick_cricket_standing, 93);
    layoutIdIndex.put(R.layout.adapter_wallet_options, 94);
    // From here the run continues with the remaining layout name prefixes in alphabetical order.
    // For example, bifurcation_leader_board sorts after adapter_wallet_options, so it gets the
    // next free number, 95.
    layoutIdIndex.put(R.layout.bifurcation_leader_board, 95);
    layoutIdIndex.put(R.layout.bottom_coupon_layout, 96);
    layoutIdIndex.put(R.layout.bottom_sheet_leaderboard_info, 97);
    layoutIdIndex.put(R.layout.bottom_sheet_refer_earn, 98);
    // The bottomsheet_ names, without an underscore after "bottom", follow the bottom_sheet_ names
    // because '_' sorts before 's'. The two spellings are separate resources with separate numbers
    // and cases, and a tag using one spelling never matches a case expecting the other.
    layoutIdIndex.put(R.layout.bottomsheet_carrom_rules, 99);
    layoutIdIndex.put(R.layout.bottomsheet_live_fantasy_t20_odi_rules, 100);
    layoutIdIndex.put(R.layout.bottomsheet_ludo_rules, 101);
    layoutIdIndex.put(R.layout.bottomsheet_share, 102);
    layoutIdIndex.put(R.layout.bottomsheet_soccers_rules, 103);
    layoutIdIndex.put(R.layout.bottomsheet_speedludo_rules, 104);
    // Numbers 105 to 107 cover the three bridge_ layouts, so bridge_upcoming_matches resolves to
    // case 107 in getDataBinder.
    layoutIdIndex.put(R.layout.bridge_list_title, 105);
    layoutIdIndex.put(R.layout.bridge_misc_layout, 106);
    layoutIdIndex.put(R.layout.bridge_upcoming_matches, 107);
    layoutIdIndex.put(R.layout.carrom_result_row, 108);
    layoutIdIndex.put(R.layout.confirm_popup_bottom_sheet, 109);
    layoutIdIndex.put(R.layout.custom_chat_recieved, 110);
    layoutIdIndex.put(R.layout.custom_chat_send, 111);
    layoutIdIndex.put(R.layout.custom_coupon_layout, 112);
    layoutIdIndex.put(R.layout.custom_drop_down, 113);
    layoutIdIndex.put(R.layout.custom_emoji_layout, 114);
    layoutIdIndex.put(R.layout.custom_focus_cards, 115);
    layoutIdIndex.put(R.layout.custom_game_ss_layout, 116);
    layoutIdIndex.put(R.layout.custom_join_count_selection, 117);
    layoutIdIndex.put(R.layout.custom_league_mode_tabs, 118);
    layoutIdIndex.put(R.layout.custom_popup_window, 119);
    layoutIdIndex.put(R.layout.custom_sheep_pots, 120);
    layoutIdIndex.put(R.layout.custom_social_bridge, 121);
    layoutIdIndex.put(R.layout.custom_whats_new, 122);
    // default_layout, at 123, is an ordinary entry like any other. Nothing in this class falls
    // back to it when a lookup fails; an unmapped id yields null instead.
    layoutIdIndex.put(R.layout.default_layout, 123);
    layoutIdIndex.put(R.layout.dialog_bottom_sheet, 124);
    layoutIdIndex.put(R.layout.dialog_chess_info, 125);
    layoutIdIndex.put(R.layout.dialog_download_prompt, 126);
    layoutIdIndex.put(R.layout.dialog_housie_info, 127);
    layoutIdIndex.put(R.layout.dialog_quiz_pot_info, 128);
    layoutIdIndex.put(R.layout.dialog_reconnecting_housie, 129);
    layoutIdIndex.put(R.layout.dialog_sheep_fight_info, 130);
    layoutIdIndex.put(R.layout.dialog_sll_info, 131);
    layoutIdIndex.put(R.layout.dialog_stick_cricket_instructions, 132);
    layoutIdIndex.put(R.layout.dropdown_menu_item, 133);
    layoutIdIndex.put(R.layout.email_layout, 134);
    layoutIdIndex.put(R.layout.fantasy_cat_leaderboard, 135);
    layoutIdIndex.put(R.layout.fantasy_points_list, 136);
    // The fragment_ layouts take numbers 137 to 154. For example, R.layout.fragment_pot maps to
    // 148, and getDataBinder for that id expects the tag "layout/fragment_pot_0".
    layoutIdIndex.put(R.layout.fragment_aadhar_verification, 137);
    layoutIdIndex.put(R.layout.fragment_bank_verification, 138);
    layoutIdIndex.put(R.layout.fragment_bridge_screen, 139);
    layoutIdIndex.put(R.layout.fragment_chess_pots, 140);
    layoutIdIndex.put(R.layout.fragment_game_completed, 141);
    layoutIdIndex.put(R.layout.fragment_leader_board_new, 142);
    layoutIdIndex.put(R.layout.fragment_leaderboard, 143);
    layoutIdIndex.put(R.layout.fragment_ludo_pots, 144);
    layoutIdIndex.put(R.layout.fragment_new_joined_pots, 145);
    layoutIdIndex.put(R.layout.fragment_new_my_squads, 146);
    layoutIdIndex.put(R.layout.fragment_pan_verification, 147);
    layoutIdIndex.put(R.layout.fragment_pot, 148);
    layoutIdIndex.put(R.layout.fragment_private_pot, 149);
    layoutIdIndex.put(R.layout.fragment_profile, 150);
    layoutIdIndex.put(R.layout.fragment_promotional, 151);
    layoutIdIndex.put(R.layout.fragment_sheep_pots, 152);
    layoutIdIndex.put(R.layout.fragment_social, 153);
    layoutIdIndex.put(R.layout.fragment_view_squad, 154);
    // game_history_data_place_holder is a distinct name from the game history screen and adapter
    // layouts. Its number, 155, has its own case and its own tag string.
    layoutIdIndex.put(R.layout.game_history_data_place_holder, 155);
    layoutIdIndex.put(R.layout.game_popup_dialog, 156);
    layoutIdIndex.put(R.layout.historical_quiz_layout, 157);
    layoutIdIndex.put(R.layout.item_heading, 158);
    layoutIdIndex.put(R.layout.item_match_data, 159);
    layoutIdIndex.put(R.layout.item_preview_team, 160);
    layoutIdIndex.put(R.layout.item_stick_cricket_instruction, 161);
    layoutIdIndex.put(R.layout.layout_custom_message_text, 162);
    layoutIdIndex.put(R.layout.layout_edit_profile, 163);
    layoutIdIndex.put(R.layout.layout_highlight_pot, 164);
    layoutIdIndex.put(R.layout.layout_leaderboard_item, 165);
    layoutIdIndex.put(R.layout.layout_list_match_data, 166);
    layoutIdIndex.put(R.layout.layout_ludo_settings_menu, 167);
    layoutIdIndex.put(R.layout.layout_net_banking, 168);
    layoutIdIndex.put(R.layout.layout_palyer_name_adapter, 169);
    layoutIdIndex.put(R.layout.layout_popup_item, 170);
    layoutIdIndex.put(R.layout.layout_quiz_leaderboard, 171);
    layoutIdIndex.put(R.layout.layout_recycler_multiple_teams_new, 172);
    // layout_social_header, at 173, is one of only two layouts that also have a case in the array
    // overload. Both switches read this one map, so changing this number means changing the label
    // in both switches.
    layoutIdIndex.put(R.layout.layout_social_header, 173);
    layoutIdIndex.put(R.layout.layout_social_like_share, 174);
    // The seven layout_social_type_ entries run from 175 to 181, so the case for
    // layout_social_type_n is 174 + n. For example, type_4 resolves to 178. This holds only
    // because the names sort in digit order here; nothing else relies on it.
    layoutIdIndex.put(R.layout.layout_social_type_1, 175);
    layoutIdIndex.put(R.layout.layout_social_type_2, 176);
    layoutIdIndex.put(R.layout.layout_social_type_3, 177);
    layoutIdIndex.put(R.layout.layout_social_type_4, 178);
    layoutIdIndex.put(R.layout.layout_social_type_5, 179);
    layoutIdIndex.put(R.layout.layout_social_type_6, 180);
    layoutIdIndex.put(R.layout.layout_social_type_7, 181);
    // layout_top_3, at 182, is the second layout that also has a case in the array overload. As
    // with 173, the number must stay identical in both switches because both read this single map.
    layoutIdIndex.put(R.layout.layout_top_3, 182);
    layoutIdIndex.put(R.layout.layout_upi, 183);
    layoutIdIndex.put(R.layout.layout_walkthrough_top, 184);
    layoutIdIndex.put(R.layout.leaderboard_games, 185);
    layoutIdIndex.put(R.layout.leaderboard_league_list, 186);
    layoutIdIndex.put(R.layout.leaderboard_list_details, 187);
    layoutIdIndex.put(R.layout.leaderboard_multiple_winner, 188);
    layoutIdIndex.put(R.layout.leaderboard_terms, 189);
    layoutIdIndex.put(R.layout.list_available_updates, 190);
    // list_item, at 191, and list_item_complete_pot, at 192, share a prefix. The tag check is
    // exact equality, though, so "layout/list_item_complete_pot_0" never passes case 191.
    layoutIdIndex.put(R.layout.list_item, 191);
    layoutIdIndex.put(R.layout.list_item_complete_pot, 192);
    layoutIdIndex.put(R.layout.list_item_housie_pot, 193);
    layoutIdIndex.put(R.layout.list_item_housie_users, 194);
    layoutIdIndex.put(R.layout.list_item_housie_winner, 195);
    layoutIdIndex.put(R.layout.list_item_live_pot, 196);
    layoutIdIndex.put(R.layout.list_item_prizes, 197);
    layoutIdIndex.put(R.layout.list_squad_numbers, 198);
    layoutIdIndex.put(R.layout.live_fantasy_squad_members, 199);
    layoutIdIndex.put(R.layout.ludo_chat_popup, 200);
    layoutIdIndex.put(R.layout.new_adapter_online_quiz, 201);
    layoutIdIndex.put(R.layout.otp_screen, 202);
    layoutIdIndex.put(R.layout.popup_dropdown_layout, 203);
    layoutIdIndex.put(R.layout.progressbar_chess, 204);
    layoutIdIndex.put(R.layout.progressbar_quiz, 205);
    layoutIdIndex.put(R.layout.progressbar_timer, 206);
    layoutIdIndex.put(R.layout.quiz_view_standing_completed, 207);
    layoutIdIndex.put(R.layout.remind_me_later, 208);
    layoutIdIndex.put(R.layout.row_ticket_history, 209);
    layoutIdIndex.put(R.layout.sel_players_live_fantasy, 210);
    // The six shimmer_ placeholder layouts occupy 211 to 216. Each has its own case, exactly like
    // layouts that carry real data.
    layoutIdIndex.put(R.layout.shimmer_background_housie_play, 211);
    layoutIdIndex.put(R.layout.shimmer_placeholder_complete_pot, 212);
    layoutIdIndex.put(R.layout.shimmer_placeholder_gamepotlist, 213);
    layoutIdIndex.put(R.layout.shimmer_placeholder_housie_pot, 214);
    layoutIdIndex.put(R.layout.shimmer_placeholder_housie_start, 215);
    layoutIdIndex.put(R.layout.shimmer_placeholder_live_pot, 216);
    layoutIdIndex.put(R.layout.trending_games_layout, 217);
    layoutIdIndex.put(R.layout.update_available, 218);
    layoutIdIndex.put(R.layout.viewpager_banner, 219);
    // withdraw_notes_list, at 220, ends the name-ordered run. Any number above this was appended
    // later and does not follow alphabetical position.
    layoutIdIndex.put(R.layout.withdraw_notes_list, 220);
    // The carrom screens' layouts.
    layoutIdIndex.put(R.layout.activity_carrom_board, 221);
    // activity_carrom_lobby and activity_carrom_main follow activity_carrom_board at 222 and 223.
    // Their cases likewise sit at the end of the switch, away from cases 2 and 3 for
    // activity_carrom_pots and activity_carrom_winning.
    layoutIdIndex.put(R.layout.activity_carrom_lobby, 222);
    layoutIdIndex.put(R.layout.activity_carrom_main, 223);
    // activity_winner, at 224, is a separate layout from activity_housie_winner at 18, and each
    // expects only its own tag string.
    layoutIdIndex.put(R.layout.activity_winner, 224);
    layoutIdIndex.put(R.layout.dialog_carrom_info, 225);
    // 226 is the highest number and matches the capacity given to the map. A new entry would take
    // 227; SparseIntArray grows past its initial capacity, so the only effect of leaving 226 in
    // place would be one resize during initialisation.
    layoutIdIndex.put(R.layout.fragment_carrom_pots, 226);
  }

  /**
   * Resolves one root view to its binding in three steps: translate layoutId through
   * layoutIdIndex, require a non-null tag on the view, then let the case for that number compare
   * the tag with the one string it accepts and construct the binding. An unmapped layoutId returns
   * null without reading the tag. A mapped id whose view has no tag throws RuntimeException. A
   * mapped id whose tag differs from the expected string throws IllegalArgumentException, naming
   * both the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_pot yields 148 and R.layout.activity_winner yields 224. Any
    // id that was never put, including ids of other layouts in the same app, yields 0.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    // Zero is the map's result for a missing key, and no value below 1 is ever stored, so this
    // comparison is the membership test. Unmapped ids skip straight to the final return.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is the only property of the
      // view that this method inspects before building a binding around it.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException rather than reaching the case comparison. Each
      // case calls equals on the string literal, so a null tag would merely compare unequal there
      // and produce the IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 226 has a case, and each case either returns a new binding or
      // throws. Whenever the map lookup succeeds, control therefore leaves through a case and
      // never reaches the final return. The cases appear in numeric order, but a switch does not
      // depend on that order.
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // literal means the tag, typed as Object, can be any kind of object; one that is not an
          // equal String simply compares unequal and falls through to the throw.
          if ("layout/activity_bottom_navigation_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing in this method keeps
            // it. Two calls for the same view therefore produce two distinct binding objects.
            return new ActivityBottomNavigationBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString(). A tag
          // that is not a String therefore shows up in its own textual form, which helps tell a
          // wrong layout apart from a wrong tag type.
          throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_carrom_pots_0".equals(tag)) {
            return new ActivityCarromPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carrom_pots is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_carrom_winning_0".equals(tag)) {
            return new ActivityCarromWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carrom_winning is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_chess_board_0".equals(tag)) {
            return new ActivityChessBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chess_board is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_chess_lobby_0".equals(tag)) {
            return new ActivityChessLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chess_lobby is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_chess_winning_0".equals(tag)) {
            return new ActivityChessWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chess_winning is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_finding_people_0".equals(tag)) {
            return new ActivityFindingPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finding_people is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_game_board_0".equals(tag)) {
            return new ActivityGameBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_board is invalid. Received: " + tag);
        }
        case  10: {
          // Here the expected string is "layout/activity_game_board_backup_0". A view whose tag is
          // "layout/activity_game_board_0" but whose layoutId maps to 10 throws below; it does not
          // fall back to case 9.
          if ("layout/activity_game_board_backup_0".equals(tag)) {
            return new ActivityGameBoardBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_board_backup is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_game_history_0".equals(tag)) {
            return new ActivityGameHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_history is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_game_winning_0".equals(tag)) {
            return new ActivityGameWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_winning is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_historic_quiz_pots_0".equals(tag)) {
            return new ActivityHistoricQuizPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historic_quiz_pots is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_housie_history_0".equals(tag)) {
            return new ActivityHousieHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_history is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_housie_play_0".equals(tag)) {
            return new ActivityHousiePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_play is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_housie_pot_0".equals(tag)) {
            return new ActivityHousiePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_pot is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_housie_start_0".equals(tag)) {
            return new ActivityHousieStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_start is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_housie_winner_0".equals(tag)) {
            return new ActivityHousieWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_winner is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_img_full_screen_0".equals(tag)) {
            return new ActivityImgFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_full_screen is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_invite_pot_0".equals(tag)) {
            return new ActivityInvitePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_pot is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_invited_friends_0".equals(tag)) {
            return new ActivityInvitedFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invited_friends is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_kyc_dashboard_0".equals(tag)) {
            return new ActivityKycDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_dashboard is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_kyc_new_0".equals(tag)) {
            return new ActivityKycNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_new is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_kyc_verification_0".equals(tag)) {
            return new ActivityKycVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_verification is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_leader_board_details_0".equals(tag)) {
            return new ActivityLeaderBoardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board_details is invalid. Received: " + tag);
        }
        case  26: {
          // The whole tag, including the name's own "_v2" before the trailing "_0", must match
          // character for character. The method does not parse the tag, so there is no notion of a
          // version or a suffix beyond this comparison.
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_ludo_lobby_0".equals(tag)) {
            return new ActivityLudoLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ludo_lobby is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_ludo_pots_0".equals(tag)) {
            return new ActivityLudoPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ludo_pots is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_ludo_winning_0".equals(tag)) {
            return new ActivityLudoWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ludo_winning is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_main_chess_0".equals(tag)) {
            return new ActivityMainChessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_chess is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_main_ludo_0".equals(tag)) {
            return new ActivityMainLudoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_ludo is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_main_sheep_0".equals(tag)) {
            return new ActivityMainSheepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_sheep is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_notification_new_0".equals(tag)) {
            return new ActivityNotificationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_new is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_otpv2_0".equals(tag)) {
            return new ActivityOtpv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpv2 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_payment_options_0".equals(tag)) {
            return new ActivityPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_private_pot_0".equals(tag)) {
            return new ActivityPrivatePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_pot is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_profile_opponent_0".equals(tag)) {
            return new ActivityProfileOpponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_opponent is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_questions_0".equals(tag)) {
            return new ActivityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_quiz_main_page_0".equals(tag)) {
            return new ActivityQuizMainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_main_page is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_quiz_playertandings_0".equals(tag)) {
            return new ActivityQuizPlayertandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_playertandings is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_quiz_result_0".equals(tag)) {
            return new ActivityQuizResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_result is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_quiz_view_standings_0".equals(tag)) {
            return new ActivityQuizViewStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_view_standings is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_raise_ticket_0".equals(tag)) {
            return new ActivityRaiseTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raise_ticket is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_razor_pay_0".equals(tag)) {
            return new ActivityRazorPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_razor_pay is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_register_email_0".equals(tag)) {
            return new ActivityRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_email is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_register_with_phone_0".equals(tag)) {
            return new ActivityRegisterWithPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_with_phone is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_rummy_0".equals(tag)) {
            return new ActivityRummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rummy is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_sheep_fight_result_0".equals(tag)) {
            return new ActivitySheepFightResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheep_fight_result is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_sheep_game_0".equals(tag)) {
            return new ActivitySheepGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheep_game is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_sheep_lobby_0".equals(tag)) {
            return new ActivitySheepLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheep_lobby is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_single_feed_0".equals(tag)) {
            return new ActivitySingleFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_feed is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_snake_leaderboard_0".equals(tag)) {
            return new ActivitySnakeLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snake_leaderboard is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_snake_lobby_0".equals(tag)) {
            return new ActivitySnakeLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snake_lobby is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_snake_result_0".equals(tag)) {
            return new ActivitySnakeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snake_result is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_soccers_pots_0".equals(tag)) {
            return new ActivitySoccersPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soccers_pots is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_state_warning_0".equals(tag)) {
            return new ActivityStateWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_warning is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_stick_cricket_history_0".equals(tag)) {
            return new ActivityStickCricketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stick_cricket_history is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_stick_cricket_leaderboard_0".equals(tag)) {
            return new ActivityStickCricketLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stick_cricket_leaderboard is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_ticket_history_0".equals(tag)) {
            return new ActivityTicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_history is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_ticket_info_0".equals(tag)) {
            return new ActivityTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_info is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_tourn_pots_all_0".equals(tag)) {
            return new ActivityTournPotsAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tourn_pots_all is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_upi_0".equals(tag)) {
            return new ActivityUpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upi is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new ActivityWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  66: {
          // The first adapter_ case. Like every case, it accepts only the tag for its own layout
          // and builds that layout's binding class from the component and the view.
          if ("layout/adapter_carrom_pots_0".equals(tag)) {
            return new AdapterCarromPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_carrom_pots is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/adapter_categories_new_0".equals(tag)) {
            return new AdapterCategoriesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_categories_new is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/adapter_chess_pots_0".equals(tag)) {
            return new AdapterChessPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chess_pots is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/adapter_completed_game_history_0".equals(tag)) {
            return new AdapterCompletedGameHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_completed_game_history is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/adapter_finding_player_item_0".equals(tag)) {
            return new AdapterFindingPlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_finding_player_item is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/adapter_game_history_child_0".equals(tag)) {
            return new AdapterGameHistoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_game_history_child is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/adapter_game_suggestion_layout_0".equals(tag)) {
            return new AdapterGameSuggestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_game_suggestion_layout is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/adapter_games_layout_0".equals(tag)) {
            return new AdapterGamesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_games_layout is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/adapter_games_layout_grid_0".equals(tag)) {
            return new AdapterGamesLayoutGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_games_layout_grid is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/adapter_leaderboard_win_scheme_0".equals(tag)) {
            return new AdapterLeaderboardWinSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_leaderboard_win_scheme is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/adapter_ludo_opponents_0".equals(tag)) {
            return new AdapterLudoOpponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ludo_opponents is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/adapter_ludo_pots_0".equals(tag)) {
            return new AdapterLudoPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ludo_pots is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/adapter_ludo_pots_new_0".equals(tag)) {
            return new AdapterLudoPotsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ludo_pots_new is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/adapter_new_pot_joined_mysquad_0".equals(tag)) {
            return new AdapterNewPotJoinedMysquadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_pot_joined_mysquad is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/adapter_online_quiz_view_standing_0".equals(tag)) {
            return new AdapterOnlineQuizViewStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_online_quiz_view_standing is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/adapter_palyerstats_0".equals(tag)) {
            return new AdapterPalyerstatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_palyerstats is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/adapter_player_score_0".equals(tag)) {
            return new AdapterPlayerScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_player_score is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/adapter_player_standing_0".equals(tag)) {
            return new AdapterPlayerStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_player_standing is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/adapter_pot_join_coupon_0".equals(tag)) {
            return new AdapterPotJoinCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pot_join_coupon is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/adapter_pots_new_0".equals(tag)) {
            return new AdapterPotsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pots_new is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/adapter_pots_new_single_view_0".equals(tag)) {
            return new AdapterPotsNewSingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pots_new_single_view is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/adapter_promotional_notification_0".equals(tag)) {
            return new AdapterPromotionalNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_promotional_notification is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/adapter_quiz_result_0".equals(tag)) {
            return new AdapterQuizResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_quiz_result is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/adapter_referral_users_0".equals(tag)) {
            return new AdapterReferralUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_referral_users is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/adapter_soccers_pots_0".equals(tag)) {
            return new AdapterSoccersPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_soccers_pots is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/adapter_speed_ludo_info_0".equals(tag)) {
            return new AdapterSpeedLudoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_speed_ludo_info is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/adapter_stick_cricket_game_history_0".equals(tag)) {
            return new AdapterStickCricketGameHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_stick_cricket_game_history is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/adapter_stick_cricket_standing_0".equals(tag)) {
            return new AdapterStickCricketStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_stick_cricket_standing is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/adapter_wallet_options_0".equals(tag)) {
            return new AdapterWalletOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallet_options is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/bifurcation_leader_board_0".equals(tag)) {
            return new BifurcationLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bifurcation_leader_board is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/bottom_coupon_layout_0".equals(tag)) {
            return new BottomCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_coupon_layout is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/bottom_sheet_leaderboard_info_0".equals(tag)) {
            return new BottomSheetLeaderboardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_leaderboard_info is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/bottom_sheet_refer_earn_0".equals(tag)) {
            return new BottomSheetReferEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_refer_earn is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/bottomsheet_carrom_rules_0".equals(tag)) {
            return new BottomsheetCarromRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_carrom_rules is invalid. Received: " + tag);
        }
        case  100: {
          // Digits inside a layout name, such as "t20" here, are just characters of the name. The
          // expected tag is the name wrapped in "layout/" and "_0" as usual.
          if ("layout/bottomsheet_live_fantasy_t20_odi_rules_0".equals(tag)) {
            return new BottomsheetLiveFantasyT20OdiRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_live_fantasy_t20_odi_rules is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/bottomsheet_ludo_rules_0".equals(tag)) {
            return new BottomsheetLudoRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_ludo_rules is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/bottomsheet_share_0".equals(tag)) {
            return new BottomsheetShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_share is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/bottomsheet_soccers_rules_0".equals(tag)) {
            return new BottomsheetSoccersRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_soccers_rules is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/bottomsheet_speedludo_rules_0".equals(tag)) {
            return new BottomsheetSpeedludoRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_speedludo_rules is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/bridge_list_title_0".equals(tag)) {
            return new BridgeListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_list_title is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/bridge_misc_layout_0".equals(tag)) {
            return new BridgeMiscLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_misc_layout is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/bridge_upcoming_matches_0".equals(tag)) {
            return new BridgeUpcomingMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_upcoming_matches is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/carrom_result_row_0".equals(tag)) {
            return new CarromResultRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carrom_result_row is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/confirm_popup_bottom_sheet_0".equals(tag)) {
            return new ConfirmPopupBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_popup_bottom_sheet is invalid. Received: " + tag);
        }
        case  110: {
          // The tag must spell the layout name exactly as the resource is named, letter for
          // letter, because equals is exact and case-sensitive.
          if ("layout/custom_chat_recieved_0".equals(tag)) {
            return new CustomChatRecievedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_chat_recieved is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/custom_chat_send_0".equals(tag)) {
            return new CustomChatSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_chat_send is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/custom_coupon_layout_0".equals(tag)) {
            return new CustomCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_coupon_layout is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/custom_drop_down_0".equals(tag)) {
            return new CustomDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_down is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/custom_emoji_layout_0".equals(tag)) {
            return new CustomEmojiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_emoji_layout is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/custom_focus_cards_0".equals(tag)) {
            return new CustomFocusCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_focus_cards is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/custom_game_ss_layout_0".equals(tag)) {
            return new CustomGameSsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_game_ss_layout is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/custom_join_count_selection_0".equals(tag)) {
            return new CustomJoinCountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_join_count_selection is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/custom_league_mode_tabs_0".equals(tag)) {
            return new CustomLeagueModeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_league_mode_tabs is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/custom_popup_window_0".equals(tag)) {
            return new CustomPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_popup_window is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/custom_sheep_pots_0".equals(tag)) {
            return new CustomSheepPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_sheep_pots is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/custom_social_bridge_0".equals(tag)) {
            return new CustomSocialBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_social_bridge is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/custom_whats_new_0".equals(tag)) {
            return new CustomWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_whats_new is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/default_layout_0".equals(tag)) {
            return new DefaultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_layout is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/dialog_chess_info_0".equals(tag)) {
            return new DialogChessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chess_info is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/dialog_download_prompt_0".equals(tag)) {
            return new DialogDownloadPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_prompt is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/dialog_housie_info_0".equals(tag)) {
            return new DialogHousieInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_housie_info is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/dialog_quiz_pot_info_0".equals(tag)) {
            return new DialogQuizPotInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quiz_pot_info is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/dialog_reconnecting_housie_0".equals(tag)) {
            return new DialogReconnectingHousieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reconnecting_housie is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/dialog_sheep_fight_info_0".equals(tag)) {
            return new DialogSheepFightInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sheep_fight_info is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/dialog_sll_info_0".equals(tag)) {
            return new DialogSllInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sll_info is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/dialog_stick_cricket_instructions_0".equals(tag)) {
            return new DialogStickCricketInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stick_cricket_instructions is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/dropdown_menu_item_0".equals(tag)) {
            return new DropdownMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_menu_item is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/email_layout_0".equals(tag)) {
            return new EmailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_layout is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fantasy_cat_leaderboard_0".equals(tag)) {
            return new FantasyCatLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fantasy_cat_leaderboard is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fantasy_points_list_0".equals(tag)) {
            return new FantasyPointsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fantasy_points_list is invalid. Received: " + tag);
        }
        case  137: {
          // The fragment_ cases begin at 137. Each one turns a fragment's root view, tagged with
          // its layout string, into the matching binding class in the same way the activity cases
          // do.
          if ("layout/fragment_aadhar_verification_0".equals(tag)) {
            return new FragmentAadharVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhar_verification is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_bank_verification_0".equals(tag)) {
            return new FragmentBankVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_verification is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_bridge_screen_0".equals(tag)) {
            return new FragmentBridgeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bridge_screen is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_chess_pots_0".equals(tag)) {
            return new FragmentChessPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chess_pots is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_game_completed_0".equals(tag)) {
            return new FragmentGameCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_completed is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_leader_board_new_0".equals(tag)) {
            return new FragmentLeaderBoardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board_new is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_ludo_pots_0".equals(tag)) {
            return new FragmentLudoPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ludo_pots is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_new_joined_pots_0".equals(tag)) {
            return new FragmentNewJoinedPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_joined_pots is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_new_my_squads_0".equals(tag)) {
            return new FragmentNewMySquadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_my_squads is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_pan_verification_0".equals(tag)) {
            return new FragmentPanVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pan_verification is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_pot_0".equals(tag)) {
            return new FragmentPotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pot is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_private_pot_0".equals(tag)) {
            return new FragmentPrivatePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_pot is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/fragment_promotional_0".equals(tag)) {
            return new FragmentPromotionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotional is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_sheep_pots_0".equals(tag)) {
            return new FragmentSheepPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheep_pots is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new FragmentSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_view_squad_0".equals(tag)) {
            return new FragmentViewSquadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_squad is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/game_history_data_place_holder_0".equals(tag)) {
            return new GameHistoryDataPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_history_data_place_holder is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/game_popup_dialog_0".equals(tag)) {
            return new GamePopupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_popup_dialog is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/historical_quiz_layout_0".equals(tag)) {
            return new HistoricalQuizLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for historical_quiz_layout is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_heading_0".equals(tag)) {
            return new ItemHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heading is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_match_data_0".equals(tag)) {
            return new ItemMatchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_data is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_preview_team_0".equals(tag)) {
            return new ItemPreviewTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_team is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_stick_cricket_instruction_0".equals(tag)) {
            return new ItemStickCricketInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stick_cricket_instruction is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/layout_custom_message_text_0".equals(tag)) {
            return new LayoutCustomMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_message_text is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/layout_edit_profile_0".equals(tag)) {
            return new LayoutEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_profile is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/layout_highlight_pot_0".equals(tag)) {
            return new LayoutHighlightPotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_highlight_pot is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/layout_leaderboard_item_0".equals(tag)) {
            return new LayoutLeaderboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leaderboard_item is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/layout_list_match_data_0".equals(tag)) {
            return new LayoutListMatchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_match_data is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/layout_ludo_settings_menu_0".equals(tag)) {
            return new LayoutLudoSettingsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ludo_settings_menu is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/layout_net_banking_0".equals(tag)) {
            return new LayoutNetBankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_net_banking is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/layout_palyer_name_adapter_0".equals(tag)) {
            return new LayoutPalyerNameAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_palyer_name_adapter is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/layout_popup_item_0".equals(tag)) {
            return new LayoutPopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_item is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/layout_quiz_leaderboard_0".equals(tag)) {
            return new LayoutQuizLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_leaderboard is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/layout_recycler_multiple_teams_new_0".equals(tag)) {
            return new LayoutRecyclerMultipleTeamsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_multiple_teams_new is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/layout_social_header_0".equals(tag)) {
            // Unlike its neighbours, this case wraps the single view in a one-element array and
            // calls the array constructor. A call here and a call to the array overload with that
            // same one view therefore build the binding the same way.
            return new LayoutSocialHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_social_header is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/layout_social_like_share_0".equals(tag)) {
            return new LayoutSocialLikeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_like_share is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/layout_social_type_1_0".equals(tag)) {
            // Case 175 is the first of the seven numbered social layouts. The digit in the
            // expected tag matches the layout's own suffix, for example
            // "layout/layout_social_type_1_0" here.
            return new LayoutSocialType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_1 is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/layout_social_type_2_0".equals(tag)) {
            return new LayoutSocialType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_2 is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/layout_social_type_3_0".equals(tag)) {
            return new LayoutSocialType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_3 is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/layout_social_type_4_0".equals(tag)) {
            return new LayoutSocialType4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_4 is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/layout_social_type_5_0".equals(tag)) {
            return new LayoutSocialType5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_5 is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/layout_social_type_6_0".equals(tag)) {
            return new LayoutSocialType6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_6 is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/layout_social_type_7_0".equals(tag)) {
            return new LayoutSocialType7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_type_7 is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/layout_top_3_0".equals(tag)) {
            // As with case 173, the single view is wrapped in a one-element array, so this layout
            // is always constructed through its array form, whichever overload is called.
            return new LayoutTop3BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_top_3 is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/layout_upi_0".equals(tag)) {
            return new LayoutUpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upi is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/layout_walkthrough_top_0".equals(tag)) {
            return new LayoutWalkthroughTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_walkthrough_top is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/leaderboard_games_0".equals(tag)) {
            return new LeaderboardGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_games is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/leaderboard_league_list_0".equals(tag)) {
            return new LeaderboardLeagueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_league_list is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/leaderboard_list_details_0".equals(tag)) {
            return new LeaderboardListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_list_details is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/leaderboard_multiple_winner_0".equals(tag)) {
            return new LeaderboardMultipleWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_multiple_winner is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/leaderboard_terms_0".equals(tag)) {
            return new LeaderboardTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_terms is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/list_available_updates_0".equals(tag)) {
            return new ListAvailableUpdatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_available_updates is invalid. Received: " + tag);
        }
        case  191: {
          // Only the exact string "layout/list_item_0" passes. The longer list_item_ layouts have
          // their own cases at 192 to 197 and their own tags.
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/list_item_complete_pot_0".equals(tag)) {
            return new ListItemCompletePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_complete_pot is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/list_item_housie_pot_0".equals(tag)) {
            return new ListItemHousiePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_housie_pot is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/list_item_housie_users_0".equals(tag)) {
            return new ListItemHousieUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_housie_users is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/list_item_housie_winner_0".equals(tag)) {
            return new ListItemHousieWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_housie_winner is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/list_item_live_pot_0".equals(tag)) {
            return new ListItemLivePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_pot is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/list_item_prizes_0".equals(tag)) {
            return new ListItemPrizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_prizes is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/list_squad_numbers_0".equals(tag)) {
            return new ListSquadNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_squad_numbers is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/live_fantasy_squad_members_0".equals(tag)) {
            return new LiveFantasySquadMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fantasy_squad_members is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/ludo_chat_popup_0".equals(tag)) {
            return new LudoChatPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ludo_chat_popup is invalid. Received: " + tag);
        }
        case  201: {
          if ("layout/new_adapter_online_quiz_0".equals(tag)) {
            return new NewAdapterOnlineQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_adapter_online_quiz is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/otp_screen_0".equals(tag)) {
            return new OtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_screen is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/popup_dropdown_layout_0".equals(tag)) {
            return new PopupDropdownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dropdown_layout is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/progressbar_chess_0".equals(tag)) {
            return new ProgressbarChessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_chess is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/progressbar_quiz_0".equals(tag)) {
            return new ProgressbarQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_quiz is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/progressbar_timer_0".equals(tag)) {
            return new ProgressbarTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_timer is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/quiz_view_standing_completed_0".equals(tag)) {
            return new QuizViewStandingCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_view_standing_completed is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/remind_me_later_0".equals(tag)) {
            return new RemindMeLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_me_later is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/row_ticket_history_0".equals(tag)) {
            return new RowTicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_history is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/sel_players_live_fantasy_0".equals(tag)) {
            return new SelPlayersLiveFantasyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sel_players_live_fantasy is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/shimmer_background_housie_play_0".equals(tag)) {
            return new ShimmerBackgroundHousiePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_background_housie_play is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/shimmer_placeholder_complete_pot_0".equals(tag)) {
            return new ShimmerPlaceholderCompletePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_placeholder_complete_pot is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/shimmer_placeholder_gamepotlist_0".equals(tag)) {
            return new ShimmerPlaceholderGamepotlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_placeholder_gamepotlist is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/shimmer_placeholder_housie_pot_0".equals(tag)) {
            return new ShimmerPlaceholderHousiePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_placeholder_housie_pot is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/shimmer_placeholder_housie_start_0".equals(tag)) {
            return new ShimmerPlaceholderHousieStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_placeholder_housie_start is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/shimmer_placeholder_live_pot_0".equals(tag)) {
            return new ShimmerPlaceholderLivePotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_placeholder_live_pot is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/trending_games_layout_0".equals(tag)) {
            return new TrendingGamesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_games_layout is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/update_available_0".equals(tag)) {
            return new UpdateAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_available is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/viewpager_banner_0".equals(tag)) {
            return new ViewpagerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_banner is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/withdraw_notes_list_0".equals(tag)) {
            return new WithdrawNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_notes_list is invalid. Received: " + tag);
        }
        case  221: {
          // The appended cases from 221 on work exactly like the earlier ones; only their position
          // in the numbering differs.
          if ("layout/activity_carrom_board_0".equals(tag)) {
            return new ActivityCarromBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carrom_board is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/activity_carrom_lobby_0".equals(tag)) {
            return new ActivityCarromLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carrom_lobby is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/activity_carrom_main_0".equals(tag)) {
            return new ActivityCarromMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_carrom_main is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/activity_winner_0".equals(tag)) {
            // This case accepts only "layout/activity_winner_0". A view tagged for
            // activity_housie_winner reaching this case would throw, even though both names end in
            // "winner".
            return new ActivityWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winner is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/dialog_carrom_info_0".equals(tag)) {
            return new DialogCarromInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_carrom_info is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/fragment_carrom_pots_0".equals(tag)) {
            // The highest case number. A new layout appended as 227 needs a case here as well as
            // its map entry; otherwise its mapped id would skip every case and this method would
            // return null.
            return new FragmentCarromPotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carrom_pots is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the map, because every mapped number returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Handles a binding built from several root views. Only views[0] supplies the tag, and only
   * numbers 173 and 182 have cases here. Every other mapped layout falls out of the switch to
   * null, as does any id missing from the map.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0] below, which would otherwise throw
    // ArrayIndexOutOfBoundsException for an empty array or NullPointerException for a null one.
    // This check comes before the map lookup, so an empty array returns null even for
    // layout_top_3.
    if(views == null || views.length == 0) {
      return null;
    }
    // Reads the same map as the single-view overload, so 173 and 182 refer to the same layouts in
    // both switches.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag alone decides whether the case accepts the call; the whole array is
      // then passed to the constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This check runs before the switch, so it also applies to mapped layouts with no case
        // here. For example, R.layout.fragment_pot maps to 148: with an untagged first view the
        // call throws, while with any tag it returns null.
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.layout_top_3 maps to 182; if views[0] is tagged
      // "layout/layout_top_3_0", the call returns a new LayoutTop3BindingImpl built from the whole
      // array. A wrong tag on views[0] throws IllegalArgumentException, just as in the single-view
      // overload.
      switch(localizedLayoutId) {
        case  173: {
          if ("layout/layout_social_header_0".equals(tag)) {
            return new LayoutSocialHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_social_header is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/layout_top_3_0".equals(tag)) {
            return new LayoutTop3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_top_3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from the map and for every mapped number other than 173 and 182.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout of this app.
   */
  @Override
  public int getLayoutId(String tag) {
    // Cheap string checks come first: a null tag, or one without the "layout/" prefix or the "_0"
    // suffix, returns 0 before any reflection. Because "layout/" ends with '/' and "_0" begins
    // with '_', the two cannot overlap, so any tag passing both checks is at least 9 characters
    // long and the substring bounds below never cross.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix to get a field
      // name, then reads that static int field of R.layout; getInt(null) works because the field
      // is static. For example, "layout/fragment_pot_0" is 21 characters long, substring(7, 19) is
      // "fragment_pot", and the value read is R.layout.fragment_pot.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists on R.layout but has no entry in the map still yields 0, so only
      // layouts this mapper can bind are reported. For "layout/fragment_pot_0" the map gives 148,
      // which is above 0, so the method returns the resource id itself, not 148.
      return layoutIdIndex.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, when the name is not a field of R.layout, and IllegalAccessException
      // both fall under ReflectiveOperationException and both produce 0, the same answer as a
      // malformed tag.
      return 0;
    }
  }

  /**
   * The position in this array is the id: entry n is the name returned for id n. Inserting or
   * reordering entries would therefore change the name given for every id after the change. Entry
   * 0 is "_all".
   */
  private static final String[] BR_NAMES = {"_all", "feedData", "item", "leaderBoard", "leaderBoardData", "potData",
      "stats", "teamPlayerData"};

  /**
   * Looks up a bindable id's name by index, with a bounds check in place of an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 return a name; for example, 2 gives "item" and 7 gives "teamPlayerData". Negative
    // ids and ids of 8 or more return null instead of throwing ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Builds a new list holding new mapper instances on each call. Callers get no shared list, and
   * the order of the entries is the order in which they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding library's base adapters package. It is written with
    // its fully qualified name because it has the same simple name as this class, and an import
    // would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same reason: this mapper from a dependency package shares the
    // simple name DataBinderMapperImpl.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }
}
