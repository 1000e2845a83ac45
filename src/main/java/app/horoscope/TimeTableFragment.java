/*
 * Builds a table of 24 one-hour rows, each showing a planet name with its start and end time,
 * beginning at the start time of the published panchang data. A calendar held by an
 * ActionDispatcher is set to that start. Each row formats it, moves it forward one hour and
 * formats it again, so every row's end is the next row's start. The planet for row i comes from
 * the tamil array entry chosen by the day of the week, read as backtick-separated indexes into
 * PlanetNames.
 */
package app.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.core.ActionDispatcher;
import com.weltatia.drikmatchsubs.R;
import v1.ChartHolder;

import java.util.Calendar;

public class TimeTableFragment extends Fragment{
		public PanchangData settings;

		@Override
	    public final void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	       
	    }
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View	rootView = inflater.inflate(
				R.layout.main_time, container, false);
		    
		         // ChartHolder.current must be published before this view is created; a null value
		         // fails at the next line.
		         settings=ChartHolder.current ;		    
			   
					ActionDispatcher av=new ActionDispatcher(18);
					av.setTimeInMillis2(settings.startTime);
					
					
					
						
						// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the tamil array
						// is read at indexes 1 to 7 and index 0 is never used; a start on a Monday
						// reads entry 2.
						int dayOfWeek=((Calendar) av.target).
								get(Calendar.DAY_OF_WEEK);	
						
						int hr;
						// With 24 rows the chosen entry needs at least 24 backtick-separated
						// numbers, or horai[i] throws ArrayIndexOutOfBoundsException.
						int rowCount=24;
      		
             SharedPreferences preferences =  requireContext().getApplicationContext().
         			    getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
      		 // This is the same icsdrik FontSize preference the lagna view reads, with 7 when none
      		 // is stored.
      		 int fontSize=preferences.getInt("FontSize",7);
      		TableLayout table = (TableLayout)rootView.
        			findViewById(R.id.table);
              

        			//-- Create a new row to be added. 
        		TableRow tr = new TableRow(requireContext());
        		
        		        //-- Create a new textView view. 
        		TextView t1 = new TextView(requireContext());
        		TextView t2 = new TextView(requireContext());
        		TextView t3 = new TextView(requireContext());
        		TextView t4 = new TextView(requireContext());
        		
        		//-- Set textView's text.        
        		t1.setText("ஹோரை");
        		t2.setText("ஆரம்பம்");
                 t3.setText("    ");
                 t4.setText("  முடிவு");
        		
        		// Only the header's first cell gets an explicit width, and TableLayout sizes a
        		// column by its widest cell, so this sets the width of the name column.
        		t1.setWidth(340);
        		t1.setHeight(90);
        		t1.setTextColor(Color.RED);
        		t2.setTextColor(Color.RED);
        		t3.setTextColor(Color.RED);
        		t4.setTextColor(Color.RED);
        		t2.setTextSize(fontSize);
        		t3.setTextSize(fontSize);
        		t4.setTextSize(fontSize);
        		t1.setTextSize(fontSize);
        		
        		tr.addView(t1);
        		tr.addView(t2);
        		tr.addView(t3);
        		tr.addView(t4);
        		
        		
        				
        		//-- Add row to TableLayout.
        		table.addView(tr);
				String[] optionArray= getResources().
						getStringArray(R.array.tamil);
				String [] horai=optionArray[dayOfWeek].toString().trim().split("`");
			//**** The below code for table
        		for (int i=0;i<rowCount;i++){
        			//-- Create a new row to be added. 
        			TableRow trc = new TableRow(requireContext());
        			TextView tvName = new TextView(requireContext());
        			TextView tvStart = new TextView(requireContext());
        			TextView tvDash = new TextView(requireContext());
        			TextView tvEnd = new TextView(requireContext());
        			
        			tvName.setHeight(80);
        			tvStart.setTextSize(fontSize);
            		tvDash.setTextSize(fontSize);
            		tvEnd.setTextSize(fontSize);
            		tvName.setTextSize(fontSize);
        			
	               // Odd rows are blue and even rows a dark red, so alternate hours stand apart.
	               if (i % 2 == 1) {
	               tvName.setTextColor(Color.BLUE);
	               tvStart.setTextColor(Color.BLUE);
	               tvDash.setTextColor(Color.BLUE);
	               tvEnd.setTextColor(Color.BLUE);
	               }
	               else{
	            	   tvStart.setTextColor(Color.rgb(50, 0, 0));
		               tvDash.setTextColor(Color.rgb(50, 0, 0));
		               tvEnd.setTextColor(Color.rgb(50, 0, 0));
		               tvName.setTextColor(Color.rgb(50, 0, 0));   
	            	   }
			// Each token is trimmed and parsed; a non-number throws NumberFormatException, and the
			// number indexes PlanetNames directly.
			int planetHora=Integer.parseInt(horai[i].trim());
			tvName.setText(getResources().
        			 getStringArray(R.array.PlanetNames)
        			 [planetHora]); 
			
        			//-- Add textView to the new row.
        			trc.addView(tvName);
        			tvStart.setText(av.formatTime(false));
        			tvStart.setGravity(Gravity.RIGHT);
        			trc.addView(tvStart);
        			
        			 // These six reads copy every field down to the seconds so the set call can
        			 // rebuild the time with the hour raised by one; hr holds the year here.
        			 hr =  ((Calendar) av.target).get(Calendar.YEAR);
        			 int mm = ((Calendar) av.target).get(Calendar.MONTH);
        			 int dat = ((Calendar) av.target).get(Calendar.DATE);
        			 int h = ((Calendar) av.target).get(Calendar.HOUR_OF_DAY);
        			 int mi = ((Calendar) av.target).get(Calendar.MINUTE);
        			 int se = ((Calendar) av.target).get(Calendar.SECOND);
        			((Calendar) av.target).set(hr, mm, dat, h+1,mi , se);
        			tvDash.setText("-");
        			tvDash.setGravity(Gravity.CENTER);
        			trc.addView(tvDash);
        			// The end time is formatted after the hour was raised. Calendar is lenient by
        			// default, so hour 24 rolls over: a row starting at 23:30 ends at 00:30 on the
        			// next day.
        			tvEnd.setText(av.formatTime(false));
        			tvEnd.setGravity(Gravity.RIGHT);
        			trc.addView(tvEnd);
        			table.addView(trc);

        			Typeface tf1 = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF");
        			
        			
        					}
        		
        	

	
	return rootView;
		}
}
