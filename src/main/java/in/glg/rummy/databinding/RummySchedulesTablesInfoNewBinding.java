/*
 * Binds the schedules-and-tables layout: a LinearLayout root with register and deregister buttons,
 * label rows, arrow images, text views, two content LinearLayouts and two RecyclerViews. The
 * caller either inflates through inflate, which loads the layout unattached, attaches it when
 * asked and then calls bind, or calls bind directly on a root it already has. bind resolves all
 * fifteen views by id in a fixed order and returns a binding only when every one exists. The first
 * id that finds no view ends binding with a NullPointerException naming that id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummySchedulesTablesInfoNewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to LinearLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deregisterBtnSchedules;

  /**
   * bind only locates this RecyclerView and tourneyTablesList; it sets no adapter on either, so
   * any items shown come from whoever holds the binding.
   */
  @NonNull
  public final RecyclerView levelsList;

  @NonNull
  public final LinearLayout llSchedulesContent;

  @NonNull
  public final LinearLayout llTablesContent;

  @NonNull
  public final Button registerBtnSchedules;

  @NonNull
  public final RelativeLayout rlSchedulesLabel;

  @NonNull
  public final RelativeLayout rlTablesLabel;

  @NonNull
  public final ImageView scheduleArrowImage;

  @NonNull
  public final TextView scheduleTv;

  @NonNull
  public final TextView schedulesLabelTv;

  @NonNull
  public final TextView schedulesValueTv;

  @NonNull
  public final TextView tableLabel;

  /**
   * The field keeps the spelling of its id, tables_arraw_img, which bind uses for the lookup;
   * renaming one without the other breaks the match.
   */
  @NonNull
  public final ImageView tablesArrawImg;

  @NonNull
  public final TextView tablesTv;

  @NonNull
  public final RecyclerView tourneyTablesList;

  private RummySchedulesTablesInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button deregisterBtnSchedules, @NonNull RecyclerView levelsList,
      @NonNull LinearLayout llSchedulesContent, @NonNull LinearLayout llTablesContent,
      @NonNull Button registerBtnSchedules, @NonNull RelativeLayout rlSchedulesLabel,
      @NonNull RelativeLayout rlTablesLabel, @NonNull ImageView scheduleArrowImage,
      @NonNull TextView scheduleTv, @NonNull TextView schedulesLabelTv,
      @NonNull TextView schedulesValueTv, @NonNull TextView tableLabel,
      @NonNull ImageView tablesArrawImg, @NonNull TextView tablesTv,
      @NonNull RecyclerView tourneyTablesList) {
    this.rootView = rootView;
    this.deregisterBtnSchedules = deregisterBtnSchedules;
    this.levelsList = levelsList;
    this.llSchedulesContent = llSchedulesContent;
    this.llTablesContent = llTablesContent;
    this.registerBtnSchedules = registerBtnSchedules;
    this.rlSchedulesLabel = rlSchedulesLabel;
    this.rlTablesLabel = rlTablesLabel;
    this.scheduleArrowImage = scheduleArrowImage;
    this.scheduleTv = scheduleTv;
    this.schedulesLabelTv = schedulesLabelTv;
    this.schedulesValueTv = schedulesValueTv;
    this.tableLabel = tableLabel;
    this.tablesArrawImg = tablesArrawImg;
    this.tablesTv = tablesTv;
    this.tourneyTablesList = tourneyTablesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummySchedulesTablesInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is built without parent LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummySchedulesTablesInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent; bind needs that root, and
    // parent is still passed so the root's LayoutParams come from it.
    View root = inflater.inflate(R.layout.rummy_schedules_tables_info_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummySchedulesTablesInfoNewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id set to it; if both
    // rl_tables_label and tableLabel were absent, only rl_tables_label would be reported.
    missingId: {
      id = R.id.deregister_btn_schedules;
      Button deregisterBtnSchedules = rootView.findViewById(id);
      if (deregisterBtnSchedules == null) {
        break missingId;
      }

      id = R.id.levelsList;
      // findViewById is generic, so a view of another class under this id fails with a
      // ClassCastException here instead of a missing-view error.
      RecyclerView levelsList = rootView.findViewById(id);
      if (levelsList == null) {
        break missingId;
      }

      id = R.id.llSchedulesContent;
      LinearLayout llSchedulesContent = rootView.findViewById(id);
      if (llSchedulesContent == null) {
        break missingId;
      }

      id = R.id.llTablesContent;
      LinearLayout llTablesContent = rootView.findViewById(id);
      if (llTablesContent == null) {
        break missingId;
      }

      id = R.id.register_btn_schedules;
      Button registerBtnSchedules = rootView.findViewById(id);
      if (registerBtnSchedules == null) {
        break missingId;
      }

      id = R.id.rl_schedules_label;
      RelativeLayout rlSchedulesLabel = rootView.findViewById(id);
      if (rlSchedulesLabel == null) {
        break missingId;
      }

      id = R.id.rl_tables_label;
      RelativeLayout rlTablesLabel = rootView.findViewById(id);
      if (rlTablesLabel == null) {
        break missingId;
      }

      id = R.id.schedule_arrow_image;
      ImageView scheduleArrowImage = rootView.findViewById(id);
      if (scheduleArrowImage == null) {
        break missingId;
      }

      id = R.id.schedule_tv;
      TextView scheduleTv = rootView.findViewById(id);
      if (scheduleTv == null) {
        break missingId;
      }

      id = R.id.schedulesLabel_tv;
      TextView schedulesLabelTv = rootView.findViewById(id);
      if (schedulesLabelTv == null) {
        break missingId;
      }

      id = R.id.schedulesValue_tv;
      TextView schedulesValueTv = rootView.findViewById(id);
      if (schedulesValueTv == null) {
        break missingId;
      }

      id = R.id.tableLabel;
      TextView tableLabel = rootView.findViewById(id);
      if (tableLabel == null) {
        break missingId;
      }

      id = R.id.tables_arraw_img;
      ImageView tablesArrawImg = rootView.findViewById(id);
      if (tablesArrawImg == null) {
        break missingId;
      }

      id = R.id.tables_tv;
      TextView tablesTv = rootView.findViewById(id);
      if (tablesTv == null) {
        break missingId;
      }

      id = R.id.tourneyTablesList;
      RecyclerView tourneyTablesList = rootView.findViewById(id);
      if (tourneyTablesList == null) {
        break missingId;
      }

      // Only the cast can still fail at this point, when the root passed in is not a LinearLayout.
      return new RummySchedulesTablesInfoNewBinding((LinearLayout) rootView, deregisterBtnSchedules,
          levelsList, llSchedulesContent, llTablesContent, registerBtnSchedules, rlSchedulesLabel,
          rlTablesLabel, scheduleArrowImage, scheduleTv, schedulesLabelTv, schedulesValueTv,
          tableLabel, tablesArrawImg, tablesTv, tourneyTablesList);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in something
    // like id/levelsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
