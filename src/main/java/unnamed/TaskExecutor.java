package unnamed;

/** Base of the executors that run background and main-thread tasks. */
public abstract class TaskExecutor {
}
