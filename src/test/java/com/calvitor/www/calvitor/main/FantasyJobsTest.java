package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.FantasyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvitor.stub.CoreState;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.stub.FantasyPart;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterBifurcationLeaderBoard;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.PinView;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingSquadList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The fantasy jobs, from the pot screen a match opens: squads, joins, private pots, standings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class FantasyJobsTest {
    public static final String[] ELEVEN = {"IND Keeper 2", "AUS Keeper 2", "AUS Keeper 1", "IND Batter 4", "IND Batter 5",
            "IND Batter 6", "AUS All-rounder 7", "AUS All-rounder 8", "IND Bowler 10", "IND Bowler 11", "IND Bowler 12"};

    @Before
    public void setUp() {
        start();
    }

    @Test
    public void savedSquadOfElevenAppearsUnderMySquads() throws Exception {
        String[] me = signIn("9100000001");
        ActivityPot pot = (ActivityPot) openPots(upcomingMatch(me[0]));
        assertFalse(pot.findViewById(R.id.include_walkthrough).isShown()); // a phone sign-in has no first-squad walkthrough strip
        tap(pot.findViewById(R.id.btn_create_squad));
        Activity team = next(pot);
        assertFalse(team.findViewById(R.id.include_walkthrough).isShown());
        for (String player : ELEVEN) tap(row(team.findViewById(R.id.viewpager_team), player));
        // an enabled NEXT's text and a picked row's dark text read on their colours (4.5:1)
        Button nextButton = team.findViewById(R.id.btn_next);
        assertTrue(ColorUtils.calculateContrast(nextButton.getCurrentTextColor(), ((ColorDrawable) nextButton.getBackground()).getColor()) >= 4.5);
        View picked = row(team.findViewById(R.id.viewpager_team), "IND Bowler 12");
        assertTrue(ColorUtils.calculateContrast(((TextView) picked.findViewById(R.id.txt_selected_percent)).getCurrentTextColor(),
                ((CardView) picked.findViewById(R.id.card_player)).getCardBackgroundColor().getDefaultColor()) >= 4.5);
        tap(team.findViewById(R.id.btn_next));
        View chosen = team.findViewById(R.id.recycler_selected_team);
        // the captain by a touch on the mark that reads C, the vice-captain on the one that reads VC
        View captain = row(chosen, "IND Batter 4").findViewById(R.id.radio_star);
        View vice = row(chosen, "IND Batter 5").findViewById(R.id.radio_captain);
        assertEquals("C", texts((View) captain.getParent()).trim());
        assertEquals("VC", texts((View) vice.getParent()).trim());
        touch(captain);
        touch(vice);
        tap(team.findViewById(R.id.btn_save_squad));
        waitFor(team::isFinishing);
        assertTrue(team.isFinishing());

        pot.changeTab(2);
        waitFor(() -> texts(pot.findViewById(R.id.my_squad_list)).contains("My Squad 1"));
        String squads = texts(pot.findViewById(R.id.my_squad_list));
        assertTrue(squads, squads.contains("My Squad 1") && squads.contains("IND Batter 4") && squads.contains("IND Batter 5"));
        waitFor(() -> texts(pot.findViewById(R.id.tab)).contains("My Squads (1)")); // the tab counts the squads when their list comes
        assertTrue(texts(pot.findViewById(R.id.tab)), texts(pot.findViewById(R.id.tab)).contains("My Squads (1)"));

        // the squad's preview shares it: a post on the feed, or its picture (the squad on its ground) to another app
        shadowOf(pot.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pot.viewPager.computeScroll();
        touch(row(pot.findViewById(R.id.my_squad_list), "My Squad 1"));
        Dialog preview = shownWith(R.id.recycler_view_squad);
        touch(preview.findViewById(R.id.img_share));
        touch(shownWith(R.id.lnr_calvitor).findViewById(R.id.lnr_calvitor));
        waitFor(() -> texts(pot.findViewById(android.R.id.content)).contains("Your squad is shared"));
        assertFalse(preview.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the preview opens again after 1.5 s
        touch(row(pot.findViewById(R.id.my_squad_list), "My Squad 1"));
        preview = shownWith(R.id.recycler_view_squad);
        assertTrue(texts(preview.findViewById(R.id.rl_main)).contains("IND Batter 4"));
        touch(preview.findViewById(R.id.img_share));
        touch(shownWith(R.id.lnr_other).findViewById(R.id.lnr_other));
        Intent chooser = shadowOf(pot).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void potsOpenWhenTheirDiskCacheCannotBeMade() throws Exception {
        String[] me = signIn("9100000012");
        Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply", true); // the pot lists are to be cached
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "ppzcache").createNewFile()); // a file where their folder goes
        ActivityPot pot = (ActivityPot) openPots(upcomingMatch(me[0]));
        assertTrue(texts(pot.findViewById(R.id.recycler_pots)).contains("\u20B949"));
    }

    /** The newest dialog, shown, that holds the view; waited for. */
    static Dialog shownWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static long openSquadSheets() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.chk_teams) != null).count();
    }

    /** The squad sheet a join opens (its squads' check boxes), waited for. */
    static Dialog squadSheet(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.chk_teams) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void joiningAPotDebitsTheWalletAndListsItAsJoined() throws Exception {
        String[] me = signIn("9100000002");
        post(me, "/Squad/saveSquad", SQUAD);
        CoreState.get().wallet(me[0]).deposit = new BigDecimal(30);
        useSession(me[0], me[1]);
        ActivityPot pot = (ActivityPot) openPots(upcomingMatch(me[0]));
        String h2h = texts(row(pot.findViewById(R.id.recycler_pots), "\u20B925")); // one winner of two squads
        assertTrue(h2h, h2h.contains("\n1 Winner\n") && h2h.contains("\n50.0\n% win\n"));
        View join = row(pot.findViewById(R.id.recycler_pots), "\u20B949").findViewById(R.id.btn_join);
        touch(join);
        Dialog squads = squadSheet(null);
        touch(squads.findViewById(R.id.img_down)); // the sheet closes by its mark
        assertFalse(squads.isShowing());

        // ₹30 short of the ₹49 fee: the balance pays ₹30, the rest is added first, and the sheet goes with it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // a second join is taken after 1.2 s
        touch(join);
        squads = squadSheet(squads);
        touch(squads.findViewById(R.id.chk_teams));
        touch(squads.findViewById(R.id.btn_confirm));
        String low = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(low, low.contains("From balance\n\u20B930.00") && low.contains("Add To Wallet \u20B919.0/-"));
        assertTrue(low, low.contains("Wallet balance\n\u20B930\n")); // the balance at the sheet's foot has its caption
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertFalse(squads.isShowing());
        assertEquals(ActivityPayment.class.getName(), shadowOf(pot).getNextStartedActivity().getComponent().getClassName());

        // the money is in: the wallet's refresh brings the join back, in one sheet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        CoreState.get().wallet(me[0]).deposit = new BigDecimal(100);
        useSession(me[0], me[1]);
        squads = squadSheet(squads);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertEquals("Create Squad 2", ((TextView) squads.findViewById(R.id.btn_create_squad)).getHint().toString());
        touch(squads.findViewById(R.id.chk_teams));
        touch(squads.findViewById(R.id.btn_confirm));
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(texts(payment.getWindow().getDecorView()).contains("\u20B949.00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // the fee read, as a person takes a moment
        Common.get().saveSharedPrefData("state_id", "0"); // no state saved yet: it is asked for, then the join goes on
        tap(payment.findViewById(R.id.btn_confirm));
        Dialog state = ShadowDialog.getLatestDialog();
        Spinner states = state.findViewById(R.id.spinner_state);
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() > 1);
        HomeTest.pick(state, states, "Karnataka", () -> !state.isShowing());
        waitFor(() -> CoreState.get().wallet(me[0]).deposit.intValue() != 100);
        waitFor(() -> openSquadSheets() > 0);
        assertEquals(0, openSquadSheets()); // the join opens no squad sheet again
        touch(row(pot.findViewById(R.id.recycler_pots), "\u20B949").findViewById(R.id.btn_join));
        squadSheet(squads).dismiss(); // the next join opens one
        assertEquals(0, openSquadSheets());

        assertEquals(51, CoreState.get().wallet(me[0]).deposit.intValue());
        pot.changeTab(1);
        waitFor(() -> texts(pot.findViewById(R.id.recycler_standing_details)).contains("\u20B910,000")
                && texts(pot.findViewById(R.id.tab)).contains("My Pots (1)"));
        assertTrue(texts(pot.findViewById(R.id.tab)).contains("My Pots (1)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void privatePotCreatedByOneUserIsJoinedByCodeAndAWrongCodeIsRefused() throws Exception {
        String[] host = signIn("9100000003");
        post(host, "/Squad/saveSquad", SQUAD);
        CoreState.get().wallet(host[0]).deposit = new BigDecimal(100);
        useSession(host[0], host[1]);
        MatchData match = upcomingMatch(host[0]);
        Activity pot = openPots(match);
        touch(pot.findViewById(R.id.txt_h)); // the private pot card's heading
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.rel_private_pot));
        Activity create = next(pot);
        ((EditText) create.findViewById(R.id.edt_pot_size)).setText("4");
        ((EditText) create.findViewById(R.id.edt_winning_amount)).setText("40");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // multiple winners: the winners dialog's Set makes 3 winners of 4 share the prize 34/33/33 in place of 50/50
        touch(create.findViewById(R.id.rb_multiple));
        touch(create.findViewById(R.id.img_edit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // its list is laid out 100 ms after it shows
        Dialog winners = ShadowDialog.getLatestDialog();
        ((EditText) winners.findViewById(R.id.edt_set_winners)).setText("3");
        touch(winners.findViewById(R.id.btn_set));
        waitFor(() -> texts(winners.findViewById(R.id.recycler_pot)).contains("#3"));
        assertEquals("#1\n\u20B913\n34\n#2\n\u20B913\n33\n#3\n\u20B913\n33\n", texts(winners.findViewById(R.id.recycler_pot)));
        touch(winners.findViewById(R.id.btn_okay));
        assertFalse(winners.isShowing());
        touch(create.findViewById(R.id.btn_create_pot));
        waitFor(() -> false);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_referral_code) != null);
        String code = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_referral_code)).getText().toString();
        // the pot-created dialog shows none of the board's views (the dice buttons, a broadcast)
        for (int id : new int[]{R.id.btn1, R.id.btn6, R.id.txt_playername, R.id.txt_broadcast_msg})
            assertFalse(ShadowDialog.getLatestDialog().findViewById(id).isShown());
        assertEquals(89, CoreState.get().wallet(host[0]).deposit.intValue());

        String[] friend = signIn("9100000004");
        post(friend, "/Squad/saveSquad", SQUAD);
        CoreState.get().wallet(friend[0]).deposit = new BigDecimal(100);
        useSession(friend[0], friend[1]);
        Activity friendsPots = openPots(match);
        touch(friendsPots.findViewById(R.id.txt_h));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.rel_pot_code));
        Activity join = next(friendsPots);
        PinView pin = join.findViewById(R.id.pin_referral);
        pin.setText("PP0000");
        touch(join.findViewById(R.id.btn_submit));
        waitFor(() -> texts(join.findViewById(android.R.id.content)).contains("Invalid pot code"));
        assertTrue(texts(join.findViewById(android.R.id.content)).contains("Invalid pot code"));
        assertEquals(View.GONE, join.findViewById(R.id.container_pot).getVisibility());
        ProfileTests.awaitGone(join, "Invalid pot code"); // the message goes before the next try

        pin.setText(code);
        touch(join.findViewById(R.id.btn_submit));
        waitFor(() -> join.findViewById(R.id.container_pot).getVisibility() == View.VISIBLE);
        assertTrue(texts(join.findViewById(android.R.id.content)).contains("1 / 4"));
        touch(join.findViewById(R.id.btn_join));
        waitFor(() -> false);
        for (Dialog d : ShadowDialog.getShownDialogs()) // the squad sheet under the payment keeps its pay button on the screen
            if (d.isShowing() && d.findViewById(R.id.recycler_teams) != null) {
                seen(d.findViewById(R.id.btn_confirm));
                View squad = ((RecyclerView) d.findViewById(R.id.recycler_teams)).getChildAt(0);
                CompoundButton box = squad.findViewById(R.id.chk_teams); // the row names the squad once, beside a bare box
                assertEquals(0, box.getTextSize(), 0);
                View name = squad.findViewById(R.id.txt_captain), block = squad.findViewById(R.id.player1_name_layout);
                assertTrue(name.getLeft() >= block.getRight()); // the captain's name beside his team's colour, not on it
            }
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> CoreState.get().wallet(friend[0]).deposit.intValue() != 100);
        assertEquals(89, CoreState.get().wallet(friend[0]).deposit.intValue());
        String board = post(host, "/Standing/potRelatedTeams", "pot_id=" + code.substring(2));
        assertTrue(board, board.contains("\"no_of_winners\":\"3\"") && board.contains("\"no_of_users\":\"2\""));

        // the host finds the pot, its code and share mark, under My private pots once he chooses the match
        useSession(host[0], host[1]);
        Activity mine = myPrivatePots(1);
        waitFor(() -> texts(mine.findViewById(R.id.recycler_private_pot)).contains(code));
        seen(row(mine.findViewById(R.id.recycler_private_pot), code).findViewById(R.id.img_share));
        // above the list the match's status shows the one pot he joined there, and no offer to create a pot
        assertTrue(texts(mine.findViewById(R.id.rl_matchStatus)).contains("Pots joined \n1\n"));
        assertFalse(mine.findViewById(R.id.btn_create_own_pot).isShown());
    }

    /** My private pots, as the menu opens it, with the n-th entry of its match chooser touched. */
    static Activity myPrivatePots(int n) throws Exception {
        Activity mine = Robolectric.buildActivity(ActivityNavigationManage.class, new Intent().putExtra("action", "myprivatepot")).setup().get();
        waitFor(() -> false);
        Spinner matches = mine.findViewById(R.id.spnr_matches);
        touch(matches);
        java.lang.reflect.Field popup = matches.getClass().getDeclaredField("mPopup");
        popup.setAccessible(true);
        touch(((ListPopupWindow) popup.get(matches)).getListView().getChildAt(n));
        return mine;
    }

    /** The user saves a squad and joins pot 5001 with it, paid from a 100 deposit. */
    static void joinPot5001(String[] me) throws Exception {
        String squad = post(me, "/Squad/saveSquad", SQUAD).replaceAll(".*\"squad_id\":\"(\\d+)\".*", "$1");
        CoreState.get().wallet(me[0]).deposit = new BigDecimal(100);
        post(me, "/Standing/multipleSaveScheme", "pot_id=5001&team_id=" + squad);
    }

    @Test
    public void standingsShowMyPot() throws Exception {
        String[] me = signIn("9100000005");
        joinPot5001(me);
        MatchData match = upcomingMatch(me[0]);
        Activity standings = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails.class,
                new Intent().putExtra("match_data", match).putExtra("match_id", match.getMatch_id())).setup().get();
        waitFor(() -> texts(standings.findViewById(R.id.recycler_standing_details)).contains("\u20B910,000"));
        assertTrue(texts(standings.findViewById(R.id.tab_new)).contains("Pots Joined (1)"));
        assertTrue(texts(standings.findViewById(R.id.recycler_standing_details)).contains("\u20B949"));
        assertFalse(texts(standings.findViewById(R.id.recycler_standing_details)).contains("\u20B945"));
    }

    /** The pot screen, turned (recreated as the device does), stays open with the match's pots. */
    @Test
    public void thePotScreenOutlivesARotation() {
        String[] me = signIn("9100000032");
        Intent intent = new Intent().putExtra("isViewLeague", true).putExtra("frag", "0").putExtra("match_data", upcomingMatch(me[0]));
        ActivityController<ActivityPot> pot = Robolectric.buildActivity(ActivityPot.class, intent).setup();
        pot.recreate();
        waitFor(() -> texts(pot.get().findViewById(R.id.viewpager)).contains("\u20B910,000"));
        assertFalse(pot.get().isFinishing());
        assertTrue(texts(pot.get().findViewById(R.id.viewpager)).contains("\u20B910,000"));
    }

    /** A match's standings, turned (recreated as the device does), still list my squad on their My Squads tab. */
    @Test
    public void mySquadsOfTheStandingsOutliveARotation() throws Exception {
        String[] me = signIn("9100000031");
        post(me, "/Squad/saveSquad", SQUAD);
        MatchData match = upcomingMatch(me[0]);
        ActivityController<ActivityViewStandingDetails> details = Robolectric.buildActivity(ActivityViewStandingDetails.class,
                new Intent().putExtra("match_data", match).putExtra("match_id", match.getMatch_id())).setup();
        details.recreate();
        ((ViewPager) details.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> texts(details.get().findViewById(R.id.my_squad_list)).contains("My Squad 1"));
        assertTrue(texts(details.get().findViewById(R.id.my_squad_list)).contains("My Squad 1"));
    }
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void swapPutsMyOtherSquadInThePotsStandings() throws Exception {
        String[] me = signIn("9100000009");
        joinPot5001(me);
        post(me, "/Squad/saveSquad", SQUAD.replace("captain=1011104&vice_captain=1011105", "captain=1011105&vice_captain=1011104"));
        MatchData match = upcomingMatch(me[0]);
        Activity details = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails.class,
                new Intent().putExtra("match_data", match).putExtra("match_id", match.getMatch_id())).setup().get();
        waitFor(() -> texts(details.findViewById(R.id.recycler_standing_details)).contains("\u20B910,000"));
        BooleanSupplier sheetReceiver = () -> shadowOf(details.getApplication()).getRegisteredReceivers().stream().anyMatch(r -> r.getBroadcastReceiver() instanceof ShowWinnerBifurcation.MyWalletRequestReceiver);
        // offline the pot's sheet does not open, and leaves no wallet receiver behind
        ConnectivityManager cm = details.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        touch(((RecyclerView) details.findViewById(R.id.recycler_standing_details)).getChildAt(0).findViewById(R.id.lnr_check_standing));
        assertFalse(sheetReceiver.getAsBoolean());
        shadowOf(cm).setActiveNetworkInfo(online);
        // an upcoming match's pot standings open as the pot's sheet, on its leaderboard
        touch(((RecyclerView) details.findViewById(R.id.recycler_standing_details)).getChildAt(0).findViewById(R.id.lnr_check_standing));
        Dialog[] shown = new Dialog[1]; // the sheet, under its leaderboard's progress dialog
        waitFor(() -> (shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.recycler_standing_details) != null).findFirst().orElse(null)) != null);
        BottomSheetDialog sheet = (BottomSheetDialog) shown[0];
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED); // as a drag up does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the sheet's head: the first prize and the winners' share in one row, each beside its caption
        String head = texts((View) sheet.findViewById(R.id.txt_prize_money).getParent());
        assertTrue(head, head.matches("1st prize \u20B9\n\\d+\n[\\d.]+\n% of squads win\n"));
        RecyclerView board = sheet.findViewById(R.id.recycler_standing_details);
        waitFor(() -> board.getAdapter().getItemCount() > 0);
        // the list scrolled to my row (the other users of pot 5001 may come first)
        List<ViewStandingSquadList> rows = ((AdapterBifurcationLeaderBoard) board.getAdapter()).squadList;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getUser_id().equals(me[0])) board.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        touch(row(board, "My Squad 1").findViewById(R.id.btn_swap));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_teams) != null);
        Dialog swap = ShadowDialog.getLatestDialog();
        View mine = row(swap.findViewById(R.id.recycler_teams), "My Squad 1");
        assertEquals("C", texts((View) mine.findViewById(R.id.img_captain).getParent()).trim());
        assertEquals("VC", texts((View) mine.findViewById(R.id.img_vice_captain).getParent()).trim());
        touch(row(swap.findViewById(R.id.recycler_teams), "My Squad 2").findViewById(R.id.btn_swap));
        assertTrue(texts(swap.findViewById(R.id.recycler_teams)).contains("Swapped MY SQUAD 1 for MY SQUAD 2"));
        touch(swap.findViewById(R.id.btn_save));
        waitFor(() -> texts(board).contains("My Squad 2"));
        assertTrue(texts(board), texts(board).contains("My Squad 2") && !texts(board).contains("My Squad 1"));
        // with squads enough to scroll the dialog's list, the last one is swapped in from its end
        for (int i = 3; i <= 12; i++) post(me, "/Squad/saveSquad", SQUAD);
        touch(row(board, "My Squad 2").findViewById(R.id.btn_swap));
        waitFor(() -> ShadowDialog.getLatestDialog() != swap && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_teams) != null);
        RecyclerView teams = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_teams);
        teams.scrollBy(0, 10 * teams.getHeight()); // as a finger's drag to the list's end
        shadowOf(Looper.getMainLooper()).idle();
        touch(row(teams, "My Squad 12").findViewById(R.id.btn_swap));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        waitFor(() -> texts(board).contains("My Squad 12"));
        assertTrue(texts(board), texts(board).contains("My Squad 12"));
        touch(sheet.findViewById(R.id.img_down)); // closed, the sheet leaves no wallet receiver behind
        assertFalse(sheetReceiver.getAsBoolean());

        // no private pot in the match: My private pots creates one with a squad ticked in its squad choice
        Activity pots = myPrivatePots(1);
        waitFor(() -> pots.findViewById(R.id.btn_create_own_pot).isShown());
        touch(pots.findViewById(R.id.btn_create_own_pot));
        Dialog choice = shownWith(R.id.recycler_teams);
        touch(row(choice.findViewById(R.id.recycler_teams), "My Squad 1").findViewById(R.id.chk_teams));
        touch(choice.findViewById(R.id.btn_confirm));
        Intent create = shadowOf(pots).getNextStartedActivity();
        assertEquals("ActivityCreatePot", create.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("My Squad 1", create.getStringExtra("squad_name"));
        // there he names the pot and creates it (one winner of ₹10, 2 members: ₹6 entry, paid from his 51); Continue shows it in the standings
        Activity form = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityCreatePot.class, create).setup().get();
        touch(form.findViewById(R.id.edt_pot_name));
        ((EditText) form.findViewById(R.id.edt_pot_name)).setText("Friends");
        touch(form.findViewById(R.id.btn_create_pot));
        touch(shownWith(R.id.txt_referral_code).findViewById(R.id.btn_okay));
        assertEquals(45, CoreState.get().wallet(me[0]).deposit.intValue());
        Activity standings = next(form);
        waitFor(() -> texts(standings.findViewById(R.id.recycler_standing_details)).contains("\u20B96\n"));
        assertTrue(texts(standings.findViewById(R.id.tab_new)).contains("Pots Joined (2)"));
    }

    /** A finger's horizontal fling across the view's centre, dx pixels in 60 ms. */
    static void fling(View v, float dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++)
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10,
                    i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + dx * i / 6, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start, signed in, up to the v1 home (its tabs: matches, my matches, ...). */
    private static ActivityCricket home() {
        Common.get().saveSharedPrefBooleanData("login_status", true);
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        SportMode.destroy(); // as the home does when it is left: no sport mode carried over
        return HomeTest.startTo(ActivityCricket.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homeMatchListOpensTheMatchsPots() throws Exception {
        String[] me = signIn("9100000006");
        ActivityCricket home = home();
        RecyclerView matches = home.findViewById(R.id.recycler_matches);
        HomeTest.waitFor(() -> matches.getChildCount() > 0);
        View card = matches.getChildAt(0);
        fling(card, -200); // a left fling brings the card's second panel in, a right one takes it out
        assertEquals(View.VISIBLE, card.findViewById(R.id.cons_second).getVisibility());
        fling(card, 200);
        assertEquals(View.GONE, card.findViewById(R.id.cons_second).getVisibility());
        touch(card.findViewById(R.id.btn_joinNow)); // a touch on the card opens its pots
        Activity pot = next(home);
        assertTrue(pot instanceof ActivityPot);
        assertEquals(upcomingMatch(me[0]).getMatch_id(), ((MatchData) pot.getIntent().getSerializableExtra("match_data")).getMatch_id());
        waitFor(() -> texts(pot.findViewById(R.id.recycler_pots)).contains("\u20B949"));
        assertTrue(texts(pot.findViewById(R.id.recycler_pots)).contains("\u20B949"));
        // at the start's size the pot list has room: the pot's Join button (its fee) is on the screen
        seen(row(pot.findViewById(R.id.recycler_pots), "\u20B949").findViewById(R.id.btn_join));
        // and the whole pot card (counts, bar, prizes), which wraps its content, is inside the list's window
        seen(row(pot.findViewById(R.id.recycler_pots), "\u20B949"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void myMatchesTabListsTheMatchOfMyPot() throws Exception {
        String[] me = signIn("9100000007");
        joinPot5001(me);
        ActivityCricket home = home();
        home.bottomNavigation.setSelectedItemId(home.menuIds[1]);
        RecyclerView mine = home.findViewById(R.id.recycler_team_all);
        HomeTest.waitFor(() -> mine.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.viewPager.computeScroll(); // the tab slid in (a drawn screen does this)
        seen(mine.getChildAt(0)); // the match shows whole at the start's size
        // beside the filled list, neither the empty tab's note nor its upcoming matches show
        View tab = (View) mine.getParent();
        assertFalse(tab.findViewById(R.id.lnr_no_matches).isShown() || tab.findViewById(R.id.card_matches).isShown());
        touch(mine.getChildAt(0));
        Activity pot = next(home);
        waitFor(() -> texts(pot.findViewById(R.id.recycler_standing_details)).contains("\u20B910,000")
                && texts(pot.findViewById(R.id.tab)).contains("My Pots (1)"));
        assertTrue(texts(pot.findViewById(R.id.tab)).contains("My Pots (1)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void liveMatchOpensItsPotsStandingsAndScorecardFromMyMatches() throws Exception {
        String[] rival = signIn("9100000018");
        joinPot5001(rival);
        String[] me = signIn("9100000008");
        joinPot5001(me);
        FantasyPart.startMatch("101");
        try {
            ActivityCricket home = home();
            home.bottomNavigation.setSelectedItemId(home.menuIds[1]);
            ViewPager tabs = home.findViewById(R.id.pager_view_standing);
            HomeTest.waitFor(() -> tabs.getAdapter() != null);
            tabs.setCurrentItem(1, false); // Live
            View live = tabs.getChildAt(1);
            for (int i = 0; i < tabs.getChildCount(); i++)
                if (tabs.getChildAt(i).getLeft() == tabs.getWidth()) live = tabs.getChildAt(i);
            RecyclerView lives = live.findViewById(R.id.recycler_team_all);
            HomeTest.waitFor(() -> lives.getChildCount() > 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            home.viewPager.computeScroll();
            View match = lives.getChildAt(0);
            assertTrue(texts(match), texts(match).contains("1\n squads\n1\n pots"));
            touch(match);
            Activity details = next(home);
            waitFor(() -> texts(details.findViewById(R.id.recycler_standing_details)).contains("Standings 1"));
            assertTrue(texts(details.findViewById(R.id.lnr_scores_details)).contains("292/5 (20 Ovs)"));

            touch(details.findViewById(R.id.lr_view_scorecard));
            Activity scorecard = next(details);
            assertTrue(scorecard instanceof com.calvitor.www.calvitor.ActivityLiveScoreCardDetails);

            View pot = ((RecyclerView) details.findViewById(R.id.recycler_standing_details)).getChildAt(0);
            touch(pot.findViewById(R.id.lnr_check_standing));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Activity standing = next(details);
            assertTrue(standing instanceof com.calvitor.www.calvitor.cricket.ActivityViewStanding);
            waitFor(() -> texts(standing.findViewById(R.id.lnr_scores)).contains("292/5 (20 Ovs)"));
            assertTrue(texts(standing.findViewById(R.id.lnr_scores)), texts(standing.findViewById(R.id.lnr_scores)).contains("292/5 (20 Ovs)"));
            seen(standing.findViewById(R.id.txt_score_and_overs));
            // my squad's row on the pot's leaderboard opens my profile by a touch on its picture
            RecyclerView board = standing.findViewById(R.id.recycler_standing_details);
            waitFor(() -> texts(board).contains("My Squad 1"));
            View mine = row(board, "My Squad 1");
            mine.requestRectangleOnScreen(new android.graphics.Rect(0, 0, mine.getWidth(), mine.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            touch(mine.findViewById(R.id.imgProfile));
            Intent profile = shadowOf(standing).getNextStartedActivity();
            assertEquals(ActivityNavigationManage.class.getName(), profile.getComponent().getClassName());
            assertEquals("profile", profile.getStringExtra("action"));
            // my squad's preview: a touch on a player's tile opens his stats; the marks refresh and close it
            touch(mine.findViewById(R.id.txt_squad_name));
            Dialog preview = shownWith(R.id.recycler_view_squad);
            View category = row(preview.findViewById(R.id.recycler_view_squad), "IND Batter 4");
            ArrayList<View> name = new ArrayList<>();
            category.findViewsWithText(name, "IND Batter 4", View.FIND_VIEWS_WITH_TEXT);
            touch((View) name.get(0).getParent()); // the tile: his name, picture and points
            Dialog stats = ShadowDialog.getLatestDialog();
            assertTrue(stats != preview && stats.findViewById(R.id.tab_squad) != null);
            assertTrue(texts(stats.getWindow().getDecorView()).contains("IND Batter 4"));
            seen(stats.findViewById(R.id.txt_points)); // his points, and his runs on the Batting page
            assertEquals("60", ((TextView) stats.findViewById(R.id.txt_points)).getText().toString());
            assertTrue(texts(stats.findViewById(R.id.viewpager_team)).contains("Runs\n60\n60"));
            stats.dismiss();
            touch(preview.findViewById(R.id.img_refresh));
            waitFor(() -> false);
            touch(preview.findViewById(R.id.img_down));
            assertFalse(preview.isShowing());
            // a rival's squad in the pot: its preview's Compare opens his squad beside mine
            touch(row(board, "Player " + rival[0]).findViewById(R.id.txt_squad_name));
            touch(shownWith(R.id.recycler_view_squad).findViewById(R.id.btn_compare));
            Dialog compare = shownWith(R.id.recycler_compare);
            assertEquals("My Squad 1", texts(compare.findViewById(R.id.txt_sqaud_Name)).trim());
            assertEquals("Player " + rival[0], texts(compare.findViewById(R.id.opponenet_sqaud_name)).trim());
            seen(compare.findViewById(R.id.lnr_opp));
            View captains = ((RecyclerView) compare.findViewById(R.id.recycler_compare)).getChildAt(0);
            assertTrue(texts(captains.findViewById(R.id.lnr_mysquad)).contains("IND Batter 4"));
            assertTrue(texts(captains.findViewById(R.id.lnr_opponent_squad)).contains("IND Batter 4"));
            ((ViewPager) standing.findViewById(R.id.viewpager_new)).setCurrentItem(1, false); // Player stats
            waitFor(() -> texts(standing.findViewById(R.id.viewpager_new)).contains("IND Batter 4"));
            assertFalse(texts(standing.findViewById(R.id.viewpager_new)).contains("null"));
        } finally {
            FantasyPart.scheduleMatch("101");
        }
    }
}
