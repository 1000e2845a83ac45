/*
 * Compares where Rahu and Ketu fall relative to the ascendant in the female and male charts and
 * shows a verdict. For each chart it takes the signs of the ascendant, Rahu and Ketu, turns the
 * two node signs into positions counted from the ascendant, fills them into a template row, and
 * flags the chart when Rahu's position is 1, 2, 7 or 8. The status line turns green with row 8
 * when both charts carry the same flag and red with row 9 when they differ. All text comes from
 * the match_rahu_ketu_rows array.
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

public class RahuKetuFragment extends Fragment {

	public TextView titleView;
	public TextView secondRowView;
	public TextView labelView;
	public TextView statusView;
	public TextView headerView;
	public int previousStatus;
	public PanchangData planetA;
	public PanchangData planetB;


	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
		View view = layoutInflater.inflate(R.layout.match_rahu_ketu, container, false);
		titleView = (TextView) view.findViewById(R.id.match_rk_title);
		secondRowView = (TextView) view.findViewById(R.id.match_rk_second);
		labelView = (TextView) view.findViewById(R.id.match_rk_label);
		statusView = (TextView) view.findViewById(R.id.match_rk_status);
		headerView = (TextView) view.findViewById(R.id.match_rk_header);
		Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF");
		titleView.setTypeface(typeface);
		secondRowView.setTypeface(typeface);
		labelView.setTypeface(typeface);
		statusView.setTypeface(typeface);
		headerView.setTypeface(typeface);
		SharedPreferences prefs = requireContext().getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
		int fontSize = prefs.getInt("FontSize", 7);
		titleView.setTextSize(fontSize);
		secondRowView.setTextSize(fontSize);
		labelView.setTextSize(fontSize);
		statusView.setTextSize(fontSize);
		// The header is drawn two units larger than the stored font size and colored apart from
		// the rows.
		headerView.setTextSize(fontSize + 2);
		headerView.setTextColor(Color.rgb(200, 140, 200));
		secondRowView.setTextColor(Color.rgb(140, 140, 240));
		titleView.setTextColor(Color.rgb(140, 120, 100));
		headerView.setText(getRowText(0).toString());
		labelView.setText(getRowText(1).toString());
		planetA = AppState.femaleChart;
		planetB = AppState.maleChart;
		int lagnaSign = AngleFormatter.signOf(planetA.ascendant);
		int rahuSign = AngleFormatter.signOf(planetA.rahu);
		int ketuSign = AngleFormatter.signOf(planetA.ketu);
		// When Rahu's sign is not below the ascendant's, the count is direct and inclusive:
		// ascendant sign 3 and Rahu sign 5 give 5 - 3 + 1 = 3, and equal signs give 1. A lower
		// sign goes through NumberParser.wrapOffset instead, where plain subtraction would give
		// zero or less.
		int rahuRelative = rahuSign < lagnaSign ? NumberParser.wrapOffset(11, lagnaSign, rahuSign, 2) : rahuSign - lagnaSign + 1;
		int ketuRelative = ketuSign < lagnaSign ? NumberParser.wrapOffset(11, lagnaSign, ketuSign, 2) : ketuSign - lagnaSign + 1;
		// Row 3 names the first chart and row 2 is a template whose {rahupos} and {ketupos}
		// placeholders receive the two counts.
		String planetName = (getRowText(3).toString() + " " + getRowText(2).toString())
				.replace("{rahupos}", String.valueOf(rahuRelative))
				.replace("{ketupos}", String.valueOf(ketuRelative));
		// Only Rahu's count decides the flag; Ketu's count is shown in the text but not tested.
		boolean isLagnaAspected = rahuRelative == 1 || rahuRelative == 2 || rahuRelative == 7 || rahuRelative == 8;
		String text2 = isLagnaAspected
				? planetName + " " + getRowText(3).toString() + " " + getRowText(5).toString()
				: planetName + " " + getRowText(3).toString() + " " + getRowText(6).toString();
		titleView.setText(text2);
		// Keeps the first chart's flag as 1 or 0, because isLagnaAspected is reused for the second
		// chart below.
		previousStatus = isLagnaAspected ? 1 : 0;
		lagnaSign = AngleFormatter.signOf(planetB.ascendant);
		rahuSign = AngleFormatter.signOf(planetB.rahu);
		ketuSign = AngleFormatter.signOf(planetB.ketu);
		rahuRelative = rahuSign < lagnaSign ? NumberParser.wrapOffset(11, lagnaSign, rahuSign, 2) : rahuSign - lagnaSign + 1;
		ketuRelative = ketuSign < lagnaSign ? NumberParser.wrapOffset(11, lagnaSign, ketuSign, 2) : ketuSign - lagnaSign + 1;
		planetName = (getRowText(4).toString() + " " + getRowText(2).toString())
				.replace("{rahupos}", String.valueOf(rahuRelative))
				.replace("{ketupos}", String.valueOf(ketuRelative));
		isLagnaAspected = rahuRelative == 1 || rahuRelative == 2 || rahuRelative == 7 || rahuRelative == 8;
		String text3 = isLagnaAspected
				? planetName + " " + getRowText(4).toString() + " " + getRowText(5).toString()
				: planetName + " " + getRowText(4).toString() + " " + getRowText(6).toString();
		secondRowView.setText(text3);
		// True only when exactly one chart is flagged; two flagged or two unflagged charts both
		// count as a match.
		boolean aspectChanged = isLagnaAspected != (previousStatus != 0);
		String arudhamText = getRowText(7).toString();
		if (!aspectChanged) {
			arudhamText += " " + getRowText(8).toString();
			statusView.setTextColor(Color.rgb(0, 150, 0));
		} else {
			statusView.setTextColor(Color.RED);
			arudhamText += " " + getRowText(9).toString();
		}
		statusView.setText(arudhamText);
		return view;
	}

	/**
	 * Reads the array from resources on every call; the array needs at least ten entries, since
	 * indexes 0 to 9 are used above.
	 */
	public final String getRowText(int index) {
		return getResources().getStringArray(R.array.match_rahu_ketu_rows)[index];
	}
}
