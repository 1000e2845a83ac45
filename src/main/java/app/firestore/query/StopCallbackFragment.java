/*
 * A platform fragment that keeps a list of Runnables and runs them once each time onStop is
 * called. The list is swapped for a fresh one under its lock, so callbacks added later wait for
 * the next stop.
 */
package app.firestore.query;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class StopCallbackFragment extends Fragment 
{
	public lists.CallbackList stopCallbacks = new lists.CallbackList();

	public StopCallbackFragment() 
	{
	}

	@Override
	public final void onStop() 
	{
		// The platform Fragment requires super.onStop() to be called, or it throws.
		super.onStop();
		lists.CallbackList callbacks = null;
		// Swapping under the lock and running outside it means each queued callback runs at most
		// once. New registrations go into the fresh list.
		synchronized (this.stopCallbacks) 
		{
			callbacks = this.stopCallbacks;
			this.stopCallbacks = new lists.CallbackList();
		}

		Iterator iterator = ((ArrayList<Runnable>) callbacks.callbacks).iterator();

		while (iterator.hasNext()) 
		{
			Runnable runnable = (Runnable) iterator.next();
			if (runnable != null) 
			{
				runnable.run();
			}
		}
	}
}
