package io.quamedor.fabloading;

public final class R$styleable {
  /**
   * Each constant is the position of its attribute in the FloatingActionButton array below, so
   * both must keep the same order.
   */
  public static final int FloatingActionButton_android_enabled = 0;

  public static final int FloatingActionButton_backgroundTint = 1;

  public static final int FloatingActionButton_backgroundTintMode = 2;

  public static final int FloatingActionButton_borderWidth = 3;

  public static final int FloatingActionButton_elevation = 4;

  public static final int FloatingActionButton_ensureMinTouchTargetSize = 5;

  public static final int FloatingActionButton_fabCustomSize = 6;

  public static final int FloatingActionButton_fabSize = 7;

  public static final int FloatingActionButton_fab_colorDisabled = 8;

  public static final int FloatingActionButton_fab_colorNormal = 9;

  public static final int FloatingActionButton_fab_colorPressed = 10;

  public static final int FloatingActionButton_fab_colorRipple = 11;

  public static final int FloatingActionButton_fab_shadow = 12;

  public static final int FloatingActionButton_fab_type = 13;

  public static final int FloatingActionButton_hideMotionSpec = 14;

  public static final int FloatingActionButton_hoveredFocusedTranslationZ = 15;

  public static final int FloatingActionButton_maxImageSize = 16;

  public static final int FloatingActionButton_pressedTranslationZ = 17;

  public static final int FloatingActionButton_rippleColor = 18;

  public static final int FloatingActionButton_shapeAppearance = 19;

  public static final int FloatingActionButton_shapeAppearanceOverlay = 20;

  public static final int FloatingActionButton_showMotionSpec = 21;

  public static final int FloatingActionButton_useCompatPadding = 22;

  /**
   * These restart at 0 because they index the separate LoadingView array, not
   * FloatingActionButton.
   */
  public static final int LoadingView_mfl_duration = 0;

  public static final int LoadingView_mfl_onclickLoading = 1;

  public static final int LoadingView_mfl_repeat = 2;

  /**
   * Attribute ids in the order the index constants give; values from a TypedArray obtained with
   * this array are read at those indices.
   */
  public static final int[] FloatingActionButton = new int[] {
    16842766, 2130968694, 2130968695, 2130968725, 2130969057, 2130969070, 2130969097,
    2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103,
    2130969104, 2130969175, 2130969188, 2130969497, 2130969652, 2130969688,
    2130969733, 2130969736, 2130969771, 2130970044
  };

  public static final int[] LoadingView = new int[] { 2130969510, 2130969511, 2130969512 };
}
