/*
 * Tints a check box's button from three theme colors, with one color per combination of enabled
 * and checked. setUseMaterialThemeColors applies or clears the tint through ButtonTints, and
 * onAttachedToWindow reapplies it when the flag is on but no tint is present. The color list is
 * built on first use and reused afterwards.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.common.ThemeColors;
import app.tint.ButtonTints;
import app.widget.BaseCheckBox;

/**
 * Check box whose button can be tinted with a color list built from theme colors. This can be
 * toggled depending on whether or not the theme colors should be used.
 */
public final class ThemedCheckBox extends BaseCheckBox {
  /**
   * ColorStateList takes the first row that matches the view's state, and each row pairs with the
   * color at the same index in colorStates.
   */
  public static final int[][] stateSets =
      new int[][] {
          {android.R.attr.state_enabled, android.R.attr.state_checked},
          {android.R.attr.state_enabled, -android.R.attr.state_checked},
          {-android.R.attr.state_enabled, android.R.attr.state_checked},
          {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Built lazily on first use and then reused, so later theme changes do not alter it.
   */
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public ThemedCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Reapplies the tint only if the flag is set and ButtonTints reports none, leaving an existing
    // tint in place.
    if (useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      ButtonTints.setTintList(this, getMaterialThemeColorsTintList());
    } else {
      ButtonTints.setTintList(this, null);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] colorStates = new int[stateSets.length];

      int checkedColor = ThemeColors.resolveColor(this, 2130968832);
      int baseColor = ThemeColors.resolveColor(this, 2130968851);
      int defaultStateColor = ThemeColors.resolveColor(this, 2130968874);
      // Enabled and checked gets the checked color at weight 1; enabled and unchecked uses the
      // base color at 0.54; both disabled rows use the base color at 0.38, so a disabled box looks
      // the same checked or not.
      colorStates[0] = ThemeColors.layer(defaultStateColor, 1, checkedColor);
      colorStates[1] = ThemeColors.layer(defaultStateColor, 0.54f, baseColor);
      colorStates[2] = ThemeColors.layer(defaultStateColor, 0.38f, baseColor);
      colorStates[3] = ThemeColors.layer(defaultStateColor, 0.38f, baseColor);
      tintList = new ColorStateList(stateSets, colorStates);
    }
    return tintList;
  }
}
