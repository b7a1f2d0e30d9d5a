package com.topjohnwu.superuser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for libsu's com.topjohnwu.superuser.Shell, which is not served here. Commands run in a
 * process started with the builder's commands (this machine's sh unless set), each script in its
 * own process; the shell is root when `id -u` says 0 there. The builder's timeout (seconds) bounds
 * each run. The main shell is kept until it is closed.
 */
public final class Shell {
    private static Builder defaultBuilder = Builder.create();
    private static Shell mainShell;

    private final long timeout;
    private final String[] commands;
    private final boolean root;

    private Shell(long timeout, String[] commands) {
        this.timeout = timeout;
        this.commands = commands;
        Result id = run("id -u");
        this.root = id.isSuccess() && !id.getOut().isEmpty() && id.getOut().get(0).trim().equals("0");
    }

    public static void setDefaultBuilder(Builder builder) {
        defaultBuilder = builder;
    }

    /** The main shell, made by the default builder on first use. */
    public static synchronized Shell getShell() {
        if (mainShell == null) {
            mainShell = defaultBuilder.build();
        }
        return mainShell;
    }

    /** The main shell, or null when none is built or it was closed. */
    public static synchronized Shell getCachedShell() {
        return mainShell;
    }

    /** Closing the main shell drops it, so the next getShell() builds a new one. */
    public void close() {
        // Unlike libsu, where close() ends the shell process, this only forgets the main shell;
        // each script's process has already exited.
        synchronized (Shell.class) {
            if (mainShell == this) {
                mainShell = null;
            }
        }
    }

    public boolean isRoot() {
        return root;
    }

    /** Commands to run in the main shell, one script. */
    public static Job cmd(String... commands) {
        return new Job(commands);
    }

    private Result run(String script) {
        try {
            File in = File.createTempFile("shell", ".in");
            File out = File.createTempFile("shell", ".out");
            File err = File.createTempFile("shell", ".err");
            try {
                Files.writeString(in.toPath(), script + "\n");
                Process process = new ProcessBuilder(commands).redirectInput(in).redirectOutput(out).redirectError(err).start();
                int code = -1;
                // Here the timeout bounds each script, which is killed and gets code -1; in libsu
                // it bounds only the shell's startup check.
                if (process.waitFor(timeout, TimeUnit.SECONDS)) {
                    code = process.exitValue();
                } else {
                    process.destroyForcibly();
                }
                return new Result(Files.readAllLines(out.toPath()), Files.readAllLines(err.toPath()), code);
            } finally {
                in.delete();
                out.delete();
                err.delete();
            }
        } catch (IOException | InterruptedException e) {
            return new Result(List.of(), List.of(String.valueOf(e.getMessage())), -1);
        }
    }

    public static final class Builder {
        private long timeout = 20L;
        private String[] commands = {"sh"};

        public static Builder create() {
            return new Builder();
        }

        public Builder setTimeout(long seconds) {
            this.timeout = seconds;
            return this;
        }

        /** The commands that start the shell's process, which then reads the scripts. */
        public Builder setCommands(String... commands) {
            this.commands = commands;
            return this;
        }

        public Shell build() {
            return new Shell(timeout, commands);
        }
    }

    public static final class Job {
        private final String[] commands;

        Job(String[] commands) {
            this.commands = commands;
        }

        public Result exec() {
            return getShell().run(String.join("\n", commands));
        }
    }

    public static final class Result {
        private final List<String> out;
        private final List<String> err;
        private final int code;

        Result(List<String> out, List<String> err, int code) {
            this.out = out;
            this.err = err;
            this.code = code;
        }

        public List<String> getOut() {
            return out;
        }

        public List<String> getErr() {
            return err;
        }

        public int getCode() {
            return code;
        }

        public boolean isSuccess() {
            return code == 0;
        }
    }
}
