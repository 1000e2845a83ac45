/*
 * Static helpers around Firestore-style filter trees built from FieldFilter and CompositeFilter.
 * toDnf rewrites a tree into disjunctive normal form: it normalises children recursively, flattens
 * same-operator nesting with simplifyFilter, and distributes ANDs over ORs through combineFilters
 * and appendToComposite. isInDnf tests the result, and expandKeyFilters turns key filters into ORs
 * of equality filters. Operator 2 marks an OR, and conjunctions built here use 1. The class also
 * holds unrelated static utilities (capacity growth, coroutine starting, byte and bounds checks,
 * URL parameter parsing, server-timestamp sentinel maps), plus abstract or no-op instance hooks
 * for subclasses.
 */
package app.firestore.query;

import store.Cache;

import coroutines.UndispatchedTask;
import coroutines.JobHandle;
import coroutines.JobBase;
import coroutines.StandaloneTask;

import protos.FirestoreValue;

import people.PersonDataSaver;
import people.Binding;

import astro.AngleFormatter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.protobuf.E0_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FilterUtils 
{

	public abstract store.SessionState getSessionState();
	public abstract store.PlaybackState getPlaybackState();
	public abstract Context getHostContext();
	
	public static final int DEFAULT_FLAGS = 0;
	
	/**
	 * Accepts a lone field filter, a flat AND of field filters, or an OR whose every child is one
	 * of those. Example: OR(a, AND(b,c)) is accepted, while AND(a, OR(b,c)) is not.
	 */
	public static boolean isInDnf(Filter2 filter) 
	{
		if (!(filter instanceof FieldFilter) && !isFlatConjunction(filter)) {
			if (filter instanceof CompositeFilter) {
				CompositeFilter compositeFilter = (CompositeFilter) filter;
				// operator 2 marks a disjunction
				if (compositeFilter.op == 2) {
				Iterator iterator = Collections.unmodifiableList(compositeFilter.filters).iterator();

				while (iterator.hasNext()) {
					Filter2 subfilter = (Filter2) iterator.next();
					if (!(subfilter instanceof FieldFilter) && !isFlatConjunction(subfilter)) {
						return false;
					}
				}

				return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * True only for a composite with no composite children whose operator is AND. A field filter
	 * on its own is not a flat conjunction here.
	 */
	public static boolean isFlatConjunction(Filter2 filter) 
	{
		if (filter instanceof CompositeFilter) {
			CompositeFilter compositeFilter = (CompositeFilter) filter;
			Iterator iterator = compositeFilter.filters.iterator();

			while (iterator.hasNext()) {
				Filter2 subfilter = (Filter2) iterator.next();
				if (subfilter instanceof CompositeFilter) {
					return false;
				}
			}

			return compositeFilter.isAnd();
		} else {
			return false;
		}
	}
	
	/**
	 * A single-child composite is unwrapped. Otherwise each child is converted first, and the
	 * rebuilt composite is flattened. If the result is still not in DNF it must be an AND
	 * containing at least one OR, so its children are folded pairwise through combineFilters,
	 * which distributes the AND. Example: AND(a, OR(b,c)) becomes OR(AND(a,b), AND(a,c)).
	 */
	public static Filter2 toDnf(Filter2 filter) 
	{
		// checkFilter throws for any other Filter2 type before the casts below.
		checkFilter(filter);
		if (filter instanceof FieldFilter) {
			return filter;
		} else {
			CompositeFilter compositeFilter = (CompositeFilter) filter;
			if (Collections.unmodifiableList(compositeFilter.filters).size() == 1) {
				return toDnf((Filter2) filter.getFilters().get(0));
			} else {
				List<Filter2> result = new ArrayList();
				Iterator iterator = Collections.unmodifiableList(compositeFilter.filters).iterator();

				while (iterator.hasNext()) {
					Filter2 subfilter = (Filter2) iterator.next();
					result.add(toDnf(subfilter));
				}

				Filter2 newFilter = simplifyFilter(new CompositeFilter(result, compositeFilter.op));
				
				if (isInDnf(newFilter)) {
					return newFilter;
				} else {
					// These checks state what must hold once the child conversion and flattening
					// above are done; a failure means the input broke an earlier assumption.
					AngleFormatter.check(newFilter instanceof CompositeFilter, "field filters are already in DNF form.");
					compositeFilter = (CompositeFilter) newFilter;
					
					AngleFormatter.check(compositeFilter.isAnd(), "Disjunction of filters all of which are already in DNF form is itself in DNF form.");
					List<Filter2> subfilters = Collections.unmodifiableList(compositeFilter.filters);
					
					AngleFormatter.check(subfilters.size() > 1, "Single-filter composite filters are already in DNF form.");
					
					// Left fold: for children s0..s3 the result is
					// combine(combine(combine(s0,s1),s2),s3), re-simplified at each step.
					Filter2 acc = (Filter2) subfilters.get(0);
					
					for (int i = 1; i < subfilters.size(); ++i) {
						acc = combineFilters(acc, (Filter2) subfilters.get(i));
					}

					return acc;
				}
			}
		}
	}

	/**
	 * Flattens children whose operator equals the parent's, after simplifying each child
	 * recursively. A single-child composite collapses to its simplified child.
	 */
	public static Filter2 simplifyFilter(Filter2 filter) 
	{
		checkFilter(filter);
		if (filter instanceof FieldFilter) {
			return filter;
		} else {
			CompositeFilter compositeFilter = (CompositeFilter) filter;
			List<Filter2> subfilters = Collections.unmodifiableList(compositeFilter.filters);
			if (subfilters.size() == 1) {
				return simplifyFilter((Filter2) subfilters.get(0));
			} else {
				boolean foundAnyCompositeFilter = false;

				Iterator iterator = compositeFilter.filters.iterator();
				while (iterator.hasNext()) {
					Filter2 subfilter = (Filter2) iterator.next();
					if (subfilter instanceof CompositeFilter) {
						foundAnyCompositeFilter = true;
						break;
					}
				}

				// With no composite children nothing can be flattened, so the same instance is
				// returned.
				if (!foundAnyCompositeFilter) {
					return compositeFilter;
				} else {
					List<Filter2> simplifiedSubfilters = new ArrayList();
					Iterator subfilterIterator = subfilters.iterator();

					while (subfilterIterator.hasNext()) {
						Filter2 subfilter = (Filter2) subfilterIterator.next();
						simplifiedSubfilters.add(simplifyFilter(subfilter));
					}

					List<Filter2> newSubfilters = new ArrayList();
					Iterator simplifiedIterator = simplifiedSubfilters.iterator();

					while (simplifiedIterator.hasNext()) {
						Filter2 subfilter = (Filter2) simplifiedIterator.next();
						if (subfilter instanceof FieldFilter) {
							newSubfilters.add(subfilter);
						} else if (subfilter instanceof CompositeFilter) {
							CompositeFilter subComposite = (CompositeFilter) subfilter;
							// nested composites with the same operator are flattened into this one
							if (numbers.Ints.equal(subComposite.op, compositeFilter.op)) {
								newSubfilters.addAll(Collections.unmodifiableList(subComposite.filters));
							} else {
								newSubfilters.add(subComposite);
							}
						}
					}

					// One child can remain when a flattened child was empty, as in AND(a, AND())
					// becoming a.
					if (newSubfilters.size() == 1) {
						return (Filter2) newSubfilters.get(0);
					} else {
						return new CompositeFilter(newSubfilters, compositeFilter.op);
					}
				}
			}
		}
	}

	/**
	 * For an AND, the field is appended to a copy of the child list, so AND(b,c) plus a gives
	 * AND(b,c,a). For an OR, the field is combined into every branch, so a with OR(b,c) gives
	 * OR(AND(a,b), AND(a,c)).
	 */
	public static CompositeFilter appendToComposite(FieldFilter fieldFilter, CompositeFilter compositeFilter) 
	{
		if (compositeFilter.isAnd()) {
			List<FieldFilter> newSubfilters = Collections.singletonList(fieldFilter);
			// Copying keeps the original composite's list unchanged when the new filter is added.
			List<Filter2> existingSubfilters = new ArrayList<>(compositeFilter.filters);
			List<Filter2> combinedSubfilters = existingSubfilters;
			
			combinedSubfilters.addAll(newSubfilters);
			
			return new CompositeFilter(combinedSubfilters, compositeFilter.op);
					
		} else {
			List<Filter2> result = new ArrayList<>();
			Iterator iterator = Collections.unmodifiableList(compositeFilter.filters).iterator();

			while (iterator.hasNext()) {
				Filter2 subfilter = (Filter2) iterator.next();
				result.add(combineFilters(fieldFilter, subfilter));
			}

			return new CompositeFilter(result, 2);
		}
	}

	/**
	 * Joins two filters by AND and keeps the result in DNF. Two field filters become a new AND. A
	 * field and a composite go through appendToComposite. Two ANDs merge their child lists.
	 * Otherwise the OR side is distributed over. Every result passes through simplifyFilter.
	 */
	public static Filter2 combineFilters(Filter2 lhsFilter, Filter2 rhsFilter) 
	{
		checkFilter(lhsFilter);
		checkFilter(rhsFilter);
		Object result;
		if (lhsFilter instanceof FieldFilter && rhsFilter instanceof FieldFilter) {
			result = new CompositeFilter(Arrays.asList(new Filter2[]{(FieldFilter) lhsFilter, (FieldFilter) rhsFilter}), 1);
		} else if (lhsFilter instanceof FieldFilter && rhsFilter instanceof CompositeFilter) {
			result = appendToComposite((FieldFilter) lhsFilter, (CompositeFilter) rhsFilter);
		} else if (rhsFilter instanceof FieldFilter && lhsFilter instanceof CompositeFilter) {
			result = appendToComposite((FieldFilter) rhsFilter, (CompositeFilter) lhsFilter);
		} else {
			CompositeFilter lhsComposite = (CompositeFilter) lhsFilter;
			CompositeFilter rhsComposite = (CompositeFilter) rhsFilter;
			// Both composites must have children, or the merge or distribution below would lose
			// one side.
			AngleFormatter.check((Collections.unmodifiableList(lhsComposite.filters).isEmpty() || Collections.unmodifiableList(rhsComposite.filters).isEmpty()) == false, "Found an empty composite filter");

			if (lhsComposite.isAnd() && rhsComposite.isAnd()) {
				List<Filter2> combinedSubfilters = new ArrayList<>(lhsComposite.filters);
				combinedSubfilters.addAll(Collections.unmodifiableList(rhsComposite.filters));
				result = new CompositeFilter(combinedSubfilters, lhsComposite.op);
			} else {
				// distribute the other filter over each branch of the disjunction
				CompositeFilter filterOut = lhsComposite.op == 2 ? lhsComposite : rhsComposite;
				CompositeFilter compositeFilter = lhsComposite.op == 2 ? rhsComposite : lhsComposite;
				List<Filter2> distributedSubfilters = new ArrayList();
				Iterator iterator = Collections.unmodifiableList(filterOut.filters).iterator();

				while (iterator.hasNext()) {
					Filter2 subfilter = (Filter2) iterator.next();
					distributedSubfilters.add(combineFilters(subfilter, compositeFilter));
				}

				result = new CompositeFilter(distributedSubfilters, 2);
			}
		}

		return simplifyFilter((Filter2) result);
	}

	/**
	 * Guards the casts in the filter helpers: any Filter2 that is neither subtype fails the check.
	 */
	public static void checkFilter(Filter2 filter) 
	{
		AngleFormatter.check(filter instanceof FieldFilter || filter instanceof CompositeFilter, "Only field filters and composite filters are accepted.");
	}

	/**
	 * Grows by about 1.5 times plus one. If that is still short, it rounds the requirement up to a
	 * power of two. A negative required value means the element count has already overflowed int.
	 */
	public static int newCapacity(int oldCapacity, int required) 
	{
	      if (required < 0) {
	         throw new AssertionError("cannot store more than MAX_VALUE elements");
	      } else {
	         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
	         if (newCapacity < required) {
	            // Smallest power of two at or above required: 10 gives highestOneBit(9)=8, shifted
	            // to 16, and 8 gives 8. Example: oldCapacity 4 gives 7, so a requirement of 10
	            // yields 16.
	            newCapacity = Integer.highestOneBit(required - 1) << 1;
	         }

	         // If the doubling overflows int, the result is clamped to MAX_VALUE.
	         return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
	      }
	}
	
	/**
	 * Replaces each KeyFilter with an OR of EQUAL filters on the same field, one per array
	 * element. Other field filters are returned as they are. Composites are rebuilt recursively
	 * with the same operator, always as new objects. Example: a key filter over [r1, r2] becomes
	 * OR(field == r1, field == r2), and an empty array gives an empty OR.
	 */
	public static Filter2 expandKeyFilters(Filter2 filter) 
	{
		checkFilter(filter);
		List<Filter2> subfilters = new ArrayList();

		if (filter instanceof FieldFilter) {
			FieldFilter fieldFilter;
			if (filter instanceof KeyFilter) {
				fieldFilter = (KeyFilter)filter;
				Iterator iterator = fieldFilter.value.getArrayValue().getValuesList().iterator();

				while(iterator.hasNext()) {
					FirestoreValue docRef = (FirestoreValue)iterator.next();
					FilterOperator op = FilterOperator.EQUAL;
					subfilters.add(FieldFilter.create(fieldFilter.field, op, docRef));
				}

				return new CompositeFilter(subfilters, 2);
			} else {
				return filter;
			}
		} else {
			CompositeFilter compositeFilter = (CompositeFilter)filter;
			Iterator iterator = Collections.unmodifiableList(compositeFilter.filters).iterator();

			while(iterator.hasNext()) {
				Filter2 subfilter = (Filter2)iterator.next();
				subfilters.add(expandKeyFilters(subfilter));
			}

			return new CompositeFilter(subfilters, compositeFilter.op);
		}
	}

	public abstract boolean isEnabled();
	public abstract void reset();
	public abstract void setChecked(boolean checked);
	public abstract void setStatus(int status);
	public abstract void setTitle(CharSequence title);
	public abstract void setCallback(ui.Callback callback);
	
	/**
	 * Builds the message "<class> cannot be cast to <typeName>", using "null" for a null value. It
	 * passes the exception through sanitizeStackTrace with this class's name, then always throws.
	 */
	public static void throwClassCast(Object value, String typeName) 
	{
		String errorMsg = strings.Strings.concat(value == null ? "null" : value.getClass().getName(), 
						  " cannot be cast to ", 
						  typeName);
		
		ClassCastException exception = new ClassCastException(errorMsg);
		AngleFormatter.sanitizeStackTrace(FilterUtils.class.getName(), exception);
		throw exception;
	}

	public boolean onKeyEvent(KeyEvent event) {return false;}
	
	/**
	 * The empty context leaves base unchanged. Any other context is folded into base one element
	 * at a time with PlusOperation. A null context fails the argument check.
	 */
	public static contexts.TaskContext plusContext(contexts.TaskContext base, contexts.TaskContext context) 
	{
		AngleFormatter.requireNonNullArg(context, "context");
		return context == contexts.EmptyContext.INSTANCE ? base : (contexts.TaskContext) context
				.fold(base, contexts.PlusOperation.INSTANCE);
	}

	/**
	 * Takes the first entry in iteration order, which for a LinkedHashMap is insertion order, into
	 * an immutable one-entry map. An empty map makes iterator().next() throw
	 * NoSuchElementException.
	 */
	public static final Map singletonMapOf(LinkedHashMap map) {
	    final Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
	    final Map<?, ?> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
	    AngleFormatter.requireNonNullValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
	    return singletonMap;
	}

	/**
	 * Maps each primitive class, including void, to its boxed class. Other classes are returned
	 * unchanged. The cast requires the TypeRef to be a ClassRef.
	 */
	public static final Class wrapPrimitiveClass(final reflect.TypeRef type) {
	    AngleFormatter.requireNonNullArg(type, "<this>");
	    Class javaClass = ((refs.ClassRef)type).getJavaClass();
	    if (javaClass.isPrimitive()) {
	        switch (javaClass.getName()) {
	            case "int": {
	                javaClass = Integer.class;
	                break;
	            }
	            case "boolean": {
	                javaClass = Boolean.class;
	                break;
	            }
	            case "char": {
	                javaClass = Character.class;
	                break;
	            }
	            case "byte": {
	                javaClass = Byte.class;
	                break;
	            }
	            case "void": {
	                javaClass = Void.class;
	                break;
	            }
	            case "short": {
	                javaClass = Short.class;
	                break;
	            }
	            case "long": {
	                javaClass = Long.class;
	                break;
	            }
	            case "float": {
	                javaClass = Float.class;
	                break;
	            }
	            case "double": {
	                javaClass = Double.class;
	                break;
	            }
	        }
	    }
	    return javaClass;
	}

	/**
	 * Runs block with addedContext merged into the caller's context, by one of three paths. If the
	 * merged context is the same object, the block runs at once in a ScopeTask. If the interceptor
	 * is unchanged, it runs undispatched with thread-context state swapped in and out. Otherwise
	 * it starts on the new dispatcher and races to decide between returning a ready result and
	 * returning COROUTINE_SUSPENDED.
	 */
	public static final Object withContext(final contexts.TaskContext addedContext, final functions.Func2 block, final contexts.Resumable continuation) {
	    try {
	        final contexts.TaskContext context = continuation.getContext();
	        final contexts.TaskContext newContext;
	        // The CopyableCheck fold chooses the merge: a plain plus when it folds to false, and
	        // CoroutineBuilders.newContext otherwise.
	        if (!(Boolean) addedContext.fold(Boolean.FALSE, coroutines.CopyableCheck.INSTANCE)) {
	            newContext = context.plus(addedContext);
	        }
	        else {
	            newContext = builders.CoroutineBuilders.newContext(context, addedContext, false);
	        }
	        final JobHandle job = (JobHandle) newContext.get(coroutines.JobKey.KEY);
	        // A job that is already inactive is cancelled, so its cancellation is thrown before
	        // the block starts.
	        if (job != null && !job.isActive()) {
	            throw ((JobBase) job).getCancellation();
	        }
	        Object result;
	        if (newContext == context) {
	            final scopes.ScopeTask scopeTask = new scopes.ScopeTask(continuation, newContext);
	            result = builders.CoroutineBuilders.startUndispatched(scopeTask, scopeTask, block);
	        }
	        else {
	            final contexts.InterceptorKey key = contexts.InterceptorKey.KEY;
	            // Equal interceptors mean no thread switch is needed, so the block can start on
	            // the current thread.
	            if (AngleFormatter.areEqual(newContext.get(key), context.get(key))) {
	                final UndispatchedTask undispatchedTask = new UndispatchedTask(continuation, newContext);
	                final contexts.TaskContext taskContext = undispatchedTask.context;
	                final Object oldState = scopes.ThreadContexts.update(taskContext, null);
	                try {
	                    result = builders.CoroutineBuilders.startUndispatched(undispatchedTask, undispatchedTask, block);
	                }
	                finally {
	                    // Restoring in finally returns the thread's context state even when the
	                    // block throws.
	                    scopes.ThreadContexts.restore(taskContext, oldState);
	                }
	                return result;
	            }
	            final coroutines.DispatchedTask dispatchedTask = new coroutines.DispatchedTask(continuation, newContext);
	            coroutines.TaskStarter.startCancellable(block, dispatchedTask, dispatchedTask);
	            // 0 = undecided, 2 = already resumed; otherwise mark as suspended
	            do {
	                final int decision = coroutines.DispatchedTask.DECISION.get(dispatchedTask);
	                if (decision != 0) {
	                    if (decision != 2) {
	                        throw new IllegalStateException("Already suspended".toString());
	                    }
	                    result = coroutines.TaskStarter.unboxState(dispatchedTask.getState());
	                    if (result instanceof coroutines.Failure) {
	                        throw ((coroutines.Failure) result).cause;
	                    }
	                    return result;
	                }
	            } while (!coroutines.DispatchedTask.DECISION.compareAndSet(dispatchedTask, 0, 1));
	            return intrinsics.SuspendState.COROUTINE_SUSPENDED;
	        }
	        return result;
	    }
	    catch (Throwable thrown) {
	        // Any throwable, checked or not, is rethrown unwrapped.
	        throw sneakyThrow(thrown);
	    }
	}

	/**
	 * The default dispatcher is added only when the scope's context has no interceptor. The task
	 * is started with start mode 1, and the running DeferredTask is returned to the caller.
	 */
	public static coroutines.DeferredTask createCoroutine(final coroutines.Scope scope, final functions.Func2 block) {
	    contexts.EmptyContext empty = contexts.EmptyContext.INSTANCE;
	    contexts.TaskContext context = builders.CoroutineBuilders.newContext(scope.getContext(), empty, true);
	    scheduling.DefaultDispatcher dispatcher = coroutines.DispatcherHolder.DEFAULT;
	    // If the context already is the default dispatcher, or holds another interceptor, it is
	    // used as it is.
	    contexts.TaskContext taskContext = context != dispatcher && context.get(contexts.InterceptorKey.KEY) == null ? context.plus(dispatcher) : context;
	    final coroutines.DeferredTask task = new coroutines.DeferredTask(taskContext, true);
	    task.start(1, task, block);
	    return task;
	}

	public static lazy.LazyValue createContinuation(final functions.Func0 initializer) {
	    return new lazy.LazyValue(initializer);
	}

	/**
	 * Without a primary exception, close() runs and any exception from it propagates. With one, a
	 * close failure is attached to t as suppressed so t is not masked; t itself is not rethrown
	 * here.
	 */
	public static final void closeFinally(final Closeable closeable, final Throwable t) throws IOException {
	    if (t == null) {
	        closeable.close();
	    }
	    else {
	        try {
	            closeable.close();
	        }
	        catch (Throwable closeException) {
	            AngleFormatter.addSuppressed(t, closeException);
	        }
	    }
	}

	/**
	 * Follows the same context setup as createCoroutine, but starts a StandaloneTask and returns
	 * nothing.
	 */
	public static void startCoroutine(final coroutines.Scope scope, final functions.Func2 block) {
	    contexts.EmptyContext empty = contexts.EmptyContext.INSTANCE;
	    contexts.TaskContext context = builders.CoroutineBuilders.newContext(scope.getContext(), empty, true);
	    scheduling.DefaultDispatcher dispatcher = coroutines.DispatcherHolder.DEFAULT;
	    contexts.TaskContext taskContext = context != dispatcher && context.get(contexts.InterceptorKey.KEY) == null ? context.plus(dispatcher) : context;
	    final coroutines.BaseTask task = new StandaloneTask(taskContext, true);
	    task.start(1, task, block);
	}

	/**
	 * Truncating n / 13.333334 and adding one gives a bucket from 1 to 27. Some buckets split into
	 * two results by the step from subLevel, so the output runs from 1 to 36. Example: n = 30
	 * gives 2.25, truncated to 2, so bucket 3, which yields 3 when step is 1 and 4 otherwise.
	 * Values past bucket 27, or n at or below -13.333334, hit default and return 0.
	 */
	public static int scaleToLevel(final double n) {
	    final int step = AngleFormatter.subLevel(n);
	    switch ((int)(n / 13.333334) + 1) {
	        case 1: {
	            return 1;
	        }
	        case 2: {
	            return 2;
	        }
	        case 3: {
	            if (step == 1) {
	                return 3;
	            }
	            return 4;
	        }
	        case 4: {
	            return 5;
	        }
	        case 5: {
	            if (step == 1 || step == 2) {
	                return 6;
	            }
	            return 7;
	        }
	        case 6: {
	            return 8;
	        }
	        case 7: {
	            if (step == 1 || step == 2 || step == 3) {
	                return 9;
	            }
	            return 10;
	        }
	        case 8: {
	            return 11;
	        }
	        case 9: {
	            return 12;
	        }
	        case 10: {
	            return 13;
	        }
	        case 11: {
	            return 14;
	        }
	        case 12: {
	            if (step == 1) {
	                return 15;
	            }
	            return 16;
	        }
	        case 13: {
	            return 17;
	        }
	        case 14: {
	            if (step == 1 || step == 2) {
	                return 18;
	            }
	            return 19;
	        }
	        case 15: {
	            return 20;
	        }
	        case 16: {
	            if (step == 1 || step == 2 || step == 3) {
	                return 21;
	            }
	            return 22;
	        }
	        case 17: {
	            return 23;
	        }
	        case 18: {
	            return 24;
	        }
	        case 19: {
	            return 25;
	        }
	        case 20: {
	            return 26;
	        }
	        case 21: {
	            if (step == 1) {
	                return 27;
	            }
	            return 28;
	        }
	        case 22: {
	            return 29;
	        }
	        case 23: {
	            if (step == 1 || step == 2) {
	                return 30;
	            }
	            return 31;
	        }
	        case 24: {
	            return 32;
	        }
	        case 25: {
	            if (step == 1 || step == 2 || step == 3) {
	                return 33;
	            }
	            return 34;
	        }
	        case 26: {
	            return 35;
	        }
	        case 27: {
	            return 36;
	        }
	        default: {
	            return 0;
	        }
	    }
	}

	/**
	 * Null passes. An ArityFunction must report arity 2. Any other object fails only if it is a
	 * Func0 or Func1.
	 */
	public static void checkArity2(final functions.Func2 block) {
	    if (block != null && (block instanceof refs.ArityFunction ? ((refs.ArityFunction)block).getArity() != 2 : block instanceof functions.Func0 || block instanceof functions.Func1)) {
	        throwClassCast(block, "kotlin.jvm.functions.Function2");
	        throw null;
	    }
	}
	
	/**
	 * OR-ing offset and byteCount detects a negative value in either with one test. Comparing size
	 * - offset avoids overflowing offset + byteCount. Example: size 10, offset 8, count 3 gives 2
	 * < 3, so it throws.
	 */
	public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
		}
	}

	/**
	 * Compares byteCount bytes starting at the two offsets. There is no range check beyond normal
	 * array indexing, and a byteCount of 0 returns true.
	 */
	public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) 
	{
		AngleFormatter.requireNonNullArg(a, "a");
		AngleFormatter.requireNonNullArg(b, "b");
		
		for (int i = 0; i < byteCount; i++) 
		{
			if (a[i + aOffset] != b[i + bOffset]) 
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Collects query parameters into a map, taking the first value of each. Parameters named link
	 * or continueUrl, in any case, are parsed as nested URLs and their parameters merged in
	 * recursively, with later keys overwriting earlier ones. Example: a=1&link=<URL with b=2>
	 * gives {a=1, b=2}. Any exception returns whatever had been collected so far.
	 */
	public static HashMap parseQueryParameters(Uri url) 
	{
		HashMap map = new HashMap<String, String>();
		try {
			Set names = url.getQueryParameterNames();
			Iterator iterator = names.iterator();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				if (key.equalsIgnoreCase("link") || key.equalsIgnoreCase("continueUrl")) {
					Uri nestedUrl = Uri.parse(url.getQueryParameter(key));
					map.putAll(parseQueryParameters(nestedUrl));
				} else {
					String value = url.getQueryParameter(key);
					if (value != null) map.put(key, value);
				}
			}
			return map;
		} catch (Exception ignored) 
		{
			return map;
		}
	}

	/**
	 * Sizes a hash map so oldCapacity entries fit under a 0.75 load factor. Below 3 it adds one.
	 * Up to 2^30 it uses n / 0.75 + 1, so 12 gives 17. Above that it gives MAX_VALUE, and negative
	 * input is returned unchanged.
	 */
	public static int growCapacity(int oldCapacity) 
	{
		int newCapacity;
		if (oldCapacity >= 0) 
		{
		    int newCapacity1;
		    if (oldCapacity < 3) 
		    {
		        newCapacity1 = (int)(oldCapacity + 1);
		    } 
		    else 
		    {
		      if (oldCapacity < 1073741824)  newCapacity1 = (int)((float)oldCapacity / 0.75F + 1.0F);
		      else  newCapacity1 = Integer.MAX_VALUE;
		    }

		    newCapacity = newCapacity1;
		 } 
		 else newCapacity = oldCapacity;
		
		return newCapacity;
	}

	/**
	 * Follows __previous_value__ through nested server-timestamp sentinels until reaching a value
	 * that is not one. It returns null if the field is absent at any level.
	 */
	public static FirestoreValue getPreviousValue(FirestoreValue value) 
	{
		FirestoreValue previousValue = value.getMapValue().getFieldOrNull("__previous_value__");
	
		if (isServerTimestamp(previousValue)) 
		{
			FirestoreValue earlierValue = getPreviousValue(previousValue);
			return earlierValue;
		}
		else 
		{
			return previousValue;
		}
	}

	/**
	 * Throws if the map has no __local_write_time__ field.
	 */
	public static E0_2 getLocalWriteTime(FirestoreValue value) 
	{
		E0_2 fieldValue = value.getMapValue().getFieldOrThrow("__local_write_time__").getTimestampValue();
		return fieldValue;
	}
	
	/**
	 * Null gives false. Otherwise a value counts only if its map holds __type__ with the string
	 * "server_timestamp".
	 */
	public static boolean isServerTimestamp(FirestoreValue value) 
	{
		FirestoreValue type = value == null ? null : value.getMapValue().getFieldOrNull("__type__");
		return type != null && "server_timestamp".equals(type.getStringValue());
	}

	public abstract int getCount();
	/**
	 * Empty default body; subclasses override only the notifications they use.
	 */
	public void onIndexChanged(int index) 
	{
	}
	public void onRangeProgress(int index, long progress, long total) 
	{
	}
	public abstract boolean isVisible();
	public abstract void setFlag(boolean enable);
	public abstract boolean dispatchKey(int keyCode, KeyEvent event);
	public abstract void setVisible(boolean visible);
	
	public abstract Cache getCache();

	public   boolean isConnected() 
	{
		return false;
	}
	public abstract void onError(Throwable error);
	public void onProgress(int index, long progress) 
	{
	}
	public void onPosition(long position) 
	{
	}
	public void onDuration(long duration) 
	{
	}
	public boolean isActive() 
	{
		return false;
	}
	public void onStart(long stopTime) 
	{
	}
	public void onStop(long stopTime) 
	{
	}
	public void onBegin() 
	{
	}
	public void onEnd() 
	{
	}
	public abstract PersonDataSaver createTracker(people.PersonData data);
	
	public void onBind(final Binding binding) {
	}

	public abstract void setMode(int mode);

	public abstract void setListener(events.Listener listener);
	public abstract void setScale(float sX);
	public abstract void setTypefaceValue(Typeface tf);
	public abstract void postTask(String taskId, Runnable task);

	/**
	 * Each call creates a Handler on the main looper and posts a MainTask carrying this and
	 * status. The task runs later on the main thread, not before this method returns.
	 */
	public void postStatusOnMain(int status) 
	{
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new tasks.MainTask(this, status, 0));
	}

	/**
	 * A task built from this and tf is queued on the main thread, not run synchronously.
	 */
	public void postTypefaceOnMain(Typeface tf) 
	{
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new androidx.activity.p_2(2, this, tf));
	}
    public abstract Object requestValue(String param, callbacks.ValueCallback callback);
	
	public abstract store.Entry getOrNull(keys.Key key);

	public abstract store.Resolution resolve(keys.Key key, store.Requirement factory);
	
	public abstract store.Requirement getRequired(keys.Key key);

	public abstract store.StateHolder getStateHolder();

	public ui.Helper createHelper(actions.Action action) {
	    return null;
	}
	public void onRetry(int nodeId) {
	}
	public boolean isReady()
	{
	    return false;
	}

	/**
	 * The cast to the type variable is erased at runtime, so a checked throwable passes through
	 * undeclared. The RuntimeException return type lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
