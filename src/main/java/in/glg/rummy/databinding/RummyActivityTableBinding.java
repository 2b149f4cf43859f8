/*
 * Wraps the table screen layout and gives callers typed references to its drawer, content frame,
 * settings list, add-table text and seven included sub-layouts, each already bound through its own
 * binding class. Callers either inflate the layout resource with one of the inflate methods, which
 * end in bind, or pass an existing view tree straight to bind. bind looks up each required ID
 * under the root in a fixed order and stops at the first one that is absent. It turns that
 * resource ID into a name for the thrown exception.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyActivityTableBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RummyGameInfoNewBinding gameInfoLayout;

  @NonNull
  public final RummyGameSettingsNewBinding gameSettingsLayout;

  @NonNull
  public final LinearLayout gameTablesLayout;

  @NonNull
  public final RummyAddGameLayoutNewBinding llAddGameLayoutNew;

  @NonNull
  public final RummyPlayerDiscardWindowBinding playerDiscardCardsLayout;

  @NonNull
  public final RummyReportProblemBinding reportProblemLayout;

  @NonNull
  public final ListView settingsListView;

  /**
   * table1Btn and table2Btn share one binding type, but bind hands each its own subtree root, so
   * their inner views are looked up separately and never refer to the same widgets.
   */
  @NonNull
  public final RummyGameRoomTableDetailsBinding table1Btn;

  @NonNull
  public final RummyGameRoomTableDetailsBinding table2Btn;

  @NonNull
  public final TextView tvAddNewTable;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RummyActivityTableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RummyGameInfoNewBinding gameInfoLayout,
      @NonNull RummyGameSettingsNewBinding gameSettingsLayout,
      @NonNull LinearLayout gameTablesLayout,
      @NonNull RummyAddGameLayoutNewBinding llAddGameLayoutNew,
      @NonNull RummyPlayerDiscardWindowBinding playerDiscardCardsLayout,
      @NonNull RummyReportProblemBinding reportProblemLayout, @NonNull ListView settingsListView,
      @NonNull RummyGameRoomTableDetailsBinding table1Btn,
      @NonNull RummyGameRoomTableDetailsBinding table2Btn, @NonNull TextView tvAddNewTable) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.gameInfoLayout = gameInfoLayout;
    this.gameSettingsLayout = gameSettingsLayout;
    this.gameTablesLayout = gameTablesLayout;
    this.llAddGameLayoutNew = llAddGameLayoutNew;
    this.playerDiscardCardsLayout = playerDiscardCardsLayout;
    this.reportProblemLayout = reportProblemLayout;
    this.settingsListView = settingsListView;
    this.table1Btn = table1Btn;
    this.table2Btn = table2Btn;
    this.tvAddNewTable = tvAddNewTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, which is why false is always used here.
    View root = inflater.inflate(R.layout.rummy_activity_table, parent, false);
    if (attachToParent) {
      // Adds the root before binding. When attachToParent is true, the parent argument has to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyActivityTableBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the first ID that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception. If
    // every check passes, the binding is returned from inside the block.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.game_info_layout;
      View gameInfoLayout = rootView.findViewById(id);
      if (gameInfoLayout == null) {
        break missingId;
      }
      // Binds the included layout starting from its own root view, so its child lookups stay
      // within that subtree.
      RummyGameInfoNewBinding binding_gameInfoLayout = RummyGameInfoNewBinding.bind(gameInfoLayout);

      id = R.id.game_settings_layout;
      View gameSettingsLayout = rootView.findViewById(id);
      if (gameSettingsLayout == null) {
        break missingId;
      }
      RummyGameSettingsNewBinding binding_gameSettingsLayout = RummyGameSettingsNewBinding.bind(gameSettingsLayout);

      id = R.id.game_tables_layout;
      LinearLayout gameTablesLayout = (LinearLayout) rootView.findViewById(id);
      if (gameTablesLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_game_layout_new;
      View llAddGameLayoutNew = rootView.findViewById(id);
      if (llAddGameLayoutNew == null) {
        break missingId;
      }
      // RummyAddGameLayoutNewBinding.bind casts this view to ScrollView and needs all of its own
      // IDs. It can therefore throw before this method reaches the remaining checks.
      RummyAddGameLayoutNewBinding binding_llAddGameLayoutNew = RummyAddGameLayoutNewBinding.bind(llAddGameLayoutNew);

      id = R.id.player_discard_cards_layout;
      View playerDiscardCardsLayout = rootView.findViewById(id);
      if (playerDiscardCardsLayout == null) {
        break missingId;
      }
      RummyPlayerDiscardWindowBinding binding_playerDiscardCardsLayout = RummyPlayerDiscardWindowBinding.bind(playerDiscardCardsLayout);

      id = R.id.report_problem_layout;
      View reportProblemLayout = rootView.findViewById(id);
      if (reportProblemLayout == null) {
        break missingId;
      }
      RummyReportProblemBinding binding_reportProblemLayout = RummyReportProblemBinding.bind(reportProblemLayout);

      id = R.id.settingsListView;
      ListView settingsListView = (ListView) rootView.findViewById(id);
      if (settingsListView == null) {
        break missingId;
      }

      id = R.id.table1Btn;
      View table1Btn = rootView.findViewById(id);
      if (table1Btn == null) {
        break missingId;
      }
      RummyGameRoomTableDetailsBinding binding_table1Btn = RummyGameRoomTableDetailsBinding.bind(table1Btn);

      id = R.id.table2Btn;
      View table2Btn = rootView.findViewById(id);
      if (table2Btn == null) {
        break missingId;
      }
      RummyGameRoomTableDetailsBinding binding_table2Btn = RummyGameRoomTableDetailsBinding.bind(table2Btn);

      id = R.id.tv_add_new_table;
      TextView tvAddNewTable = (TextView) rootView.findViewById(id);
      if (tvAddNewTable == null) {
        break missingId;
      }

      // The passed root must be a RelativeLayout. Any other root type throws ClassCastException
      // even when every ID was found.
      return new RummyActivityTableBinding((RelativeLayout) rootView, contentFrame, drawerLayout,
          binding_gameInfoLayout, binding_gameSettingsLayout, gameTablesLayout,
          binding_llAddGameLayoutNew, binding_playerDiscardCardsLayout, binding_reportProblemLayout,
          settingsListView, binding_table1Btn, binding_table2Btn, tvAddNewTable);
    }
    // getResourceName gives the full package:type/entry form. For example, if content_frame is
    // found but drawer_layout is not, id still holds R.id.drawer_layout and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
