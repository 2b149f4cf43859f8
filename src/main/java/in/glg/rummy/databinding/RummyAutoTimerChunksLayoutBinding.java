/*
 * Holds a LinearLayout root and its three ImageView children from the
 * rummy_auto_timer_chunks_layout resource, so callers can reach each view without repeated
 * lookups. Either inflate overload loads the layout and hands the root to bind. bind resolves each
 * child by ID, builds the instance, and fails fast when any child is absent. bind can also be
 * called directly on a view inflated elsewhere, as long as its root is a LinearLayout.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyAutoTimerChunksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoChunk1;

  @NonNull
  public final ImageView autoChunk2;

  @NonNull
  public final ImageView autoChunk3;

  /**
   * Private, so bind is the only path to an instance and every field is therefore a non-null view
   * found in the same hierarchy.
   */
  private RummyAutoTimerChunksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoChunk1, @NonNull ImageView autoChunk2,
      @NonNull ImageView autoChunk3) {
    this.rootView = rootView;
    this.autoChunk1 = autoChunk1;
    this.autoChunk2 = autoChunk2;
    this.autoChunk3 = autoChunk3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyAutoTimerChunksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyAutoTimerChunksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams for the root while still
    // returning the inflated root rather than the parent; attaching is then done by hand. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rummy_auto_timer_chunks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyAutoTimerChunksLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in this order, so if auto_chunk_2 and auto_chunk_3 are both absent, the
    // exception names auto_chunk_2.
    missingId: {
      id = R.id.auto_chunk_1;
      ImageView autoChunk1 = rootView.findViewById(id);
      if (autoChunk1 == null) {
        break missingId;
      }

      id = R.id.auto_chunk_2;
      ImageView autoChunk2 = rootView.findViewById(id);
      if (autoChunk2 == null) {
        break missingId;
      }

      id = R.id.auto_chunk_3;
      ImageView autoChunk3 = rootView.findViewById(id);
      if (autoChunk3 == null) {
        break missingId;
      }

      return new RummyAutoTimerChunksLayoutBinding((LinearLayout) rootView, autoChunk1, autoChunk2,
          autoChunk3);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
