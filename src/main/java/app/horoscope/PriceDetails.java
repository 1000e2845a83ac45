/*
 * Holds a price record built from JSON, together with three static helpers and one instance
 * method. The helpers check a timestamp's range, create a buffer with a clamped size, and fetch a
 * card drawable. setCardRadius uses that drawable to update its radius and flags and then
 * recomputes the holder's padding.
 */
package app.horoscope;

import androidx.cardview.widget.CardView;

import org.json.JSONObject;

import pool.BytePool;
import util.SourceBuffer;

/**
 * This class represents the pricing details of an in-app product.
 */
public final class PriceDetails {
    public static PriceDetails instance = null;

    /**
     * The opt getters return defaults for missing keys instead of throwing, so a JSONObject
     * lacking any of these six keys still constructs.
     */
    public PriceDetails(JSONObject jo) {
        jo.optString("billingPeriod");
        jo.optString("priceCurrencyCode");
        jo.optString("formattedPrice");
        jo.optLong("priceAmountMicros");
        jo.optInt("recurrenceMode");
        jo.optInt("billingCycleCount");
    }

    /**
     * Checks that the given seconds and nanoseconds form a valid timestamp.
     */
    public static final void validateTimestamp(long seconds, int nanoAdjustment) {
        // Nanoseconds are checked first, so when both parts are out of range the nanoseconds
        // message is thrown. It accepts 0 <= nanoAdjustment < 1000000000 and -62135596800 <=
        // seconds < 253402300800; for example, 999999999 nanoseconds passes and 1000000000 throws.
        if (nanoAdjustment >= 0) {
            if (nanoAdjustment < 1000000000) {
                if (-62135596800L <= seconds) {
                    if (253402300800L <= seconds) {
                        String message = "Timestamp seconds out of range: " + seconds;
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    String message = "Timestamp seconds out of range: " + seconds;
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                String message = "Timestamp nanoseconds out of range: " + nanoAdjustment;
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            String message = "Timestamp nanoseconds out of range: " + nanoAdjustment;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static SourceBuffer createSourceBuffer(int size) {
        int maxSize = 1048576;
        int minSize = 4096;
        // Clamps size into 4096..1048576: 100 becomes 4096, 50000 stays 50000, and 2000000 becomes
        // 1048576.
        int i = Math.min(maxSize, Math.max(minSize, size));
        return new SourceBuffer(new BytePool(), i);
    }

    public static o.a_2 getCardDrawable(j.B_2 foregroundHolder) {
        // Casts the holder's field b; any other type there throws ClassCastException.
        o.a_2 drawable = (o.a_2) foregroundHolder.b;
        return drawable;
    }

    public void setCardRadius(j.B_2 background, float radius) {
        o.a_2 cardDrawable = getCardDrawable(background);
        boolean useCompatPadding = ((CardView) background.c).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) background.c).getPreventCornerOverlap();
        // The drawable is updated, rebuilt with b(null) and invalidated only when the radius or
        // either CardView flag changed, so repeated calls with the same values cause no redraw.
        if ((radius != cardDrawable.e) || cardDrawable.f != useCompatPadding ||
                cardDrawable.g != preventCornerOverlap) {
            cardDrawable.e = radius;
            cardDrawable.f = useCompatPadding;
            cardDrawable.g = preventCornerOverlap;
            cardDrawable.b(null);
            cardDrawable.invalidateSelf();
        }
        if (!((CardView) background.c).getUseCompatPadding()) {
            background.w(0, 0, 0, 0);
            return;
        }
        // Same object as cardDrawable, so e here already holds the new radius.
        o.a_2 currentDrawable = (o.a_2) background.b;
        float currentRadius = currentDrawable.e;
        float elevation = currentDrawable.a;

        // Math.ceil rounds fractional insets up, so 4.2 becomes 5 and the padding never falls
        // short of the computed value.
        int horizontalPadding = (int) Math.ceil(o.b_2.a(currentRadius, elevation, ((CardView) background.c).getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(o.b_2.b(currentRadius, elevation, ((CardView) background.c).getPreventCornerOverlap()));
        background.w(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public PriceDetails() {}
}
