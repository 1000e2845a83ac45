package app.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import state.AppState;
import v1.ChartHolder;
import com.weltatia.drikmatchsubs.R;

/**
 * Lists the male chart from AppState in a RecyclerView.
 */
public class MaleChartFragment extends Fragment {

	public RecyclerView recyclerView;
	public final ChartHolder planetCache = new ChartHolder(10);

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
		View view = layoutInflater.inflate(R.layout.match_second_chart, container, false);
		recyclerView = (RecyclerView) view.findViewById(R.id.match_chart_list);
		requireContext();
		LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The cache takes whatever AppState.maleChart holds at view creation. Later changes to
		// AppState are not seen until the view is rebuilt.
		planetCache.chart = AppState.maleChart;
		ChartAdapter adapter = new ChartAdapter(requireContext());
		adapter.itemCount = 2;
		adapter.planets = planetCache.chart;
		recyclerView.setAdapter(adapter);
		return view;
	}
}
