/*
 * Holds two optional global hooks: one can replace a scheduler when it is first created, and the
 * other each time it is requested. initScheduler uses initHandler when it is set and otherwise
 * calls the default Callable. applySchedulerHook passes a scheduler through onSchedulerHook when
 * that is set. Both reject null input, and exceptions from hooks or Callables are rethrown through
 * ExceptionHelper.wrapOrThrow.
 */
package scheduler;

import java.util.concurrent.Callable;

import exceptions.ExceptionHelper;

import functions.Function;

import reactive.Scheduler;

/*
 * 调度器的生命周期处理
 */
public final class SchedulerHooks {    
    /**
     * Both hooks are volatile, so a hook set on one thread is visible to callers on other threads.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> initHandler;
    public static volatile Function<Scheduler, Scheduler> onSchedulerHook;
    
	public static <T, R> R applyUnchecked(Function<T, R> f, T t) {
		try {
			return f.apply(t);
		} catch (Throwable ex) {
			throw ExceptionHelper.wrapOrThrow(ex);
		}
	}
	
    /**
     * The handler receives the Callable itself rather than its result, so it decides whether the
     * default scheduler is ever created. A null result is rejected.
     */
    public static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> defaultScheduler) {
        Scheduler sch = applyUnchecked(handler, defaultScheduler);
        if (sch == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return sch;
    }
    
	public static Scheduler callScheduler(Callable<Scheduler> scheduler) {
		try {

			// The NullPointerException thrown below is caught by the same catch block, so it
			// reaches wrapOrThrow just as an exception from call() would.
			Scheduler sch = scheduler.call();

			if (sch == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
			return sch;
		} catch (Throwable ex) {
			throw ExceptionHelper.wrapOrThrow(ex);
		}
	}
    
    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
    	if (defaultScheduler == null) {
			throw new NullPointerException("scheduler == null");
		}
        // Copying the field into a local keeps the null test and the call on the same hook, even
        // if another thread swaps it in between.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callScheduler(defaultScheduler);
        }
        return applyInitHandler(f, defaultScheduler);
    }
    
	public static Scheduler applySchedulerHook(Scheduler sch) {
		if (sch == null) {
			throw new NullPointerException("scheduler == null");
		}
		Function<Scheduler, Scheduler> f = onSchedulerHook;
		if (f == null) {
			return sch;
		}
		return applyUnchecked(f, sch);
	}
}
