/*
 * Runs a command through /bin/bash -c and drains its stderr and stdout on two StreamGobbler
 * threads. It returns the first stdout line only when the process exits with 0 within about five
 * seconds of polling. A separate pair of checks screens arguments against a pattern of shell
 * metacharacters and line breaks.
 */
package com.huawei.omm.encrypt;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ShellUtil {
    private static final Logger LOGGER = LogManager.getLogger(ShellUtil.class);

    private static final int THREAD_SLEEP_TIME = 500;

    private static final long DEFAULT_WAIT_TIME = 5000;

    /**
     * Matches any run of backslash, |, ;, &, $, >, <, backtick or !, or a CR or LF. Because find
     * is used, one such character anywhere in the text is enough.
     */
    private static final String SHELL_INJECTION_CHARS = "[\\\\|;&$><`!]+|\r|\n";

    private static final Pattern SHELL_INJECTION_PATTERN = Pattern.compile(SHELL_INJECTION_CHARS,
            Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

    /**
     * run shell
     *
     * @param cmd shell commands
     * @return shell command running result
     */
    public static Optional<String> runShell(String cmd) {
        String result = null;
        String[] commands = {"/bin/bash", "-c", cmd};
        try {
            Process process = Runtime.getRuntime().exec(commands);
            StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream());
            StreamGobbler outputGobbler = new StreamGobbler(process.getInputStream());
            errorGobbler.start();
            outputGobbler.start();
            // Both gobblers are started before waiting, so neither pipe can fill up and stall the
            // process. join then waits until each has finished reading.
            int exitValue = checkExitValue(process);
            errorGobbler.join();
            outputGobbler.join();
            if (exitValue != 0) {
                LOGGER.error("run shell command failed.");
                return Optional.empty();
            }
            result = outputGobbler.getOutput();
        } catch (IOException | InterruptedException e) {
            LOGGER.error("run shell command failed.", e);
        }

        // Empty on a non-zero exit, on an IOException or interruption, or when stdout produced no
        // line.
        return Optional.ofNullable(result);
    }

    private static int checkExitValue(Process process) {
        int exitValue = 3;
        boolean timeOut = false;
        // 5000 / 500 gives 10 polls, each of which sleeps 500 ms and then asks exitValue, which
        // throws while the process is still running. A process still running after the tenth poll
        // counts as timed out, so the initial 3 is returned and runShell treats it as failure.
        long loopNumber = DEFAULT_WAIT_TIME / THREAD_SLEEP_TIME;
        long realLoopNumber = 0;
        while (true) {
            try {
                sleepTime(THREAD_SLEEP_TIME);
                exitValue = process.exitValue();
                break;
            } catch (IllegalThreadStateException e) {
                realLoopNumber++;
                if (realLoopNumber < loopNumber) {
                    continue;
                }
                timeOut = true;
                break;
            }
        }

        if (timeOut) {
            LOGGER.error("run shell command timeout.");
        }
        return exitValue;
    }

    /**
     * set thread sleep
     *
     * @param millis milliseconds
     */
    public static void sleepTime(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt is logged but not rethrown, so the polling loop carries on.
            LOGGER.error("sleep InterruptedException", e);
        }
    }

    /**
     * Check whether the argument is empty or contains shell injection characters
     *
     * @param arg need to be checked String object
     * @return true if the argument is empty or contains illegal characters
     */
    public static boolean containsIllegalChars(String arg) {
        if (arg == null || arg.length() <= 0) {
            return true;
        }

        return SHELL_INJECTION_PATTERN.matcher(arg).find();
    }

    public static boolean containsIllegalChars(List<String> args) {
        for (String arg : args) {
            // Unlike the single-string check, null or empty entries are skipped rather than
            // reported as illegal.
            if (arg == null || arg.length() <= 0) {
                continue;
            }

            if (SHELL_INJECTION_PATTERN.matcher(arg).find()) {
                return true;
            }
        }

        return false;
    }

}
