/*
 * Binds the rummy_lobby_active_users layout: a RelativeLayout root holding a table image and six
 * user images bound from ids user_1 to user_6. Callers inflate through either overload or wrap an
 * existing tree with bind. Bind looks up the seven images in order, and the private constructor is
 * called only after all of them are found. The six user images are separate fields rather than a
 * list, so code that walks them has to name each one.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyLobbyActiveUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tableIv;

  /**
   * user1 comes from id user_1, and so on up to user6 from user_6. The fields are declared in the
   * same order as the lookups in bind.
   */
  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  @NonNull
  public final ImageView user3;

  @NonNull
  public final ImageView user4;

  @NonNull
  public final ImageView user5;

  @NonNull
  public final ImageView user6;

  private RummyLobbyActiveUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tableIv, @NonNull ImageView user1, @NonNull ImageView user2,
      @NonNull ImageView user3, @NonNull ImageView user4, @NonNull ImageView user5,
      @NonNull ImageView user6) {
    this.rootView = rootView;
    this.tableIv = tableIv;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
    this.user5 = user5;
    this.user6 = user6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyLobbyActiveUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyLobbyActiveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the inflater never attaches the view; addView is used instead, so
    // bind receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.rummy_lobby_active_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyLobbyActiveUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing image stops the search. With user_4 absent, table_iv and user_1 to user_3 are
    // found, but user_5 and user_6 are never checked.
    missingId: {
      ImageView tableIv = rootView.findViewById(R.id.table_iv);
      if (tableIv == null) {
        id = R.id.table_iv;
        break missingId;
      }

      ImageView user1 = rootView.findViewById(R.id.user_1);
      if (user1 == null) {
        id = R.id.user_1;
        break missingId;
      }

      ImageView user2 = rootView.findViewById(R.id.user_2);
      if (user2 == null) {
        id = R.id.user_2;
        break missingId;
      }

      ImageView user3 = rootView.findViewById(R.id.user_3);
      if (user3 == null) {
        id = R.id.user_3;
        break missingId;
      }

      ImageView user4 = rootView.findViewById(R.id.user_4);
      if (user4 == null) {
        id = R.id.user_4;
        break missingId;
      }

      ImageView user5 = rootView.findViewById(R.id.user_5);
      if (user5 == null) {
        id = R.id.user_5;
        break missingId;
      }

      ImageView user6 = rootView.findViewById(R.id.user_6);
      if (user6 == null) {
        id = R.id.user_6;
        break missingId;
      }

      return new RummyLobbyActiveUsersBinding((RelativeLayout) rootView, tableIv, user1, user2,
          user3, user4, user5, user6);
    }
    // Resolves the id saved before the break into its resource name, so the message shows which of
    // the seven images is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
