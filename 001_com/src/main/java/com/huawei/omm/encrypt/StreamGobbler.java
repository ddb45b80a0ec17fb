/*
 * Reads one line of UTF-8 text from a process stream on its own thread and keeps it for getOutput.
 */
package com.huawei.omm.encrypt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * get command line content class
 */
class StreamGobbler extends Thread {
    private static final Logger LOGGER = LogManager.getLogger(StreamGobbler.class);

    private InputStream is = null;

    /**
     * Stays null until run finishes, and remains null if the stream was empty or reading failed,
     * so read it only after join.
     */
    private String output = null;

    public StreamGobbler(InputStream is) {
        this.is = is;
        this.output = null;
    }

    public String getOutput() {
        return output;
    }

    @Override
    public void run() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            // Only the first line is kept, and nothing after it is read before the reader is
            // closed.
            output = reader.readLine();
        } catch (IOException ex) {
            LOGGER.error("unkown error", ex);
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LOGGER.error("close reader error");
                }
            }
        }
    }
}
