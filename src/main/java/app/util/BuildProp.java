/*
 * Loads the key/value pairs of the system root directory's build.prop once, in the private
 * constructor, and then answers every lookup from that in-memory copy, so later changes to the
 * file aren't seen.
 */
package app.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The system's build.prop, read once when created.
 */
public class BuildProp {
    private final Properties properties = new Properties();

    private BuildProp() throws IOException {
        FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            // The finally block closes the stream even when loading fails, and the exception still
            // reaches create's caller.
            properties.load(in);
        } finally {
            in.close();
        }
    }

    /**
     * Throws IOException when build.prop can't be read.
     */
    public static BuildProp create() throws IOException {
        return new BuildProp();
    }

    public String getProperty(String name, String defaultValue) {
        // Returns defaultValue when the key is absent from the file.
        return properties.getProperty(name, defaultValue);
    }
}
