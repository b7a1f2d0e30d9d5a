package unnamed

/** What the download loop does after each read: keep reading, or reconnect and resume. */
enum class RetryDecision { CONTINUE, RECONNECT_SLOW, RECONNECT_STALL }
