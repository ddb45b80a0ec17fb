package org.wcc.framework.log;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stand-in for the logging framework's AppLogger, which can't be had: only the calls that the
 * alarm models make, handed on to log4j. Messages take "{}" placeholders; a Throwable given as
 * the last argument is logged with its stack trace.
 */
public final class AppLogger {
    private final Logger logger;

    private AppLogger(Class<?> clazz) {
        this.logger = LogManager.getLogger(clazz);
    }

    public static AppLogger getInstance(Class<?> clazz) {
        return new AppLogger(clazz);
    }

    public void debug(String message, Object... args) {
        logger.debug(message, args);
    }

    public void info(String message, Object... args) {
        logger.info(message, args);
    }

    public void warn(String message, Object... args) {
        logger.warn(message, args);
    }

    public void error(String message, Object... args) {
        logger.error(message, args);
    }
}
