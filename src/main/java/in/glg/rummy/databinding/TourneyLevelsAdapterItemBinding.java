/*
 * Inflates or wraps the tourney_levels_adapter_item view tree and keeps typed references to its
 * LinearLayout root and five text views, so callers do not repeat lookups. Both inflate overloads
 * end in bind. bind resolves every view by ID up front and either returns a binding with no null
 * references or throws, naming the resource of the first ID it could not find.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class TourneyLevelsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betTv;

  @NonNull
  public final TextView levelTv;

  /**
   * This is the same object as the root returned by getRoot, reached under a second name, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView qualifyTv;

  @NonNull
  public final TextView rebuyTv;

  @NonNull
  public final TextView scheduleTimeTv;

  private TourneyLevelsAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView betTv,
      @NonNull TextView levelTv, @NonNull LinearLayout llLevMain, @NonNull TextView qualifyTv,
      @NonNull TextView rebuyTv, @NonNull TextView scheduleTimeTv) {
    this.rootView = rootView;
    this.betTv = betTv;
    this.levelTv = levelTv;
    this.llLevMain = llLevMain;
    this.qualifyTv = qualifyTv;
    this.rebuyTv = rebuyTv;
    this.scheduleTimeTv = scheduleTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is done separately:
    // with true, inflate would return the parent rather than the new view, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.tourney_levels_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found; with both bet_tv and level_tv absent, the message names bet_tv, because it is
    // checked first.
    missingId: {
      id = R.id.bet_tv;
      TextView betTv = rootView.findViewById(id);
      if (betTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      // No lookup is done here; the root itself fills this slot. If bet_tv and level_tv are
      // present but the root is not a LinearLayout, the cast throws ClassCastException before
      // qualify_tv, rebuy_tv or scheduleTime_tv are checked.
      LinearLayout llLevMain = (LinearLayout) rootView;

      id = R.id.qualify_tv;
      TextView qualifyTv = rootView.findViewById(id);
      if (qualifyTv == null) {
        break missingId;
      }

      id = R.id.rebuy_tv;
      TextView rebuyTv = rootView.findViewById(id);
      if (rebuyTv == null) {
        break missingId;
      }

      id = R.id.scheduleTime_tv;
      TextView scheduleTimeTv = rootView.findViewById(id);
      if (scheduleTimeTv == null) {
        break missingId;
      }

      return new TourneyLevelsAdapterItemBinding((LinearLayout) rootView, betTv, levelTv,
          llLevMain, qualifyTv, rebuyTv, scheduleTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
