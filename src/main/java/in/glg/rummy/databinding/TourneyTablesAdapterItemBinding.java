/*
 * Binds tourney_tables_adapter_item, holding its LinearLayout root and four text views. bind fills
 * the llLevMain slot with the root itself and fills the others by ID lookup. It returns a binding
 * only when every ID is found, and otherwise throws NullPointerException naming the first absent
 * one.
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

public final class TourneyTablesAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView high;

  /**
   * This refers to the same view as getRoot, not to a separate child layout.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tableId;

  private TourneyTablesAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView high,
      @NonNull LinearLayout llLevMain, @NonNull TextView low, @NonNull TextView nickName,
      @NonNull TextView tableId) {
    this.rootView = rootView;
    this.high = high;
    this.llLevMain = llLevMain;
    this.low = low;
    this.nickName = nickName;
    this.tableId = tableId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourneyTablesAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyTablesAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, so the return value stays the inflated row;
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.tourney_tables_adapter_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyTablesAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, the error path below reports the
    // ID that actually failed.
    missingId: {
      id = R.id.high;
      TextView high = rootView.findViewById(id);
      if (high == null) {
        break missingId;
      }

      // Only high is checked before this cast. A root that is not a LinearLayout throws
      // ClassCastException here even if low, nickName or tableId are also missing.
      LinearLayout llLevMain = (LinearLayout) rootView;

      id = R.id.low;
      TextView low = rootView.findViewById(id);
      if (low == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tableId;
      TextView tableId = rootView.findViewById(id);
      if (tableId == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as llLevMain.
      return new TourneyTablesAdapterItemBinding((LinearLayout) rootView, high, llLevMain, low,
          nickName, tableId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
