package unnamed

/** Keeps the splash on screen while the flag is set. */
class SplashHoldCondition(val flag: FlagRef) {
  /**
   * Read before each draw, so clearing the flag lets the next draw through.
   */
  fun shouldKeepOnScreen(): Boolean = flag.value
}
