/*
 * An androidx fragment that keeps a list of Runnables and runs them once when L() is called. The
 * list is swapped for a fresh one under its lock, so callbacks added afterwards wait for the next
 * call.
 */
package app.firestore.query;

import java.util.ArrayList;
import java.util.Iterator;

public class CallbackSupportFragment extends androidx.fragment.app.Fragment 
{
	public lists.CallbackList startCallbacks;

	public CallbackSupportFragment() 
	{
		this.startCallbacks = new lists.CallbackList();
	}

	@Override
	public final void L() 
	{
		mCalled = true;
		lists.CallbackList callbacks = null;
		// Swapping under the lock and running outside it means each queued callback runs at most
		// once. Callbacks registered while these run go into the new list.
		synchronized (this.startCallbacks) 
		{
			callbacks = this.startCallbacks;
			this.startCallbacks = new lists.CallbackList();
		}

		Iterator iterator = ((ArrayList<Runnable>) callbacks.callbacks).iterator();

		while (iterator.hasNext()) 
		{
			Runnable runnable = (Runnable) iterator.next();
			if (runnable != null) {
				runnable.run();
			}
		}

	}
}
