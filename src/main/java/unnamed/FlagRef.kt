package unnamed

/** A boolean the activity and its content share; the content clears it to end the splash. */
class FlagRef {
  /**
   * Volatile so a write on one thread is seen by the splash check on another.
   */
  @Volatile @JvmField var value = false
}
