/*
 * Builds a side-by-side comparison of point scores for two charts. calculateMarsValues reads sign
 * indices from a PanchangData and scores Mars, Saturn, the Sun and Rahu by their house distance
 * from the lagna, Moon and Venus. It cuts each score by a sign-based percentage and packs the four
 * results into a slash-separated string. onCreateView inflates the layout and styles the text
 * views from a stored font size. It then runs the calculation for AppState.femaleChart and then
 * AppState.maleChart, parses each string back into four numbers and sums them, and marks the pair
 * as matched or not from how close the two sums are.
 */
package app.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import astro.AngleFormatter;
import state.AppState;
import app.util.NumberParser;
import com.weltatia.drikmatchsubs.R;

/**
 * Shows the four point values for AppState.femaleChart and AppState.maleChart side by side, with
 * each chart's total and how close the two totals are.
 */
public class DoshaSamyamFragment extends Fragment {
    /**
     * Views are assigned only in onCreateView, so every field stays null until the layout is
     * inflated; the header, subheader and seven labels get their text from getLabel.
     */
    public TextView headerText;
    public TextView subheaderText;
    public TextView label1Text;
    public TextView label2Text;
    public TextView label3Text;
    public TextView label4Text;
    public TextView label5Text;
    public TextView label6Text;
    public TextView label7Text;
    /**
     * The first* views show the four values and total from AppState.femaleChart and the second*
     * ones those from AppState.maleChart; A to D follow the order of calculateMarsValues' result.
     */
    public TextView firstValueA;
    public TextView firstValueB;
    public TextView firstValueC;
    public TextView firstValueD;
    public TextView firstTotal;
    public TextView secondValueA;
    public TextView secondValueB;
    public TextView secondValueC;
    public TextView secondValueD;
    public TextView secondTotal;
    public TextView percentageText;
    public TextView statusText;

    /**
     * Reads the string array on each call, so the fragment must be attached; onCreateView uses
     * indices 0 to 11, and an array with fewer entries would throw ArrayIndexOutOfBoundsException.
     */
    public final String getLabel(int index) {
        return getResources().getStringArray(R.array.match_mars_labels)[index];
    }

    // Points of Mars, Saturn, Sun and Rahu from their house distance to the lagna, Moon and Venus,
    // each reduced by a percentage that depends on the planet's sign (Rahu's by the Sun's).
    public static String calculateMarsValues(PanchangData panchangData) {
        // Returns four numbers each followed by "/": Mars net, Rahu net (landmariniya), Sun net
        // and Saturn net. The caller reads them back in that order as values A to D.
        double lagnaniya = 0.0D;
        // lagnama collects Mars points, lunasadai Saturn, lagnaniya the Sun and landmariniya Rahu;
        // each starts at zero, so a planet whose three distances all fall outside houses 1, 2, 4,
        // 7, 8 and 12 scores 0.
        double landmariniya = 0.0D;
        double lagnama = 0.0D;
        double lunasadai = 0.0D;
        int lagna = AngleFormatter.signIndex(panchangData.ascendant);
        int moon = AngleFormatter.signIndex(panchangData.moon);
        int sun = AngleFormatter.signIndex(panchangData.sun);
        int mars = AngleFormatter.signIndex(panchangData.mars);
        int venus = AngleFormatter.signIndex(panchangData.venus);
        AngleFormatter.signIndex(panchangData.jupiter);
        int saturn = AngleFormatter.signIndex(panchangData.saturn);
        int rahu = AngleFormatter.signIndex(panchangData.rahu);


        // House distances wrap around the twelve signs.
        int manilagna;
        // When Mars is in the same sign as the lagna or a later one, the distance counts the
        // starting sign as 1, so Mars at index 5 with the lagna at 2 gives house 4; the
        // earlier-sign case is handed to NumberParser.subtractAdd with 11 and 2.
        if (mars < lagna) {
            manilagna = NumberParser.subtractAdd(11, lagna, mars, 2);
        } else {
            manilagna = mars - lagna + 1;
        }
        // The println calls only write a trace of the Mars steps to standard output and do not
        // change the result.
        System.out.println("\n==========================================");
        // The Mars-from-lagna table sets the base: 20 for houses 1 and 7, 12 for 2 and 4, 4 for
        // 12, 24 for 8, and nothing for any other house. The Moon and Venus tables that follow add
        // half and a quarter of these weights.
        switch (manilagna) {
            case 1:
                lagnama = 20;
                break;
            case 2:
            case 4:
                lagnama = 12;
                break;
            case 12:
                lagnama = 4;
                break;
            case 7:
                lagnama = 20;
                break;
            case 8:
                lagnama = 24;
        }
        System.out.println("Mars with Lagna=" + manilagna + " Mars Value=" + lagnama);
        int marsFromMoon;
        if (mars < moon) {
            marsFromMoon = NumberParser.subtractAdd(11, moon, mars, 2);
        } else {
            marsFromMoon = mars - moon + 1;
        }
        switch (marsFromMoon) {
            case 1:
                lagnama += 10;
                break;
            case 2:
            case 4:
                lagnama += 6;
                break;
            case 12:
                lagnama += 2;
                break;
            case 7:
                lagnama += 10;
                break;
            case 8:
                lagnama += 12;
        }
        System.out.println("Mars with Moon=" + marsFromMoon + " Mars Value=" + lagnama);
        int marsFromVenus;
        if (mars < venus) {
            marsFromVenus = NumberParser.subtractAdd(11, venus, mars, 2);
        } else {
            marsFromVenus = mars - venus + 1;
        }
        // For example, Mars in house 1 from the lagna (20), house 8 from the Moon (+12) and house
        // 2 from Venus (+3) gives lagnama 35.
        switch (marsFromVenus) {
            case 1:
                lagnama += 5;
                break;
            case 2:
            case 4:
                lagnama += 3;
                break;
            case 12:
                lagnama += 1;
                break;
            case 7:
                lagnama += 5;
                break;
            case 8:
                lagnama += 6;
        }
        System.out.println("Mars with Venus=" + marsFromVenus + " Mars Value=" + lagnama);
        // The sign number here is one-based and taken from the absolute longitude. It sets the
        // percentage of Mars points removed: 100 in sign 10, 75 in 1, 50 in 8, 25 in 5, 9 and 12,
        // 12.5 in 2, 7 and 11, 6.25 in 3 and 6, and 0 in 4.
        int marsRasi = AngleFormatter.signIndex(Math.abs(panchangData.mars)) + 1;
        double marsDeduction;
        switch (marsRasi) {
            case 1:
                marsDeduction = 75.0D;
                break;
            case 2:
            case 7:
            case 11:
                marsDeduction = 12.5D;
                break;
            case 3:
            case 6:
                marsDeduction = 6.25D;
                break;
            case 4:
                marsDeduction = 0.0D;
                break;
            case 5:
            case 9:
            case 12:
                marsDeduction = 50.0D / 2.0D;
                break;
            case 8:
                marsDeduction = 50.0D;
                break;
            case 10:
                marsDeduction = 100.0D;
                break;
            default:
                marsDeduction = 0.0D;
        }

        System.out.println("Mars with Rasi=" + marsRasi + " Deduction=" + marsDeduction);
        System.out.println("===================================================");
        // The deduction is a percentage of the gathered points: 35 points with Mars in sign 8 lose
        // 35 × 50 / 100 = 17.5, leaving marsNet 17.5.
        double marsDeductionAmount = marsDeduction * lagnama / 100.0D;
        double marsNet = lagnama - marsDeductionAmount;
        int saturnFromLagna;
        if (saturn < lagna) {
            saturnFromLagna = NumberParser.subtractAdd(11, lagna, saturn, 2);
        } else {
            saturnFromLagna = saturn - lagna + 1;
        }
        // Saturn's weights are three quarters of Mars's: 15 for houses 1 and 7, 9 for 2 and 4, 3
        // for 12 and 18 for 8 from the lagna, then half and a quarter of those from the Moon and
        // Venus.
        switch (saturnFromLagna) {
            case 1:
                lunasadai += 15;
                break;
            case 2:
            case 4:
                lunasadai += 9;
                break;
            case 12:
                lunasadai += 3;
                break;
            case 7:
                lunasadai += 15;
                break;
            case 8:
                lunasadai += 18;
        }

        int saturnFromMoon;
        if (saturn < moon) {
            saturnFromMoon = NumberParser.subtractAdd(11, moon, saturn, 2);
        } else {
            saturnFromMoon = saturn - moon + 1;
        }
        switch (saturnFromMoon) {
            case 1:
                lunasadai += 7.5D;
                break;
            case 2:
            case 4:
                lunasadai += 4.5D;
                break;
            case 12:
                lunasadai += 1.5D;
                break;
            case 7:
                lunasadai += 7.5D;
                break;
            case 8:
                lunasadai += 9.0D;
        }

        int saturnFromVenus;
        if (saturn < venus) {
            saturnFromVenus = NumberParser.subtractAdd(11, venus, saturn, 2);
        } else {
            saturnFromVenus = saturn - venus + 1;
        }
        switch (saturnFromVenus) {
            case 1:
                lunasadai += 3.75D;
                break;
            case 2:
            case 4:
                lunasadai += 2.25D;
                break;
            case 12:
                lunasadai += 0.75D;
                break;
            case 7:
                lunasadai += 3.75D;
                break;
            case 8:
                lunasadai += 4.5D;
        }

        double manilaniya;
        // Saturn's one-based sign sets its percentage cut: 100 in sign 7, 75 in 11, 50 in 10, 25
        // in 2, 3 and 6, 12.5 in 9 and 12, 6.25 in 4, 5 and 8, and none in 1.
        int saturnRasi = AngleFormatter.signIndex(Math.abs(panchangData.saturn)) + 1;
        switch (saturnRasi) {
            case 1:
                manilaniya = 0.0D;
                break;
            case 2:
            case 3:
            case 6:
                manilaniya = 25.0D;
                break;
            case 4:
            case 5:
            case 8:
                manilaniya = 6.25D;
                break;
            case 7:
                manilaniya = 100.0D;
                break;
            case 9:
            case 12:
                manilaniya = 12.5D;
                break;
            case 10:
                manilaniya = 50.0D;
                break;
            case 11:
                manilaniya = 75.0D;
                break;
            default:
                manilaniya = marsDeductionAmount;
        }

        // For example, 15 (house 1 from the lagna) + 4.5 (house 2 from the Moon) + 0.75 (house 12
        // from Venus) = 20.25 points in sign 10 lose 10.125, so saturnNet is 10.125.
        double saturnDeductionAmount = manilaniya * lunasadai / 100.0D;
        double saturnNet = lunasadai - saturnDeductionAmount;
        int sunnilagna;
        if (sun < lagna) {
            sunnilagna = NumberParser.subtractAdd(11, lagna, sun, 2);
        } else {
            sunnilagna = sun - lagna + 1;
        }

        int sunluny;
        // The Sun's weights are half of Mars's: 10 for houses 1 and 7, 6 for 2 and 4, 2 for 12 and
        // 12 for 8, with half of that from the Moon and a quarter from Venus.
        switch (sunnilagna) {
            case 1:
                lagnaniya += 10;
                break;
            case 2:
            case 4:
                lagnaniya += 6;
                break;
            case 12:
                lagnaniya += 2;
                break;
            case 7:
                lagnaniya += 10;
                break;
            case 8:
                lagnaniya += 12;
        }

        if (sun < moon) {
            sunluny = NumberParser.subtractAdd(11, moon, sun, 2);
        } else {
            sunluny = sun - moon + 1;
        }

        switch (sunluny) {
            case 1:
                lagnaniya += 5;
                break;
            case 2:
            case 4:
                lagnaniya += 3;
                break;
            case 12:
                lagnaniya += 1;
                break;
            case 7:
                lagnaniya += 5;
                break;
            case 8:
                lagnaniya += 6;
        }

        int sadai;
        if (sun < venus) {
            sadai = NumberParser.subtractAdd(11, venus, sun, 2);
        } else {
            sadai = sun - venus + 1;
        }

        switch (sadai) {
            case 1:
                lagnaniya += 2.5D;
                break;
            case 2:
            case 4:
                lagnaniya += 1.5D;
                break;
            case 12:
                lagnaniya += 0.5D;
                break;
            case 7:
                lagnaniya += 2.5D;
                break;
            case 8:
                lagnaniya += 3.0D;
        }

        double sunDeduction;
        // Unlike Mars and Saturn, the Sun's sign number is taken from its longitude without
        // Math.abs. The cut is 100 in sign 1, 75 in 5, 25 in 8, 9 and 12, 12.5 in 3, 4 and 6, 6.25
        // in 2, 10 and 11, and none in 7.
        int sunRasi = AngleFormatter.signIndex(panchangData.sun) + 1;
        switch (sunRasi) {
            case 1:
                sunDeduction = 100.0D;
                break;
            case 2:
            case 10:
            case 11:
                sunDeduction = 6.25D;
                break;
            case 3:
            case 4:
            case 6:
                sunDeduction = 12.5D;
                break;
            case 5:
                sunDeduction = 75.0D;
                break;
            case 7:
                sunDeduction = 0.0D;
                break;
            case 8:
            case 9:
            case 12:
                sunDeduction = 25.0D;
                break;
            default:
                sunDeduction = saturnDeductionAmount;
        }

        // For example, 10 + 3 + 0.5 = 13.5 points with the Sun in sign 5 lose 10.125, leaving
        // sunNet 3.375. sunDeduction is read again in the return line for Rahu, so it must stay
        // unchanged until then.
        double sunDeductionAmount = sunDeduction * lagnaniya / 100.0D;
        double sunNet = lagnaniya - sunDeductionAmount;
        // Rahu's weights are a quarter of Mars's: 5 for houses 1 and 7, 3 for 2 and 4, 1 for 12
        // and 6 for 8, then half and a quarter of those from the Moon and Venus; Rahu has no sign
        // table of its own.
        int sunnimars = rahu < lagna ? NumberParser.subtractAdd(11, lagna, rahu, 2) : rahu - lagna + 1;
        switch (sunnimars) {
            case 1:
                landmariniya += 5;
                break;
            case 2:
            case 4:
                landmariniya += 3;
                break;
            case 12:
                landmariniya += 1;
                break;
            case 7:
                landmariniya += 5;
                break;
            case 8:
                landmariniya += 6;
        }

        int marimoon2 = rahu < moon ? NumberParser.subtractAdd(11, moon, rahu, 2) : rahu - moon + 1;
        switch (marimoon2) {
            case 1:
                landmariniya += 2.5D;
                break;
            case 2:
            case 4:
                landmariniya += 1.5D;
                break;
            case 12:
                landmariniya += 0.5D;
                break;
            case 7:
                landmariniya += 2.5D;
                break;
            case 8:
                landmariniya += 3.0D;
        }

        int marimars = rahu < venus ? NumberParser.subtractAdd(11, venus, rahu, 2) : rahu - venus + 1;
        switch (marimars) {
            case 1:
                landmariniya += 1.25D;
                break;
            case 2:
            case 4:
                landmariniya += 0.75D;
                break;
            case 12:
                landmariniya += 0.25D;
                break;
            case 7:
                landmariniya += 1.25D;
                break;
            case 8:
                landmariniya += 1.5D;
        }

        // Rahu's net is computed inline with the Sun's percentage, so 6 points with the Sun in
        // sign 1 (100) become 0. The double values are written with Double's string form, and the
        // trailing slash leaves an empty last piece that String.split drops, so the caller gets
        // exactly four parts.
        String manilagnamanistring = marsNet + "/" + (landmariniya - sunDeduction * landmariniya / 100.0D) + "/" + sunNet + "/" + saturnNet + "/";
        return manilagnamanistring;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Nothing is set up here; all view work happens in onCreateView.
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework adds the returned view itself.
        View view = inflater.inflate(R.layout.match_dosha_samyam, container, false);
        this.headerText = (TextView) view.findViewById(R.id.match_mars_header);
        this.subheaderText = (TextView) view.findViewById(R.id.match_mars_subheader);
        this.label1Text = (TextView) view.findViewById(R.id.match_mars_label1);
        this.label2Text = (TextView) view.findViewById(R.id.match_mars_label2);
        this.label3Text = (TextView) view.findViewById(R.id.match_mars_label3);
        this.label4Text = (TextView) view.findViewById(R.id.match_mars_label4);
        this.label5Text = (TextView) view.findViewById(R.id.match_mars_label5);
        this.label6Text = (TextView) view.findViewById(R.id.match_mars_label6);
        this.label7Text = (TextView) view.findViewById(R.id.match_mars_label7);
        this.percentageText = (TextView) view.findViewById(R.id.match_mars_percent);
        this.statusText = (TextView) view.findViewById(R.id.match_mars_status);
        this.firstValueA = (TextView) view.findViewById(R.id.match_mars_a1);
        this.secondValueA = (TextView) view.findViewById(R.id.match_mars_a2);
        this.firstValueB = (TextView) view.findViewById(R.id.match_mars_b1);
        this.secondValueB = (TextView) view.findViewById(R.id.match_mars_b2);
        this.firstValueC = (TextView) view.findViewById(R.id.match_mars_c1);
        this.secondValueC = (TextView) view.findViewById(R.id.match_mars_c2);
        this.firstValueD = (TextView) view.findViewById(R.id.match_mars_d1);
        this.secondValueD = (TextView) view.findViewById(R.id.match_mars_d2);
        this.firstTotal = (TextView) view.findViewById(R.id.match_mars_total1);
        this.secondTotal = (TextView) view.findViewById(R.id.match_mars_total2);
        // Only the header, subheader, seven labels, percentage and status views get the asset
        // font; the eight value views and two totals keep the layout's typeface.
        Typeface type = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF");
        this.headerText.setTypeface(type);
        this.subheaderText.setTypeface(type);
        this.label1Text.setTypeface(type);
        this.label2Text.setTypeface(type);
        this.label3Text.setTypeface(type);
        this.label4Text.setTypeface(type);
        this.label5Text.setTypeface(type);
        this.label6Text.setTypeface(type);
        this.label7Text.setTypeface(type);
        this.percentageText.setTypeface(type);
        this.statusText.setTypeface(type);
        Context context = requireContext().getApplicationContext();
        // The font size lives in the private "icsdrik" preferences under "FontSize". Any stored
        // value below 12, including the default 7 when nothing is stored, is replaced by 16 and
        // written back with commit, which saves synchronously, so later reads also get 16.
        SharedPreferences settings = context.getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
        int fontSize = settings.getInt("FontSize", 7);
        if (fontSize < 12) {
            settings = requireContext().getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("FontSize", 16);
            editor.commit();
            fontSize = 16;
        }

        // Sizes use TextView's default scaled-pixel unit; the header is two larger than everything
        // else.
        this.headerText.setTextSize((float) (fontSize + 2));
        this.subheaderText.setTextSize((float) fontSize);
        this.label1Text.setTextSize((float) fontSize);
        this.label2Text.setTextSize((float) fontSize);
        this.label3Text.setTextSize((float) fontSize);
        this.label4Text.setTextSize((float) fontSize);
        this.label5Text.setTextSize((float) fontSize);
        this.label6Text.setTextSize((float) fontSize);
        this.label7Text.setTextSize((float) fontSize);
        this.percentageText.setTextSize((float) fontSize);
        this.statusText.setTextSize((float) fontSize);
        this.firstValueA.setTextSize((float) fontSize);
        this.secondValueA.setTextSize((float) fontSize);
        this.firstValueB.setTextSize((float) fontSize);
        this.secondValueB.setTextSize((float) fontSize);
        this.firstValueC.setTextSize((float) fontSize);
        this.secondValueC.setTextSize((float) fontSize);
        this.firstValueD.setTextSize((float) fontSize);
        this.secondValueD.setTextSize((float) fontSize);
        this.firstTotal.setTextSize((float) fontSize);
        this.secondTotal.setTextSize((float) fontSize);
        // Label indices are 0 for the header, 8 for the subheader and 1 to 7 for the row labels.
        // The percentage and status views start with label 1 and are overwritten once the totals
        // are known.
        this.headerText.setText(this.getLabel(0));
        this.subheaderText.setText(this.getLabel(8));
        this.label1Text.setText(this.getLabel(1));
        this.label2Text.setText(this.getLabel(2));
        this.label3Text.setText(this.getLabel(3));
        this.label4Text.setText(this.getLabel(4));
        this.label5Text.setText(this.getLabel(5));
        this.label6Text.setText(this.getLabel(6));
        this.label7Text.setText(this.getLabel(7));
        this.percentageText.setText(this.getLabel(1));
        this.statusText.setText(this.getLabel(1));
        // The female chart fills the first column. Values are parsed back in the order
        // calculateMarsValues writes them (Mars, Rahu, Sun, Saturn) and shown with two decimals in
        // a field eight wide.
        String str = calculateMarsValues(AppState.femaleChart);
        String[] temp1 = str.split("/");
        System.out.println("String str=" + str);
        System.out.println("0 = " + temp1[0]);
        double ar1 = Double.valueOf(temp1[0]);
        double ar2 = Double.valueOf(temp1[1]);
        double ar3 = Double.valueOf(temp1[2]);
        double ar4 = Double.valueOf(temp1[3]);
        this.firstValueA.setText(String.format("%8.2f", ar1));
        this.firstValueB.setText(String.format("%8.2f", ar2));
        this.firstValueC.setText(String.format("%8.2f", ar3));
        this.firstValueD.setText(String.format("%8.2f", ar4));
        // The total is the plain sum of the four nets, so 17.5 + 0 + 3.375 + 10.125 gives 31.00.
        double firstSum = ar1 + ar2 + ar3 + ar4;
        this.firstTotal.setText(String.format("%8.2f", firstSum));
        // The same steps fill the second column from the male chart; ar1 to ar4 are reused, so
        // firstSum has to be taken before this point.
        str = calculateMarsValues(AppState.maleChart);
        temp1 = str.split("/");
        System.out.println("String str=" + str);
        System.out.println("0 = " + temp1[0]);
        ar1 = Double.valueOf(temp1[0]);
        ar2 = Double.valueOf(temp1[1]);
        ar3 = Double.valueOf(temp1[2]);
        ar4 = Double.valueOf(temp1[3]);
        this.secondValueA.setText(String.format("%8.2f", ar1));
        this.secondValueB.setText(String.format("%8.2f", ar2));
        this.secondValueC.setText(String.format("%8.2f", ar3));
        this.secondValueD.setText(String.format("%8.2f", ar4));
        double secondSum = ar1 + ar2 + ar3 + ar4;
        this.secondTotal.setText(String.format("%8.2f", secondSum));
        // Smaller total as a percentage of the larger one
        double matchPercent;
        // For example, totals 31 and 40 give 31 / 40 × 100 = 77.5. Equal nonzero totals take the
        // else branch and give 100, a zero total against a nonzero one gives 0, and two zero
        // totals give 0 / 0, which is NaN.
        if (secondSum > firstSum) {
            matchPercent = firstSum / secondSum * 100.0D;
        } else {
            matchPercent = secondSum / firstSum * 100.0D;
        }

        this.percentageText.setText(this.getLabel(9) + " " + String.format("%8.2f", matchPercent));
        // A ratio of 49.999 or more, such as 77.5, shows label 11 in green; lower ratios and NaN,
        // which fails every comparison, show label 10 in red.
        if (matchPercent >= 49.999D) {
            this.statusText.setText(this.getLabel(11));
            this.statusText.setTextColor(Color.parseColor("#008f00"));
        } else {
            this.statusText.setText(this.getLabel(10));
            this.statusText.setTextColor(Color.parseColor("#ff0000"));
        }

        return view;
    }
}
