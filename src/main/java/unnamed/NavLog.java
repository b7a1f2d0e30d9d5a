package unnamed;

/** Reports a navigation call that does not fit the back stack. */
public final class NavLog {
    private NavLog() {
    }

    /** Logs the parts joined as one error message; nothing is thrown. */
    public static void error(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            // Parts are joined with no separator, and a null part appends as "null".
            message.append(part);
        }
        Logger.error(message.toString());
    }
}
