package com.zennorex.fms.service.main;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The alarm service module and its settings, read from fms.properties on the class path; a JVM
 * system property of the same name overrides a value of the file.
 */
public final class FmsModule {
    private static final String SETTINGS_FILE = "fms.properties";

    private static final String ENABLE_UPDATE_ALARM = "fms.alarm.enableUpdateAlarm";

    private static final FmsModule INSTANCE = new FmsModule();

    private final Properties settings = new Properties();

    private FmsModule() {
        // A missing fms.properties is no error: the defaults apply. A read failure fails class
        // initialization, so every later getInstance fails.
        try (InputStream in = FmsModule.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + SETTINGS_FILE, e);
        }
    }

    public static FmsModule getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether an alarm that comes again with another level updates the active alarm; on
     *         when the setting is missing
     */
    public boolean isEnableUpdateAlarm() {
        // Read on every call, so a system property set at run time takes effect at once. Only
        // "true" in any case counts as true, so "yes" or "1" turn the setting off.
        String value = System.getProperty(ENABLE_UPDATE_ALARM, settings.getProperty(ENABLE_UPDATE_ALARM, "true"));
        return Boolean.parseBoolean(value.trim());
    }
}
