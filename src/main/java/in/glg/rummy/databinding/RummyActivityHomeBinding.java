/*
 * Binds the rummy_activity_home layout: a RelativeLayout root holding a FrameLayout for content, a
 * RadioGroup and twelve RadioButtons, all exposed as final fields. Either inflate overload
 * inflates the layout and passes it to bind. bind resolves each view in a fixed order and builds
 * the instance only when all of them exist. The first missing id ends the lookup with a
 * NullPointerException naming that id. One field, mainLayout, is not looked up at all but is the
 * root itself.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton home;

  @NonNull
  public final FrameLayout homeContentFrame;

  @NonNull
  public final RadioButton lobby;

  /**
   * Same object as the private rootView: bind fills it by casting the root, with no id lookup, so
   * it gives public access to the root that getRoot also returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RadioButton more;

  @NonNull
  public final RadioButton rbHomeImage;

  @NonNull
  public final RadioButton rbLobbyImage;

  @NonNull
  public final RadioButton rbMoreImage;

  @NonNull
  public final RadioButton rbSupportImage;

  @NonNull
  public final RadioButton rbTableImage;

  @NonNull
  public final RadioButton rbTourneyImage;

  @NonNull
  public final RadioButton support;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton tables;

  @NonNull
  public final RadioButton tournaments;

  /**
   * Private, and reachable only from bind, which guarantees that every view argument was found; it
   * stores the references and checks nothing.
   */
  private RummyActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton home,
      @NonNull FrameLayout homeContentFrame, @NonNull RadioButton lobby,
      @NonNull RelativeLayout mainLayout, @NonNull RadioButton more, @NonNull RadioButton rbHomeImage,
      @NonNull RadioButton rbLobbyImage, @NonNull RadioButton rbMoreImage,
      @NonNull RadioButton rbSupportImage, @NonNull RadioButton rbTableImage,
      @NonNull RadioButton rbTourneyImage, @NonNull RadioButton support, @NonNull RadioGroup tabGroup,
      @NonNull RadioButton tables, @NonNull RadioButton tournaments) {
    this.rootView = rootView;
    this.home = home;
    this.homeContentFrame = homeContentFrame;
    this.lobby = lobby;
    this.mainLayout = mainLayout;
    this.more = more;
    this.rbHomeImage = rbHomeImage;
    this.rbLobbyImage = rbLobbyImage;
    this.rbMoreImage = rbMoreImage;
    this.rbSupportImage = rbSupportImage;
    this.rbTableImage = rbTableImage;
    this.rbTourneyImage = rbTourneyImage;
    this.support = support;
    this.tabGroup = tabGroup;
    this.tables = tables;
    this.tournaments = tournaments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root rather than the parent,
    // which bind needs for its RelativeLayout cast. Attaching, when asked for, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order written, and each one sets id first. Example: if home and
    // home_content_frame exist but lobby does not, the break leaves id at R.id.lobby and none of
    // the later views are searched.
    missingId: {
      id = R.id.home;
      RadioButton home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_content_frame;
      FrameLayout homeContentFrame = rootView.findViewById(id);
      if (homeContentFrame == null) {
        break missingId;
      }

      id = R.id.lobby;
      RadioButton lobby = rootView.findViewById(id);
      if (lobby == null) {
        break missingId;
      }

      // This step has no lookup and cannot take the missing-id exit, but the cast throws
      // ClassCastException for a root that is not a RelativeLayout before any later id is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.more;
      RadioButton more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rb_home_image;
      RadioButton rbHomeImage = rootView.findViewById(id);
      if (rbHomeImage == null) {
        break missingId;
      }

      id = R.id.rb_lobby_image;
      RadioButton rbLobbyImage = rootView.findViewById(id);
      if (rbLobbyImage == null) {
        break missingId;
      }

      id = R.id.rb_more_image;
      RadioButton rbMoreImage = rootView.findViewById(id);
      if (rbMoreImage == null) {
        break missingId;
      }

      id = R.id.rb_support_image;
      RadioButton rbSupportImage = rootView.findViewById(id);
      if (rbSupportImage == null) {
        break missingId;
      }

      id = R.id.rb_table_image;
      RadioButton rbTableImage = rootView.findViewById(id);
      if (rbTableImage == null) {
        break missingId;
      }

      id = R.id.rb_tourney_image;
      RadioButton rbTourneyImage = rootView.findViewById(id);
      if (rbTourneyImage == null) {
        break missingId;
      }

      id = R.id.support;
      RadioButton support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tab_group;
      RadioGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tables;
      RadioButton tables = rootView.findViewById(id);
      if (tables == null) {
        break missingId;
      }

      id = R.id.tournaments;
      RadioButton tournaments = rootView.findViewById(id);
      if (tournaments == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again here and is the
      // same object as mainLayout.
      return new RummyActivityHomeBinding((RelativeLayout) rootView, home, homeContentFrame, lobby,
          mainLayout, more, rbHomeImage, rbLobbyImage, rbMoreImage, rbSupportImage, rbTableImage,
          rbTourneyImage, support, tabGroup, tables, tournaments);
    }
    // getResourceName turns the integer id into a package:type/name string, so the message is
    // readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
