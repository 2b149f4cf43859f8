/*
 * Binds a rummy_game_room_table_details layout whose root is a RelativeLayout. It exposes thirteen
 * views: six table_user image slots, two game-type images, a flash image, a table button, a table
 * id label with its container, and a nested RelativeLayout. inflate hands the root to bind, which
 * looks up all thirteen ids in a fixed order. It either builds the holder or throws an exception
 * naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyGameRoomTableDetailsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns a RelativeLayout and bind requires the root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed AppCompatImageView rather than ImageView, so the view with this id must be that class or
   * a subclass, or the cast on lookup fails.
   */
  @NonNull
  public final AppCompatImageView gameTypeFreeIv;

  @NonNull
  public final ImageView gameTypeIv;

  /**
   * Found by id under rootView. findViewById also matches the root itself if the root carries this
   * id.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final Button tableButton;

  @NonNull
  public final ImageView tableFlashIv;

  /**
   * Typed TextView, so the layout may use a TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView tableIdButton;

  @NonNull
  public final LinearLayout tableIdButtonLayout;

  /**
   * The six seat images are separate fields rather than an array, so any per-seat loop has to name
   * each one.
   */
  @NonNull
  public final ImageView tableUser1;

  @NonNull
  public final ImageView tableUser2;

  @NonNull
  public final ImageView tableUser3;

  @NonNull
  public final ImageView tableUser4;

  @NonNull
  public final ImageView tableUser5;

  @NonNull
  public final ImageView tableUser6;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private RummyGameRoomTableDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView gameTypeFreeIv, @NonNull ImageView gameTypeIv,
      @NonNull RelativeLayout rlView, @NonNull Button tableButton,
      @NonNull ImageView tableFlashIv, @NonNull TextView tableIdButton,
      @NonNull LinearLayout tableIdButtonLayout, @NonNull ImageView tableUser1,
      @NonNull ImageView tableUser2, @NonNull ImageView tableUser3,
      @NonNull ImageView tableUser4, @NonNull ImageView tableUser5,
      @NonNull ImageView tableUser6) {
    this.rootView = rootView;
    this.gameTypeFreeIv = gameTypeFreeIv;
    this.gameTypeIv = gameTypeIv;
    this.rlView = rlView;
    this.tableButton = tableButton;
    this.tableFlashIv = tableFlashIv;
    this.tableIdButton = tableIdButton;
    this.tableIdButtonLayout = tableIdButtonLayout;
    this.tableUser1 = tableUser1;
    this.tableUser2 = tableUser2;
    this.tableUser3 = tableUser3;
    this.tableUser4 = tableUser4;
    this.tableUser5 = tableUser5;
    this.tableUser6 = tableUser6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyGameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyGameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the RelativeLayout root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rummy_game_room_table_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyGameRoomTableDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so when a break exits this block it holds the id of the
    // first view that was null.
    missingId: {
      id = R.id.game_type_free_iv;
      AppCompatImageView gameTypeFreeIv = rootView.findViewById(id);
      if (gameTypeFreeIv == null) {
        break missingId;
      }

      id = R.id.game_type_iv;
      ImageView gameTypeIv = rootView.findViewById(id);
      if (gameTypeIv == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tableButton;
      Button tableButton = rootView.findViewById(id);
      if (tableButton == null) {
        break missingId;
      }

      id = R.id.table_flash_iv;
      ImageView tableFlashIv = rootView.findViewById(id);
      if (tableFlashIv == null) {
        break missingId;
      }

      id = R.id.tableIdButton;
      TextView tableIdButton = rootView.findViewById(id);
      if (tableIdButton == null) {
        break missingId;
      }

      id = R.id.tableIdButtonLayout;
      LinearLayout tableIdButtonLayout = rootView.findViewById(id);
      if (tableIdButtonLayout == null) {
        break missingId;
      }

      // Seats are checked in order from 1 to 6. If table_user_3 is absent, the exception names it
      // even when seats 4 to 6 are also absent.
      id = R.id.table_user_1;
      ImageView tableUser1 = rootView.findViewById(id);
      if (tableUser1 == null) {
        break missingId;
      }

      id = R.id.table_user_2;
      ImageView tableUser2 = rootView.findViewById(id);
      if (tableUser2 == null) {
        break missingId;
      }

      id = R.id.table_user_3;
      ImageView tableUser3 = rootView.findViewById(id);
      if (tableUser3 == null) {
        break missingId;
      }

      id = R.id.table_user_4;
      ImageView tableUser4 = rootView.findViewById(id);
      if (tableUser4 == null) {
        break missingId;
      }

      id = R.id.table_user_5;
      ImageView tableUser5 = rootView.findViewById(id);
      if (tableUser5 == null) {
        break missingId;
      }

      id = R.id.table_user_6;
      ImageView tableUser6 = rootView.findViewById(id);
      if (tableUser6 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new RummyGameRoomTableDetailsBinding((RelativeLayout) rootView, gameTypeFreeIv,
          gameTypeIv, rlView, tableButton, tableFlashIv, tableIdButton, tableIdButtonLayout,
          tableUser1, tableUser2, tableUser3, tableUser4, tableUser5, tableUser6);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view stops binding at once rather than leaving
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
