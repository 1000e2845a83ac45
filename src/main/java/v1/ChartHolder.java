/*
 * Reads and writes string and int preferences in the "icsdrik" store, opened in private mode. The
 * chart being shown is kept in the static current field, which every caller shares.
 */
package v1;

import android.content.Context;

import app.horoscope.PanchangData;

/**
 * Holds the chart being shown and the saved preferences (place, font size) in "icsdrik".
 */
public final class ChartHolder {
    public static PanchangData current;
    public static int chartSize;
    public PanchangData chart;

    public ChartHolder(int kind) {
    }

    public static String getStoredValue(Context context, String key) {
        // A key that was never saved reads as an empty string.
        return context.getSharedPreferences("icsdrik", 0).getString(key, "");
    }

    public static void savePreference(Context context, String key, String value) {
        // commit writes synchronously and blocks the calling thread, so a read right after it sees
        // the new value.
        context.getSharedPreferences("icsdrik", 0).edit().putString(key, value).commit();
    }

    public static void setFontSize(Context context, int size) {
        context.getSharedPreferences("icsdrik", 0).edit().putInt("FontSize", size).commit();
    }
}
