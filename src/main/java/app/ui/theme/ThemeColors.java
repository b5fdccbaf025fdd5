/*
 * Builds color state lists from the theme colors for use as view tints. Every color array reads
 * ThemeConfig.getCustomColors() while the class is initialized, so the first access to this class
 * can start the theme load. The ints are copied at that moment, so later changes to the theme
 * colors do not reach these lists. Each list pairs a state-set array with a color array of the
 * same length.
 */
package app.ui.theme;

import android.content.res.ColorStateList;

public class ThemeColors {
    /**
     * States are tried in order and the first match wins; the negative id in the second entry
     * matches a view that is not enabled.
     */
    public static int[][] enabledStateSets = new int[][]{
            new int[]{android.R.attr.state_enabled},
            new int[]{-android.R.attr.state_enabled}
    };

    public static int[] enabledBgColors = new int[]{
            ThemeConfig.getCustomColors().getPrimaryBg(),
            ThemeConfig.getCustomColors().getDisabled()
    };

    public static int[][] enabledOnlyStateSets = new int[][]{
            new int[]{android.R.attr.state_enabled}
    };

    public static int[] enabledTextColors = new int[]{
            ThemeConfig.getCustomColors().getPrimaryText()
    };

    public static int[][] selectedStateSets = new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{-android.R.attr.state_selected}
    };

    public static int[] selectedStateColors = new int[]{
            ThemeConfig.getCustomColors().getPrimaryBg(),
            ThemeConfig.getCustomColors().getPrimaryText()
    };

    public static int[][] checkedStateSets = new int[][]{
            new int[]{android.R.attr.state_checked},
            new int[]{-android.R.attr.state_checked}
    };

    public static int[] warningDisabledColors = new int[]{
            ThemeConfig.getCustomColors().getWarningColor(),
            ThemeConfig.getCustomColors().getDisabled()
    };

    public static int[] bgOnlyColors = new int[]{
            ThemeConfig.getCustomColors().getPrimaryBg(),
            ThemeConfig.getCustomColors().getPrimaryBg()
    };

    public static int[][] enabledSingleStateSets = new int[][]{
            new int[]{android.R.attr.state_enabled}
    };

    public static int[] primaryBgColors = new int[]{
            ThemeConfig.getCustomColors().getPrimaryBg()
    };

    public static int[] dropdownColors = new int[]{
            ThemeConfig.getCustomColors().getDropdownColor()
    };

    public static int[][] enabledDangerStateSets = new int[][]{
            new int[]{android.R.attr.state_enabled}
    };

    public static int[] dangerColors = new int[]{
            ThemeConfig.getCustomColors().getDangerColor()
    };

    public static int[] whiteColors = new int[]{
            ThemeConfig.getCustomColors().getWhite()
    };

    /**
     * Example: an enabled view gets primaryBg, a disabled one the disabled color.
     */
    public static ColorStateList enabledBgTintList = new ColorStateList(enabledStateSets, enabledBgColors);
    public static ColorStateList enabledTextTintList = new ColorStateList(enabledOnlyStateSets, enabledTextColors);
    /**
     * Selected views get primaryBg and all others primaryText.
     */
    public static ColorStateList selectedTintList = new ColorStateList(selectedStateSets, selectedStateColors);

    static {
        // Built but not kept.
        new ColorStateList(checkedStateSets, warningDisabledColors);
        new ColorStateList(checkedStateSets, bgOnlyColors);
    }

    /**
     * Each tint list reads arrays declared above it; static initialization runs top to bottom, so
     * the arrays must keep their place before the lists.
     */
    public static ColorStateList primaryTintList = new ColorStateList(enabledSingleStateSets, primaryBgColors);
    public static ColorStateList dropdownTintList = new ColorStateList(enabledSingleStateSets, dropdownColors);
    public static ColorStateList dangerTintList = new ColorStateList(enabledDangerStateSets, dangerColors);

    static {
        new ColorStateList(enabledDangerStateSets, whiteColors);
    }
}
