// Stand-in for a library internal used by FileContentsSource.kt (DataStore's preferences serializer); no job runs through it.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ContentParser {
    private ContentParser() {
    }

    public static Object parse(InputStream input) throws IOException {
        Properties properties = new Properties();
        // Reads the stream as java.util.Properties key=value text and returns that Properties
        // object, unlike DataStore's preferences serializer, which parses a protobuf preference
        // map into Preferences.
        properties.load(input);
        return properties;
    }
}
