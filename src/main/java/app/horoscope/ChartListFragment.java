/*
 * Inflates a layout holding a RecyclerView and fills it, in a vertical linear layout, with a
 * ChartAdapter set to mode 1 and state 0 over ChartHolder.current.
 */
package app.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weltatia.drikmatchsubs.R;
import v1.ChartHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows ChartAdapter entries in a vertical list.
 */
public class ChartListFragment extends Fragment {
	public RecyclerView list;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View v = inflater.inflate(R.layout.fragment3, container, false);
		list = (RecyclerView) v.findViewById(R.id.list);
		// Throws IllegalStateException if the fragment is not attached, before any view setup.
		requireContext();
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				LinearLayoutManager.VERTICAL);
		list.setLayoutManager(layoutManager);
		ChartAdapter adapter = new ChartAdapter(requireContext());
		// mode and state are set before the adapter is attached to the list.
		adapter.mode = 1;
		adapter.state = 0;
		// The adapter keeps the reference read now, so a later reassignment of ChartHolder.current
		// does not reach this list.
		adapter.planets = ChartHolder.current;
		list.setAdapter(adapter);
		return v;
	}

}
