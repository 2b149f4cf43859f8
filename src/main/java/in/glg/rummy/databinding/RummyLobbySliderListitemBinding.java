/*
 * Binds the rummy_lobby_slider_listitem layout, whose ConstraintLayout root contains a CardView
 * and two image views. Both inflate overloads build the tree and hand it to bind. bind looks up
 * the three IDs and throws a NullPointerException on the first one missing, then casts the root
 * for the private constructor.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * RummyLobbySliderListitemBinding.java is ViewBinder Class for rummy_lobby_slider_listitem.xml
 */
public final class RummyLobbySliderListitemBinding implements ViewBinding {
  @NonNull
  public final ImageView animationSlideIv;

  @NonNull
  public final CardView imgPromotionItemParent;

  /**
   * Declared as AppCompatImageView, so the view with ID intro_iv must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView introIv;

  @NonNull
  private final ConstraintLayout rootView;

  private RummyLobbySliderListitemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView animationSlideIv, @NonNull final CardView imgPromotionItemParent,
      @NonNull final AppCompatImageView introIv) {
    this.rootView = rootView;
    this.animationSlideIv = animationSlideIv;
    this.imgPromotionItemParent = imgPromotionItemParent;
    this.introIv = introIv;
  }

  @NonNull
  public static RummyLobbySliderListitemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyLobbySliderListitemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root that bind casts, not parent; parent
    // must be non-null if attachToParent is true.
    final View view = inflater.inflate(R.layout.rummy_lobby_slider_listitem, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RummyLobbySliderListitemBinding bind(@NonNull final View rootView) {
    final ImageView animationSlideIv = rootView.findViewById(R.id.animation_slide_iv);
    if (animationSlideIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.animation_slide_iv)));
    }
    final CardView imgPromotionItemParent = rootView.findViewById(R.id.img_promotion_item_parent);
    if (imgPromotionItemParent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_promotion_item_parent)));
    }
    final AppCompatImageView introIv = rootView.findViewById(R.id.intro_iv);
    if (introIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.intro_iv)));
    }

    // The root must be a ConstraintLayout; this cast runs after all three lookups succeed.
    return new RummyLobbySliderListitemBinding((ConstraintLayout) rootView, animationSlideIv,
        imgPromotionItemParent, introIv);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
