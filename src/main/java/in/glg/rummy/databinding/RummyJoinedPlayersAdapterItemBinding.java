/*
 * Binds one row of the rummy_joined_players_adapter_item layout, a LinearLayout root with a
 * nickname text view and a serial-number text view. The inflate overloads feed bind, which looks
 * up both text views. If either is absent, bind throws a NullPointerException naming the first id
 * it cannot find.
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

public final class RummyJoinedPlayersAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so llLevMain and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView serialNoTv;

  private RummyJoinedPlayersAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevMain, @NonNull TextView nickNameTv, @NonNull TextView serialNoTv) {
    this.rootView = rootView;
    this.llLevMain = llLevMain;
    this.nickNameTv = nickNameTv;
    this.serialNoTv = serialNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyJoinedPlayersAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyJoinedPlayersAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row while attaching stays false, so bind always
    // gets the row's own root.
    View root = inflater.inflate(R.layout.rummy_joined_players_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyJoinedPlayersAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id lookup is done for llLevMain; the cast is the only check. A root that is not a
      // LinearLayout fails here with ClassCastException before any child is searched.
      LinearLayout llLevMain = (LinearLayout) rootView;

      TextView nickNameTv = rootView.findViewById(R.id.nickName_tv);
      if (nickNameTv == null) {
        id = R.id.nickName_tv;
        break missingId;
      }

      TextView serialNoTv = rootView.findViewById(R.id.serialNo_tv);
      if (serialNoTv == null) {
        id = R.id.serialNo_tv;
        break missingId;
      }

      return new RummyJoinedPlayersAdapterItemBinding((LinearLayout) rootView, llLevMain,
          nickNameTv, serialNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
