/*
 * Fills a fixed grid of twelve title and value rows, plus a header pair, from the panchang data
 * published in ChartHolder.current. onCreateView inflates the layout and binds every row view. It
 * puts a font from assets on the titles and header, applies the saved font size, and then decodes
 * the data's summary string into the rows. The data must be published before this view is created;
 * a null value fails when the summary is split.
 */
package app.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.weltatia.drikmatchsubs.R;
import v1.ChartHolder;

public class LagnaTimesFragment extends Fragment{
	public TextView row0Title, row1Title, row2Title, row3Title, row4Title, row5Title;
	public TextView row6Title, row7Title, row8Title, row9Title, row10Title, row11Title;
	public TextView headerTitle, headerValue;
	public TextView row0Value,row1Value,row2Value,row3Value,row4Value,row5Value,row6Value,row7Value,row8Value,row9Value,row10Value,row11Value;
	public PanchangData settings;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
    }
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
	View	rootView = inflater.inflate(
			R.layout.main_panchanghom, container, false);
	    
	         // The shared holder is read once per view creation, so a later change to
	         // ChartHolder.current does not show until the view is rebuilt.
	         settings=ChartHolder.current ;	    
		   
		    row0Title=(TextView)rootView.findViewById(R.id.rowText0);
			row0Value=(TextView)rootView.findViewById(R.id.rowValue0);
			row1Title=(TextView)rootView.findViewById(R.id.rowText1);
			row1Value=(TextView)rootView.findViewById(R.id.rowValue1);
			row2Title=(TextView)rootView.findViewById(R.id.rowText2);
			row2Value=(TextView)rootView.findViewById(R.id.rowValue2);
			row3Title=(TextView)rootView.findViewById(R.id.rowText3);
			row3Value=(TextView)rootView.findViewById(R.id.rowValue3);
			row4Title=(TextView)rootView.findViewById(R.id.rowText4);
			row4Value=(TextView)rootView.findViewById(R.id.rowValue4);
			row5Title=(TextView)rootView.findViewById(R.id.rowText5);
			row5Value=(TextView)rootView.findViewById(R.id.rowValue5);
			row6Title=(TextView)rootView.findViewById(R.id.rowText6);
			row6Value=(TextView)rootView.findViewById(R.id.rowValue6);
			row7Title=(TextView)rootView.findViewById(R.id.rowText7);
			row7Value=(TextView)rootView.findViewById(R.id.rowValue7);
			row8Title=(TextView)rootView.findViewById(R.id.rowText8);
			row8Value=(TextView)rootView.findViewById(R.id.rowValue8);
			row9Title=(TextView)rootView.findViewById(R.id.rowText9);
			row9Value=(TextView)rootView.findViewById(R.id.rowValue9);
			row10Title=(TextView)rootView.findViewById(R.id.rowText10);
			row10Value=(TextView)rootView.findViewById(R.id.rowValue10);
			row11Title=(TextView)rootView.findViewById(R.id.rowText11);
			row11Value=(TextView)rootView.findViewById(R.id.rowValue11);
			
			headerTitle=(TextView)rootView.findViewById(R.id.headerText);
			headerValue=(TextView)rootView.findViewById(R.id.headerValue);
			
			// Loading font face
			Typeface tf1 = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF");
			
			// The asset font goes on the title views and the header only; the value views keep the
			// default typeface.
			row0Title.setTypeface(tf1);
			row1Title.setTypeface(tf1);
			row2Title.setTypeface(tf1);
			row3Title.setTypeface(tf1);
			row4Title.setTypeface(tf1);
			row5Title.setTypeface(tf1);
			row6Title.setTypeface(tf1);
			row7Title.setTypeface(tf1);
			row8Title.setTypeface(tf1);
			row9Title.setTypeface(tf1);
			row10Title.setTypeface(tf1);
			row11Title.setTypeface(tf1);
			
			headerTitle.setTypeface(tf1);
			headerValue.setTypeface(tf1);
			
			SharedPreferences preferences =  requireContext().getApplicationContext().
     			    getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
      		 // The size comes from the icsdrik preferences, with 7 when no FontSize is stored;
      		 // rows use it as is and the header pair one more, so 7 gives rows at 7 sp and the
      		 // header at 8 sp.
      		 int fontSize=preferences.getInt("FontSize",7);
      		row0Title.setTextSize(fontSize);
			row0Value.setTextSize(fontSize);
			row1Title.setTextSize(fontSize);
			row1Value.setTextSize(fontSize);
			row2Title.setTextSize(fontSize);
			row2Value.setTextSize(fontSize);
			row3Title.setTextSize(fontSize);
			row3Value.setTextSize(fontSize);
			row4Title.setTextSize(fontSize);
			row4Value.setTextSize(fontSize);
			row5Title.setTextSize(fontSize);
			row5Value.setTextSize(fontSize);
			row6Title.setTextSize(fontSize);
			row6Value.setTextSize(fontSize);
			row7Title.setTextSize(fontSize);
			row7Value.setTextSize(fontSize);
			row8Title.setTextSize(fontSize);
			row8Value.setTextSize(fontSize);
			row9Title.setTextSize(fontSize);
			row9Value.setTextSize(fontSize);
			row10Title.setTextSize(fontSize);
			row10Value.setTextSize(fontSize);
			row11Title.setTextSize(fontSize);
			row11Value.setTextSize(fontSize);
			headerTitle.setTextSize(fontSize+1);
			headerValue.setTextSize(fontSize+1);
			
			String[] optionArray= getResources().
					getStringArray(R.array.options);
			// The summary holds at least twelve entries separated by 'L', each written as
			// index-value. Entries past the twelfth are ignored, and fewer than twelve throw
			// ArrayIndexOutOfBoundsException in the loop. Because 'L' is the separator, no value
			// may contain that letter.
			String[] pusum= settings.summary.split("L");
            
			for ( int i=0; i<12; i++) {
				String strval = pusum[i].toString();
				// For an entry "4-06:12" the split gives ["4","06:12"], so the title becomes
				// options[4] and the value "06:12"; only the text between the first and second '-'
				// is kept, so "4-06:12-07:00" shows just "06:12".
				String[] strp = strval.split("-");
				// A prefix that is not a number throws NumberFormatException, and a number outside
				// the options array throws when the title is looked up.
				int strnum =Integer.valueOf(strp[0].toString());
				
				// The switch only maps the loop index i to its fixed row pair; every case does the
				// same work.
				switch (i) {
				
				case 0:
					row0Title.setText(optionArray[strnum]);
					row0Value.setText(strp[1].toString());
					break;
				case 1:
					row1Title.setText(optionArray[strnum]);
					row1Value.setText(strp[1].toString());
					break;
				case 2:
					row2Title.setText(optionArray[strnum]);
					row2Value.setText(strp[1].toString());
					break;
				case 3:
					row3Title.setText(optionArray[strnum]);
					row3Value.setText(strp[1].toString());
					break;
				case 4:
					row4Title.setText(optionArray[strnum]);
					row4Value.setText(strp[1].toString());
					break;
				case 5:
					row5Title.setText(optionArray[strnum]);
					row5Value.setText(strp[1].toString());
					break;
				case 6:
					row6Title.setText(optionArray[strnum]);
					row6Value.setText(strp[1].toString());
					break;
				case 7:
					row7Title.setText(optionArray[strnum]);
					row7Value.setText(strp[1].toString());
					break;
				case 8:
					row8Title.setText(optionArray[strnum]);
					row8Value.setText(strp[1].toString());
					break;
				case 9:
					row9Title.setText(optionArray[strnum]);
					row9Value.setText(strp[1].toString());
					break;
				case 10:
					row10Title.setText(optionArray[strnum]);
					row10Value.setText(strp[1].toString());
					break;
				case 11:
					row11Title.setText(optionArray[strnum]);
					row11Value.setText(strp[1].toString());
					break;
				}
			  }


return rootView;
	}
}
