/*
 * Exposes the views of the schedules_tables_info_new layout under a LinearLayout root: two
 * Buttons, two RecyclerViews, two LinearLayouts, two RelativeLayouts, two ImageViews and five
 * TextViews. A caller either inflates the layout or passes an existing tree to bind. bind looks up
 * all fifteen ids in a fixed order, keeps each as a local, and constructs the binding only once
 * the last one is found. Nothing is stored before that point, and a missing id ends in a
 * NullPointerException that names it. The binding only holds references; it sets no text,
 * listeners or adapters.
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

public final class SchedulesTablesInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deregisterBtnSchedules;

  /**
   * Only the RecyclerView reference is bound. bind gives it no adapter or layout manager, so it
   * shows nothing until the caller supplies them.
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

  @NonNull
  public final ImageView tablesArrawImg;

  @NonNull
  public final TextView tablesTv;

  @NonNull
  public final RecyclerView tourneyTablesList;

  /**
   * Parameter order must match the single constructor call in bind. Swapping two arguments of the
   * same type, such as the two Buttons, would still compile but bind the wrong views.
   */
  private SchedulesTablesInfoNewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the LinearLayout that bind cast. Use it, not llSchedulesContent or llTablesContent,
   * when adding this layout to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesTablesInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesTablesInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false even if the caller asked to attach. With true it would return
    // parent, and bind would then search parent's tree and cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.schedules_tables_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from an already inflated tree. Every one of the fifteen ids
   * must be present under it, and it must be a LinearLayout.
   */
  @NonNull
  public static SchedulesTablesInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up, so on break id names the first missing
    // view. For example, if llTablesContent is found but register_btn_schedules is not, id equals
    // R.id.register_btn_schedules and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.deregister_btn_schedules;
      Button deregisterBtnSchedules = rootView.findViewById(id);
      if (deregisterBtnSchedules == null) {
        break missingId;
      }

      id = R.id.levelsList;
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

      // Last lookup, so an error naming tourneyTablesList means the other fourteen were present.
      id = R.id.tourneyTablesList;
      RecyclerView tourneyTablesList = rootView.findViewById(id);
      if (tourneyTablesList == null) {
        break missingId;
      }

      return new SchedulesTablesInfoNewBinding((LinearLayout) rootView, deregisterBtnSchedules,
          levelsList, llSchedulesContent, llTablesContent, registerBtnSchedules, rlSchedulesLabel,
          rlTablesLabel, scheduleArrowImage, scheduleTv, schedulesLabelTv, schedulesValueTv,
          tableLabel, tablesArrawImg, tablesTv, tourneyTablesList);
    }
    // getResourceName gives the package:type/entry form of id, so the message shows the id as
    // written in the layout rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
