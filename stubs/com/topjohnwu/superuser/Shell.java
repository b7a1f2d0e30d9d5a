package com.topjohnwu.superuser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for libsu's com.topjohnwu.superuser.Shell, which is not served here. Commands run with
 * this machine's sh, each in its own process; the shell is root when `id -u` says 0. The builder's
 * timeout (seconds) bounds each run.
 */
public final class Shell {
    private static Builder defaultBuilder = Builder.create();
    private static Shell mainShell;

    private final long timeout;
    private final boolean root;

    private Shell(long timeout) {
        this.timeout = timeout;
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

    public boolean isRoot() {
        return root;
    }

    /** Commands to run in the main shell, one script. */
    public static Job cmd(String... commands) {
        return new Job(commands);
    }

    private Result run(String script) {
        try {
            File out = File.createTempFile("shell", ".out");
            File err = File.createTempFile("shell", ".err");
            try {
                Process process = new ProcessBuilder("sh", "-c", script).redirectOutput(out).redirectError(err).start();
                int code = -1;
                if (process.waitFor(timeout, TimeUnit.SECONDS)) {
                    code = process.exitValue();
                } else {
                    process.destroyForcibly();
                }
                return new Result(Files.readAllLines(out.toPath()), Files.readAllLines(err.toPath()), code);
            } finally {
                out.delete();
                err.delete();
            }
        } catch (IOException | InterruptedException e) {
            return new Result(List.of(), List.of(String.valueOf(e.getMessage())), -1);
        }
    }

    public static final class Builder {
        private long timeout = 20L;

        public static Builder create() {
            return new Builder();
        }

        public Builder setTimeout(long seconds) {
            this.timeout = seconds;
            return this;
        }

        public Shell build() {
            return new Shell(timeout);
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
