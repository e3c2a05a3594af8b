package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for work that must stay off the main thread, such as database writes.
 * Tasks run one at a time, in the order given.
 */
public class AppExecutors implements Executor {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        diskIO.execute(command);
    }
}
