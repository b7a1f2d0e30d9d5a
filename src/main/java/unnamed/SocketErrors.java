package unnamed;

public final class SocketErrors {
    /** Android throws an AssertionError with this message when getsockname fails on a closed socket. */
    public static boolean isAndroidGetsocknameError(AssertionError error) {
        String message = error.getMessage();
        // Both a cause and the message are required; an AssertionError without a message never
        // matches.
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
