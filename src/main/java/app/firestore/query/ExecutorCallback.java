/*
 * An event listener that packs each delivered value and error, together with this object, into a
 * task and submits it to the given executor instead of handling it on the caller's thread.
 */
package app.firestore.query;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements listeners.EventListener 
{
	public final listeners.EventListener delegate;
	public final Executor executor;
	/**
	 * Being volatile makes a write from one thread visible to the executor's thread.
	 */
	public volatile boolean dispatched = false;

	public ExecutorCallback(executors.TaskExecutor executor, listeners.DelegateListener delegate) 
	{
		this.executor = executor;
		this.delegate = delegate;
	}

	@Override
	public final void deliver(Object value, listeners.EventError error) 
	{
		androidx.emoji2.text.k_2 task = new androidx.emoji2.text.k_2(this, value, error, 1);
		executor.execute(task);
	}
}
