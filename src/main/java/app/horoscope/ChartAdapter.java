/*
 * Supplies eleven chart cards to a RecyclerView, each drawn into a fresh bitmap from the
 * PanchangData in planets, which the host must set before the first bind. onCreateViewHolder sizes
 * the bitmap from the screen and loads the sign names. onBindViewHolder copies the eleven planet
 * positions into planetValues, then maps each planet to one of twelve cells using the
 * AngleFormatter function chosen by the card's position, and calls drawChart. drawChart paints a
 * 4x4 grid whose twelve border squares are the cells, taking anchors from computeCellPositions,
 * and writes each planet label in its cell. All arrays are shared fields that every bind
 * overwrites.
 */
package app.horoscope;

import com.weltatia.drikmatchsubs.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import astro.AngleFormatter;
import text.StringBuilderUtil;

/**
 * This class is the source of the data to be presented on the RecyclerView
 */
public final class ChartAdapter extends RecyclerView.Adapter<ChartViewHolder> {
    /**
     * A value of 1 makes drawChart draw slots 0..10; any other value draws only slots 1..9,
     * leaving out the first and last slot.
     */
    public int mode;
    /**
     * Selects a branch in onBindViewHolder and printPlanets; onBindViewHolder sets it to 2 before
     * choosing, so binding always takes the branch that fills planetCells.
     */
    public int state;

    /**
     * Read on every bind and in drawChart, so it must be non-null by then, and its planetLabels
     * must have an entry for every slot drawChart draws.
     */
    public PanchangData planets;

    /**
     * One card per position 0..10; each position picks its own cell mapping in onBindViewHolder
     * and its own signNames entry in drawChart.
     */
    public int itemCount;
    /**
     * Bitmap size in pixels, set in onCreateViewHolder; height is always 1.2 times width.
     */
    public float width;
    public float height;
    /**
     * Size of one square of the 4x4 grid, a quarter of the canvas each way, set by drawChart; both
     * are zero until the first draw.
     */
    public int cellWidth;
    public int cellHeight;
    /**
     * Text anchor of each of the twelve border cells, indexed by cell number 0..11; drawChart
     * moves cellY down after each label, so computeCellPositions must reset both arrays before
     * every draw.
     */
    public final int[] cellX;
    public final int[] cellY;
    /**
     * Cell number for each planet slot, in the same slot order as planetLabels; slots 0..10 are
     * written and read, and each value must be 0..11 because it indexes cellX and cellY.
     */
    public final int[] planetCells;
    public final int[] occupied;
    public final String[] labels;

    /**
     * planetValues holds the positions copied from planets on each bind, then sorted by absolute
     * value; planetOrder records which slot each sorted entry came from.
     */
    public final double[] planetValues;
    public final int[] planetOrder;

    /**
     * Loaded from the SignName string array; drawChart shows signNames[position], so the array
     * needs at least itemCount entries.
     */
    public String[] signNames;

    /**
     * Replaced in onCreateViewHolder by the inflated view's context, which drawChart uses for
     * assets, resources and display density.
     */
    public Context context;

    /**
     * Only allocates the arrays and sets mode and state to 1; planets and signNames stay null
     * until the host sets planets and the first onCreateViewHolder runs.
     */
    public ChartAdapter(Context context) {
        itemCount = 8 + 3;
        cellX = new int[12];
        cellY = new int[12];
        planetCells = new int[25];
        mode = 1;
        occupied = new int[12];
        labels = new String[25];
        planetValues = new double[25];
        planetOrder = new int[25];
        state = 1;
        this.context = context;
    }

    /**
     * Inflates a chart card and sets the bitmap size for all later binds from the smaller screen
     * side, so the chart fits in either orientation. Example: a 1080x2340 screen gives width 1080
     * and height 0.2*1080+1080 = 1296.
     */
    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardFavorite = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chart_card, parent, false);
        context = cardFavorite.getContext();
        // Resources.getSystem reports the whole display, not the window the list sits in.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        signNames = context.getResources().getStringArray(R.array.SignName);
        if (displayWidth > displayHeight) {
            width = displayHeight;
        } else {
            width = displayWidth;
        }
        height = (float) (0.2 * width + width);
        return new ChartViewHolder(cardFavorite);
    }

    /**
     * Builds a new bitmap on every bind from planets (the host's chart), so a rebound card
     * shows the chart's current values.
     */
    @Override
    public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
        // The float sizes are truncated to int; a new bitmap is made on each bind, so no earlier
        // drawing carries over.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Uses whatever cellWidth and cellHeight the previous draw left, which are zero on the
        // first bind; drawChart recomputes the anchors after it sets the cell size for this
        // canvas.
        computeCellPositions();

        // Reset to the identity 0..10 on every bind, because the sort below permutes it in place.
        planetOrder[0] = 0;
        planetOrder[1] = 1;
        planetOrder[2] = 2;
        planetOrder[3] = 3;
        planetOrder[4] = 4;
        planetOrder[5] = 5;
        planetOrder[6] = 6;
        planetOrder[7] = 7;
        planetOrder[8] = 8;
        planetOrder[9] = 9;
        planetOrder[10] = 10;
        // Slot order is ascendant, sun, moon, mars, mercury, jupiter, venus, saturn, rahu, ketu,
        // mandi, as in planetLabels. The planetCells assignments below use the same order.
        planetValues[0] = planets.ascendant;
        planetValues[1] = planets.sun;
        planetValues[2] = planets.moon;
        planetValues[3] = planets.mars;
        planetValues[4] = planets.mercury;
        planetValues[5] = planets.jupiter;
        planetValues[6] = planets.venus;
        planetValues[7] = planets.saturn;
        planetValues[8] = planets.rahu;
        planetValues[9] = planets.ketu;
        planetValues[10] = planets.mandi;
        for (int i = 0; i <= 10; i++)
            System.out.println("Planet " + i + "  value=" + planetValues[i]);
        // Sort planets by the absolute value of their position.
        state = 2;
        // Exchange sort over the eleven slots. It compares absolute values, but the swap reloads
        // and moves the signed value. Example: the values 350, -10, 20 end as -10, 20, 350, with
        // planetOrder 1, 2, 0.
        for (int i = 0; i < 10; i++) {
            for (int j = i + 1; j < 11; j++) {
                double a = planetValues[i];
                if (a < 0)
                    a *= -1;
                double b = planetValues[j];
                if (b < 0)
                    b *= -1;
                if (a > b) {
                    a = planetValues[i];
                    planetValues[i] = planetValues[j];
                    planetValues[j] = a;
                    int temp = planetOrder[i];
                    planetOrder[i] = planetOrder[j];
                    planetOrder[j] = temp;
                    // planetCells is swapped in step with the other two arrays; the branch below
                    // then rewrites slots 0..10 straight from planets, so after a bind planetCells
                    // is back in slot order.
                    temp = planetCells[i];
                    planetCells[i] = planetCells[j];
                    planetCells[j] = temp;
                }
            }
        }
        // Work out the chart cell of each planet for the chart at this position.
        if (position == 0)
            printPlanets();
        else if (position == 1) {
            if (state == 1) {
                int num = AngleFormatter.rashiIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.rashiIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                // Each planet field goes to its own slot, read from planets rather than from the
                // sorted planetValues, so the index matches planetLabels in drawChart; rashiIndex
                // must return 0..11 because drawChart uses the result as a cell index.
                planetCells[0] = AngleFormatter.rashiIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.rashiIndex(planets.sun);
                planetCells[2] = AngleFormatter.rashiIndex(planets.moon);
                planetCells[3] = AngleFormatter.rashiIndex(planets.mars);
                planetCells[4] = AngleFormatter.rashiIndex(planets.mercury);
                planetCells[5] = AngleFormatter.rashiIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.rashiIndex(planets.venus);
                planetCells[7] = AngleFormatter.rashiIndex(planets.saturn);
                planetCells[8] = AngleFormatter.rashiIndex(planets.rahu);
                planetCells[9] = AngleFormatter.rashiIndex(planets.ketu);
                planetCells[10] = AngleFormatter.rashiIndex(planets.mandi);
            }
        } else if (position == 2) {
            if (state == 1) {
                int num = AngleFormatter.nakshatraIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.nakshatraIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                // Same slot-by-slot filling as the other positions, but with nakshatraIndex; each
                // result must still fall in 0..11 to index the twelve cells.
                planetCells[0] = AngleFormatter.nakshatraIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.nakshatraIndex(planets.sun);
                planetCells[2] = AngleFormatter.nakshatraIndex(planets.moon);
                planetCells[3] = AngleFormatter.nakshatraIndex(planets.mars);
                planetCells[4] = AngleFormatter.nakshatraIndex(planets.mercury);
                planetCells[5] = AngleFormatter.nakshatraIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.nakshatraIndex(planets.venus);
                planetCells[7] = AngleFormatter.nakshatraIndex(planets.saturn);
                planetCells[8] = AngleFormatter.nakshatraIndex(planets.rahu);
                planetCells[9] = AngleFormatter.nakshatraIndex(planets.ketu);
                planetCells[10] = AngleFormatter.nakshatraIndex(planets.mandi);
            }
        } else if (position == 3) {
            if (state == 1) {
                int num = AngleFormatter.padaIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.padaIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.padaIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.padaIndex(planets.sun);
                planetCells[2] = AngleFormatter.padaIndex(planets.moon);
                planetCells[3] = AngleFormatter.padaIndex(planets.mars);
                planetCells[4] = AngleFormatter.padaIndex(planets.mercury);
                planetCells[5] = AngleFormatter.padaIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.padaIndex(planets.venus);
                planetCells[7] = AngleFormatter.padaIndex(planets.saturn);
                planetCells[8] = AngleFormatter.padaIndex(planets.rahu);
                planetCells[9] = AngleFormatter.padaIndex(planets.ketu);
                planetCells[10] = AngleFormatter.padaIndex(planets.mandi);
            }
        } else if (position == 4) {
            if (state == 1) {
                int num = AngleFormatter.degreeIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.degreeIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.degreeIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.degreeIndex(planets.sun);
                planetCells[2] = AngleFormatter.degreeIndex(planets.moon);
                planetCells[3] = AngleFormatter.degreeIndex(planets.mars);
                planetCells[4] = AngleFormatter.degreeIndex(planets.mercury);
                planetCells[5] = AngleFormatter.degreeIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.degreeIndex(planets.venus);
                planetCells[7] = AngleFormatter.degreeIndex(planets.saturn);
                planetCells[8] = AngleFormatter.degreeIndex(planets.rahu);
                planetCells[9] = AngleFormatter.degreeIndex(planets.ketu);
                planetCells[10] = AngleFormatter.degreeIndex(planets.mandi);
            }
        } else if (position == 5) {
            if (state == 1) {
                int num = AngleFormatter.minuteIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.minuteIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.minuteIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.minuteIndex(planets.sun);
                planetCells[2] = AngleFormatter.minuteIndex(planets.moon);
                planetCells[3] = AngleFormatter.minuteIndex(planets.mars);
                planetCells[4] = AngleFormatter.minuteIndex(planets.mercury);
                planetCells[5] = AngleFormatter.minuteIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.minuteIndex(planets.venus);
                planetCells[7] = AngleFormatter.minuteIndex(planets.saturn);
                planetCells[8] = AngleFormatter.minuteIndex(planets.rahu);
                planetCells[9] = AngleFormatter.minuteIndex(planets.ketu);
                planetCells[10] = AngleFormatter.minuteIndex(planets.mandi);
            }
        } else if (position == 6) {
            if (state == 1) {
                int num = AngleFormatter.houseIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.houseIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.houseIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.houseIndex(planets.sun);
                planetCells[2] = AngleFormatter.houseIndex(planets.moon);
                planetCells[3] = AngleFormatter.houseIndex(planets.mars);
                planetCells[4] = AngleFormatter.houseIndex(planets.mercury);
                planetCells[5] = AngleFormatter.houseIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.houseIndex(planets.venus);
                planetCells[7] = AngleFormatter.houseIndex(planets.saturn);
                planetCells[8] = AngleFormatter.houseIndex(planets.rahu);
                planetCells[9] = AngleFormatter.houseIndex(planets.ketu);
                planetCells[10] = AngleFormatter.houseIndex(planets.mandi);
            }
        } else if (position == 7) {
            if (state == 1) {
                int num = AngleFormatter.navamshaIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.navamshaIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.navamshaIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.navamshaIndex(planets.sun);
                planetCells[2] = AngleFormatter.navamshaIndex(planets.moon);
                planetCells[3] = AngleFormatter.navamshaIndex(planets.mars);
                planetCells[4] = AngleFormatter.navamshaIndex(planets.mercury);
                planetCells[5] = AngleFormatter.navamshaIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.navamshaIndex(planets.venus);
                planetCells[7] = AngleFormatter.navamshaIndex(planets.saturn);
                planetCells[8] = AngleFormatter.navamshaIndex(planets.rahu);
                planetCells[9] = AngleFormatter.navamshaIndex(planets.ketu);
                planetCells[10] = AngleFormatter.navamshaIndex(planets.mandi);
            }
        } else if (position == 8) {
            if (state == 1) {
                int lord = AngleFormatter.lordIndex(planets.moon);
                int num = AngleFormatter.divisionIndex(lord, planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.divisionIndex(lord, planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                // The lord is computed once from the moon and passed with every planet to
                // divisionIndex, so each planet's cell on this card depends on the moon's
                // lordIndex.
                int lord = AngleFormatter.lordIndex(planets.moon);
                planetCells[0] = AngleFormatter.divisionIndex(lord, planets.ascendant);
                planetCells[1] = AngleFormatter.divisionIndex(lord, planets.sun);
                planetCells[2] = AngleFormatter.divisionIndex(lord, planets.moon);
                planetCells[3] = AngleFormatter.divisionIndex(lord, planets.mars);
                planetCells[4] = AngleFormatter.divisionIndex(lord, planets.mercury);
                planetCells[5] = AngleFormatter.divisionIndex(lord, planets.jupiter);
                planetCells[6] = AngleFormatter.divisionIndex(lord, planets.venus);
                planetCells[7] = AngleFormatter.divisionIndex(lord, planets.saturn);
                planetCells[8] = AngleFormatter.divisionIndex(lord, planets.rahu);
                planetCells[9] = AngleFormatter.divisionIndex(lord, planets.ketu);
                planetCells[10] = AngleFormatter.divisionIndex(lord, planets.mandi);
            }
        } else if (position == 9) {
            if (state == 1) {
                int num = AngleFormatter.drekkanaIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.drekkanaIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.drekkanaIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.drekkanaIndex(planets.sun);
                planetCells[2] = AngleFormatter.drekkanaIndex(planets.moon);
                planetCells[3] = AngleFormatter.drekkanaIndex(planets.mars);
                planetCells[4] = AngleFormatter.drekkanaIndex(planets.mercury);
                planetCells[5] = AngleFormatter.drekkanaIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.drekkanaIndex(planets.venus);
                planetCells[7] = AngleFormatter.drekkanaIndex(planets.saturn);
                planetCells[8] = AngleFormatter.drekkanaIndex(planets.rahu);
                planetCells[9] = AngleFormatter.drekkanaIndex(planets.ketu);
                planetCells[10] = AngleFormatter.drekkanaIndex(planets.mandi);
            }
        } else if (position == 10) {
            if (state == 1) {
                int num = AngleFormatter.trimshamshaIndex(planetValues[0]);
                for (int i = 0; i <= 11; i++) {
                    String pl = "";
                    for (int j = 0; j < 11; j++) {
                        num = AngleFormatter.trimshamshaIndex(planetValues[j]);
                        if (i == num) {
                            throw new NullPointerException();
                        }
                    }
                    labels[i] = pl.trim();
                    occupied[i] = 0;
                }
            } else {
                planetCells[0] = AngleFormatter.trimshamshaIndex(planets.ascendant);
                planetCells[1] = AngleFormatter.trimshamshaIndex(planets.sun);
                planetCells[2] = AngleFormatter.trimshamshaIndex(planets.moon);
                planetCells[3] = AngleFormatter.trimshamshaIndex(planets.mars);
                planetCells[4] = AngleFormatter.trimshamshaIndex(planets.mercury);
                planetCells[5] = AngleFormatter.trimshamshaIndex(planets.jupiter);
                planetCells[6] = AngleFormatter.trimshamshaIndex(planets.venus);
                planetCells[7] = AngleFormatter.trimshamshaIndex(planets.saturn);
                planetCells[8] = AngleFormatter.trimshamshaIndex(planets.rahu);
                planetCells[9] = AngleFormatter.trimshamshaIndex(planets.ketu);
                planetCells[10] = AngleFormatter.trimshamshaIndex(planets.mandi);
            }
        } else {
            printPlanets();
        }

        // Drawing must come after planetCells is filled for this position; the bitmap then
        // replaces any image the holder showed from an earlier bind.
        drawChart(canvas, position);
        holder.chartImage.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        // Fixed at 11 by the constructor, whatever planets contains.
        return itemCount;
    }

    /**
     * When state is not 1, which is how onBindViewHolder calls it, fills planetCells slot by slot
     * with the lordIndex of each planet field; each result must be 0..11 for drawChart.
     */
    public final void printPlanets() {
        if (state == 1) {
            int num = AngleFormatter.lordIndex(planetValues[0]);
            for (int i = 0; i <= 11; i++) {
                String pl = "";
                for (int j = 0; j < 11; j++) {
                    num = AngleFormatter.lordIndex(planetValues[j]);
                    if (i == num) {
                        throw new NullPointerException();
                    }
                }
                labels[i] = pl.trim();
                occupied[i] = 0;
                System.out.println("Rasi=" + i + " pl=" + pl);
            }
        } else {
            int num = AngleFormatter.lordIndex(planets.ascendant);
            planetCells[0] = num;
            planetCells[1] = AngleFormatter.lordIndex(planets.sun);
            planetCells[2] = AngleFormatter.lordIndex(planets.moon);
            planetCells[3] = AngleFormatter.lordIndex(planets.mars);
            planetCells[4] = AngleFormatter.lordIndex(planets.mercury);
            planetCells[5] = AngleFormatter.lordIndex(planets.jupiter);
            planetCells[6] = AngleFormatter.lordIndex(planets.venus);
            planetCells[7] = AngleFormatter.lordIndex(planets.saturn);
            planetCells[8] = AngleFormatter.lordIndex(planets.rahu);
            planetCells[9] = AngleFormatter.lordIndex(planets.ketu);
            planetCells[10] = AngleFormatter.lordIndex(planets.mandi);
        }
    }

    /**
     * Paints card id in this order: background and grid, the sign name for id near the centre,
     * then one label per drawn slot in that slot's cell. Requires planetCells to be filled for
     * this id and signNames to have an entry at id.
     */
    public final void drawChart(Canvas canvas, int id) {
        int cw = canvas.getWidth();
        int ch = canvas.getHeight();
        // Example: a 1080x1296 bitmap gives 270x324 cells. Integer division drops remainders, so
        // the inner grid lines can stop a few pixels short of the right or bottom edge.
        cellHeight = ch / 4;
        cellWidth = cw / 4;
        // Recomputed here because the cell size may have changed and because the label loop below
        // moves cellY; without it, labels left from an earlier draw would push this draw's labels
        // down.
        computeCellPositions();
        Rect r = new Rect();
        Paint p = new Paint();
        Paint p2 = new Paint();
        p2.setStyle(Paint.Style.FILL);
        // Even positions get a green border on white and odd ones a blue border on cream, so
        // neighbouring cards alternate.
        if (id % 2 == 0) {
            p.setColor(Color.rgb(77, 171, 68));
            p2.setColor(Color.WHITE);
        } else {
            p.setColor(Color.rgb(81, 171, 209));
            p2.setColor(Color.rgb(255, 250, 215));
        }
        p.setStrokeWidth(10);
        p.setStyle(Paint.Style.STROKE);
        // The same rect is filled first and stroked second, so the thick border lies on top of the
        // background.
        r.set(0, 0, cw, ch);
        canvas.drawRect(r, p2);
        canvas.drawRect(r, p);
        p.setStrokeWidth(3);
        // Strokes the centre 2x2 block, then the two-square middle block of each side; with the
        // outer border these outline the corner cells and each side pair.
        r.set(cellWidth, cellHeight, cellWidth * 3, cellHeight * 3);
        canvas.drawRect(r, p);
        r.set(cellWidth, 0, cellWidth * 3, cellHeight);
        canvas.drawRect(r, p);
        r.set(cellWidth, cellHeight * 3, cellWidth * 3, ch);
        canvas.drawRect(r, p);
        r.set(0, cellHeight, cellWidth, cellHeight * 3);
        canvas.drawRect(r, p);
        r.set(cellWidth * 3, cellHeight, cw, cellHeight * 3);
        canvas.drawRect(r, p);
        // Stroked zero-width and zero-height rects act as the divider lines that split each
        // two-square side block into single cells.
        r.set(cellWidth * 2, 0, cellWidth * 2, cellHeight);
        canvas.drawRect(r, p);
        r.set(cellWidth * 2, cellHeight * 3, cellWidth * 2, ch);
        canvas.drawRect(r, p);
        r.set(0, cellHeight * 2, cellWidth, cellHeight * 2);
        canvas.drawRect(r, p);
        r.set(cellWidth * 3, cellHeight * 2, cw, cellHeight * 2);
        canvas.drawRect(r, p);
        // The font is created from assets again on every draw.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/DAWN-110.TTF");
        font = Typeface.create(font, Typeface.BOLD);
        p.setTypeface(font);
        p.setStrokeWidth(1);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.MAGENTA);
        float dm = context.getResources().getDisplayMetrics().density;
        System.out.println("DensityMultiplier=" + dm);
        // Keeps text sizes positive if the reported density is zero or negative.
        if (dm <= 0)
            dm = 1.001f;
        // Text size scales with density; for example, density 2.75 gives 55 pixels. The sign name
        // starts a third of the way across, on the vertical middle.
        p.setTextSize(20 * dm);
        canvas.drawText(signNames[id], cw / 3, ch / 2, p);

        int rasiNum;
        String pl;
        int i, j;
        if (this.mode != 1) {
            i = 1;
            j = 10;
        } else {
            i = 0;
            j = 11;
        }
        // Print the planet names now
        for (int pi = i; pi < j; pi++) {
            p.setStrokeWidth(0);
            // Slot 0 is drawn in red and every other slot in blue.
            if (pi == 0)
                p.setColor(Color.RED);
            else
                p.setColor(Color.BLUE);
            p.setTextSize(16 * dm);
            pl = this.planets.planetLabels[pi];
            rasiNum = planetCells[pi];
            // Uses the cell's current cellY, which earlier labels in the same cell may already
            // have moved.
            canvas.drawText(pl, cellX[rasiNum], cellY[rasiNum], p);
            System.out.println("Planet=" + this.planets.planetLabels[pi]);
            int posInPixels = cellY[rasiNum];
            // Stores the result of adjustPosition, called with cellHeight, 18 and 100, as this
            // cell's new y, so the next planet in the same cell is drawn at that y rather than on
            // top of this label.
            cellY[rasiNum] = StringBuilderUtil.adjustPosition(cellHeight, 18, 100, posInPixels);
        }
    }

    /**
     * Sets the anchor of each of the twelve border cells of the 4x4 grid, numbered clockwise from
     * the second square of the top row: 0..2 along the top, 3..5 down the right, 6..8 back along
     * the bottom, and 9..11 up the left, ending at the top-left corner. Each anchor is inset from
     * its square's left edge and top edge.
     */
    public final void computeCellPositions() {
        // The inset is 8% of cellWidth and 18% of cellHeight. Example: 270x324 cells give wPadding
        // 21 (2160/100 in integer division) and hPadding 58, so cell 0 sits at (291, 58) and cell
        // 5 at (831, 1030).
        int wPadding = (cellWidth * 8) / 100;
        int hPadding = (cellHeight * 18) / 100;
        int cell = 0;
        cellX[cell] = cellWidth + wPadding;
        cellY[cell] = hPadding;
        cell++;
        cellX[cell] = (cellWidth * 2) + wPadding;
        cellY[cell] = hPadding;
        cell++;
        cellX[cell] = (cellWidth * 3) + wPadding;
        cellY[cell] = hPadding;
        cell++;
        cellX[cell] = (cellWidth * 3) + wPadding;
        cellY[cell] = hPadding + cellHeight;
        cell++;
        cellX[cell] = (cellWidth * 3) + wPadding;
        cellY[cell] = hPadding + (cellHeight * 2);
        cell++;
        cellX[cell] = (cellWidth * 3) + wPadding;
        cellY[cell] = hPadding + (cellHeight * 3);
        cell++;
        cellX[cell] = (cellWidth * 2) + wPadding;
        cellY[cell] = hPadding + (cellHeight * 3);
        cell++;
        cellX[cell] = cellWidth + wPadding;
        cellY[cell] = hPadding + (cellHeight * 3);
        cell++;
        cellX[cell] = wPadding;
        cellY[cell] = hPadding + (cellHeight * 3);
        cell++;
        cellX[cell] = wPadding;
        cellY[cell] = hPadding + (cellHeight * 2);
        cell++;
        cellX[cell] = wPadding;
        cellY[cell] = hPadding + cellHeight;
        cell++;
        cellX[cell] = wPadding;
        cellY[cell] = hPadding;
    }
}
