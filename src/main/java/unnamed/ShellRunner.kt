package unnamed

/** Runs a command in the root shell; true when it succeeds. */
fun interface ShellRunner {
  /**
   * A suspend function, so it can only be called from a coroutine.
   */
  suspend fun run(command: String): Boolean
}
