/*
 * Builds a compatibility table from the moon longitudes of the two charts held in AppState.
 * onCreateView forms a lookup key from both moons and reads a digit string from q_2.c. It then
 * adds a bold blue header row and appends one coloured row per kuta. Last, it sets the title from
 * the overall digit. The female and male cells come from resource arrays indexed by nakshatra, a
 * nakshatra group or a sign. Both charts must be set in AppState before the view is created.
 */
package app.horoscope;

import com.weltatia.drikmatchsubs.R;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.emoji2.text.q_2;
import androidx.fragment.app.Fragment;

import app.firestore.query.FilterUtils;
import astro.AngleFormatter;
import state.AppState;

/**
 * Compatibility table between AppState.maleChart as male and AppState.femaleChart as female.
 * It holds a header row, then one row per kuta 0 to 10, and a title coloured by the overall
 * result.
 */
public class CompatibilityFragment extends Fragment {
    /**
     * Both charts are read from AppState on each onCreateView; male forms the first half of the
     * lookup key and female the second.
     */
    public PanchangData male ,female;
    /**
     * Its text and colour are set only after all kuta rows have been built, from the overall
     * result digit.
     */
    public TextView titleView;

    /**
     * Returns entry i of Kuta_List_Label, used for the five header cells, so that array needs at
     * least five entries; it is reloaded from resources on every call.
     */
    public final String getLabel(int i) {
        return getResources().getStringArray(R.array.Kuta_List_Label)[i];
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Each call reads both charts afresh and builds every row on a newly inflated layout, so rows
     * from an earlier view are not carried over.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching, since the caller attaches the returned view to
        // its container.
        View view = inflater.inflate(R.layout.fragment_compatibility, container, false);
       titleView= (TextView) view.findViewById(R.id.textView24);
        female = AppState.femaleChart;
        male = AppState.maleChart;
        // The lookup key is "M", the scaled male moon, "F", then the scaled female moon; swapping
        // the two charts gives a different key.
        String x = "M" + FilterUtils.scaleToLevel(male.moon) + "F" + FilterUtils.scaleToLevel(female.moon);
        // one result digit per kuta; the twelfth digit is the overall result
        String tk = q_2.c(requireContext(), x).concat("=");
        String[] kks = tk.split("=");
        // kk is the text after the first "=" of the returned string and must hold at least twelve
        // digits, since every substring read below indexes into it.
        String kk = kks[1].toString();
        // The header row has five bold blue cells showing Kuta_List_Label entries 0 to 4; tv5
        // holds entry 4 and lines up with the fifth column of each data row.
        TableRow tr0 = new TableRow(requireContext());
        TextView tv0 = new TextView(requireContext());
        TextView tv1 = new TextView(requireContext());
        TextView tv2 = new TextView(requireContext());
        TextView tv3 = new TextView(requireContext());
        TextView tv5 = new TextView(requireContext());
        TableLayout tl = (TableLayout) view.findViewById(R.id.tableOne);
        tv0.setTextColor(Color.BLUE);
        tv1.setTextColor(Color.BLUE);
        tv2.setTextColor(Color.BLUE);
        tv3.setTextColor(Color.BLUE);
        tv5.setTextColor(Color.BLUE);
        tv0.setTypeface(tv0.getTypeface(), Typeface.BOLD);
        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
        tv2.setTypeface(tv2.getTypeface(), Typeface.BOLD);
        tv3.setTypeface(tv3.getTypeface(), Typeface.BOLD);
        tv5.setTypeface(tv5.getTypeface(), Typeface.BOLD);
        tv0.setText(getLabel(0).toString());
        tv1.setText(getLabel(1).toString());
        tv2.setText(getLabel(2).toString());
        tv3.setText(getLabel(3).toString());
        tv5.setText(getLabel(4).toString());
        tv0.setTextSize(14);
        tv1.setTextSize(14);
        tv2.setTextSize(14);
        tv3.setTextSize(14);
        tv5.setTextSize(14);
        // Minimum heights are in pixels: 120 for the header here and 90 for each kuta row.
        tr0.setMinimumHeight(120);
        tr0.addView(tv0);
        tr0.addView(tv1);
        tr0.addView(tv2);
        tr0.addView(tv3);
        tr0.addView(tv5);
        tl.addView(tr0);
        // This finds the same TableLayout as tl, so every kuta row lands below the header.
        TableLayout tl2 = (TableLayout) view.findViewById(R.id.tableOne);

        // The nakshatra index is floor(moon / 13.333334); a moon at 50 degrees gives 3.75, so
        // index 3, and a longitude in [0, 360) gives 0 to 26.
        int femaleNak = (int) (female.moon / 13.333334);
        int maleNak = (int) (male.moon / 13.333334);
        // Sign indices are used only by the Rasi arrays in kuta cases 5, 6 and 7.
        int femaleSigh = AngleFormatter.signIndex(female.moon);
        int maleSigh = AngleFormatter.signIndex(male.moon);
        // The twelfth digit of kk is the overall result; here it decides whether zero-scored kutas
        // are hidden when both charts share a nakshatra.
        int yoni = Integer.valueOf(kk.substring(11, 12));
        // tt1 and tt2 live outside the loop, but every case from 0 to 10 assigns both before they
        // are shown.
        String tt1 = "", tt2 = "";
        for (int j = 0; j < 11; j++) {
            String referenceF = getResources().getStringArray(R.array.Kuta_Label)[j];
            // Digit j is 0 to 9 and indexes Phalan, so Phalan needs an entry for every digit the
            // string can hold; the same digit picks the row colour.
            int categoryNo = Integer.valueOf(kk.substring(j, j + 1));
            // When the nakshatras are equal and the overall result is positive, rows whose digit
            // is 0 are left out, so the table can show fewer than eleven rows.
            if (femaleNak == maleNak && yoni > 0 && categoryNo <= 0) continue; // if Same Nakshthiran
            String phala = getResources().getStringArray(R.array.Phalan)[categoryNo];
            // This picks the female (tt1) and male (tt2) cell text for kuta j, applying the same
            // mapping to each chart.
            switch (j) {
                case 0:
                    tt1 = getResources().getStringArray(R.array.nak_name)[femaleNak].toString();
                    tt2 = getResources().getStringArray(R.array.nak_name)[maleNak].toString();
                    break;
                case 1:

                    int aa1;
                    // Three groups of nine: 1,3,5,10,11,19,20,24,25 give 1;
                    // 2,8,9,13,15,17,18,22,23 give 2; the rest (0,4,6,7,12,14,16,21,26) fall to 0,
                    // so nakshatra 7 maps to 0. Nak_group_names therefore needs three entries.
                    switch (femaleNak) {
                        case 1:
                        case 3:
                        case 5:
                        case 10:
                        case 11:
                        case 19:
                        case 20:
                        case 24:
                        case 25:
                            aa1 = 1;
                            break;
                        case 2:
                        case 9:
                        case 8:
                        case 13:
                        case 15:
                        case 18:
                        case 17:
                        case 22:
                        case 23:
                            aa1 = 2;
                            break;
                        default:
                            aa1 = 0;
                            break;
                    }

                    tt1 = getResources().getStringArray(R.array.Nak_group_names)[aa1].toString();
                    int aa3;
                    // This mirrors the female grouping case for case, so a change to either list
                    // must be made to both.
                    switch (maleNak) {
                        case 1:
                        case 3:
                        case 5:
                        case 10:
                        case 11:
                        case 19:
                        case 20:
                        case 24:
                        case 25:
                            aa3 = 1;
                            break;
                        case 2:
                        case 9:
                        case 8:
                        case 13:
                        case 15:
                        case 18:
                        case 17:
                        case 22:
                        case 23:
                            aa3 = 2;
                            break;
                        default:
                            aa3 = 0;
                            break;
                    }

                    tt2 = getResources().getStringArray(R.array.Nak_group_names)[aa3].toString();
                    break;
                case 2:
                case 3:
                case 10:
                    tt1 = getResources().getStringArray(R.array.nak_name)[femaleNak].toString();
                    tt2 = getResources().getStringArray(R.array.nak_name)[maleNak].toString();
                    break;

                case 4:
                    // Gana_names is indexed by the raw nakshatra, unlike the grouped arrays, so it
                    // needs an entry for each index 0 to 26.
                    tt1 = getResources().getStringArray(R.array.Gana_names)[femaleNak].toString();
                    tt2 = getResources().getStringArray(R.array.Gana_names)[maleNak].toString();
                    break;

                case 5:
                case 7:
                    tt1 = getResources().getStringArray(R.array.Rasi_names)[femaleSigh];
                    tt2 = getResources().getStringArray(R.array.Rasi_names)[maleSigh];
                    break;
                case 6:
                    tt1 = getResources().getStringArray(R.array.Rasi_position_names)[femaleSigh].toString();
                    tt2 = getResources().getStringArray(R.array.Rasi_position_names)[maleSigh].toString();
                    break;
                case 8:
                    int yaa1;
                    // Five groups: the four listed sets give 1 to 4, and 4, 13 and 22 are the only
                    // nakshatras not listed, so they fall to 0. Vashya_name needs five entries.
                    switch (femaleNak) {
                        case 5:
                        case 3:
                        case 12:
                        case 14:
                        case 21:
                        case 23:
                            yaa1 = 1;
                            break;
                        case 6:
                        case 2:
                        case 11:
                        case 15:
                        case 20:
                        case 24:
                            yaa1 = 2;
                            break;
                        case 1:
                        case 7:
                        case 10:
                        case 16:
                        case 19:
                        case 25:
                            yaa1 = 3;
                            break;

                        case 0:
                        case 8:
                        case 9:
                        case 17:
                        case 18:
                        case 26:
                            yaa1 = 4;
                            break;

                        default:
                            yaa1 = 0;
                            break;
                    }
                    tt1 = getResources().getStringArray(R.array.Vashya_name)[yaa1].toString();
                    int yaa3;

                    // This mirrors the female Vashya switch case for case.
                    switch (maleNak) {
                        case 5:
                        case 3:
                        case 12:
                        case 14:
                        case 21:
                        case 23:
                            yaa3 = 1;
                            break;
                        case 6:
                        case 2:
                        case 11:
                        case 15:
                        case 20:
                        case 24:
                            yaa3 = 2;
                            break;
                        case 1:
                        case 7:
                        case 10:
                        case 16:
                        case 19:
                        case 25:
                            yaa3 = 3;
                            break;

                        case 0:
                        case 8:
                        case 9:
                        case 17:
                        case 18:
                        case 26:
                            yaa3 = 4;
                            break;

                        default:
                            yaa3 = 0;
                            break;
                    }
                    tt2 = getResources().getStringArray(R.array.Vashya_name)[yaa3].toString();
                    break;
                case 9:
                    int tt1T;
                    // Every third nakshatra from 1 (1,4,...,25) gives 1; 2,3,8,9,14,15,20,21,26
                    // give 2; and 0,5,6,11,12,17,18,23,24 fall to 0. For example, nakshatra 14
                    // gives 2.
                    switch (femaleNak) {
                        case 1:
                        case 4:
                        case 7:
                        case 10:
                        case 13:
                        case 16:
                        case 19:
                        case 22:
                        case 25:
                            tt1T = 1;
                            break;
                        case 2:
                        case 3:
                        case 8:
                        case 9:
                        case 14:
                        case 15:
                        case 20:
                        case 21:
                        case 26:
                            tt1T = 2;
                            break;

                        default:
                            tt1T = 0;
                            break;
                    }
                    tt1 = getResources().getStringArray(R.array.Yathi_name)[tt1T].toString();
                    int tt2T;
                    // This mirrors the female switch above case for case.
                    switch (maleNak) {
                        case 1:
                        case 4:
                        case 7:
                        case 10:
                        case 13:
                        case 16:
                        case 19:
                        case 22:
                        case 25:
                            tt2T = 1;
                            break;
                        case 2:
                        case 3:
                        case 8:
                        case 9:
                        case 14:
                        case 15:
                        case 20:
                        case 21:
                        case 26:
                            tt2T = 2;
                            break;

                        default:
                            tt2T = 0;
                            break;
                    }
                    tt2 = getResources().getStringArray(R.array.Yathi_name)[tt2T].toString();
                    break;
            }


            // The long label fills the last column; Kuta_Label, Kuta_Long_Label and the kk digits
            // all need entries for j from 0 to 10.
            String tt3 = getResources().getStringArray(R.array.Kuta_Long_Label)[j].toString();
            TableRow tr = new TableRow(requireContext());
            tr.setMinimumHeight(90);
            TextView tv5I = new TextView(requireContext());
            TextView tv0I = new TextView(requireContext());
            TextView tv1I = new TextView(requireContext());
            TextView tv2I = new TextView(requireContext());
            TextView tv3I = new TextView(requireContext());
            // A digit above 0 gives a green row with a bold first cell; a 0 digit gives a red row
            // in normal weight.
            if (categoryNo > 0) {
                tv0I.setTextColor(Color.parseColor("#008800"));
                tv1I.setTextColor(Color.parseColor("#008800"));
                tv2I.setTextColor(Color.parseColor("#008800"));
                tv3I.setTextColor(Color.parseColor("#008800"));
                tv5I.setTextColor(Color.parseColor("#008800"));
                tv0I.setTypeface(tv0I.getTypeface(), Typeface.BOLD);
            } else {
                tv0I.setTextColor(Color.RED);
                tv1I.setTextColor(Color.RED);
                tv2I.setTextColor(Color.RED);
                tv3I.setTextColor(Color.RED);
                tv5I.setTextColor(Color.RED);

            }

            tv0I.setText(referenceF);
            tv1I.setText(phala);
            tv2I.setText(tt1);
            tv3I.setText(tt2);
            tv5I.setText(tt3);
            // Padding is in pixels and is applied only around the verdict and male-value cells,
            // spacing them from the neighbouring columns.
            tv1I.setPadding(25, 1, 25, 1);
            tv3I.setPadding(25, 1, 25, 1);
            tv0I.setTextSize(14);
            tv1I.setTextSize(14);
            tv2I.setTextSize(14);
            tv3I.setTextSize(14);
            tv5I.setTextSize(14);
            // The cell order must match the header: kuta name, verdict, female value, male value,
            // long label.
            tr.addView(tv0I);
            tr.addView(tv1I);
            tr.addView(tv2I);
            tr.addView(tv3I);
            tr.addView(tv5I);
            tl2.addView(tr);
        }
        // This is the same digit as yoni; Poruthan needs an entry for every value it can take.
        int yoo = Integer.valueOf(kk.substring(11, 12));
        String phalann = getResources().getStringArray(R.array.Poruthan)[yoo].toString();
        // The title is a fixed Tamil prefix followed by the Poruthan text; it is blue when the
        // result is above 0 and red when it is 0.
        titleView.setText("பொருத்தங்கள் " + phalann);
        if (yoo > 0) {
            titleView.setTextColor(Color.BLUE);
        } else {
            titleView.setTextColor(Color.RED);
        }
        return view;
    }


}
