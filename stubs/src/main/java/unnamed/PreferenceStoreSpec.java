// Stand-in for a library internal used by PreferencesFileProvider (DataStore's preferencesDataStore delegate); no job runs through it.
package unnamed;

public class PreferenceStoreSpec {
    public final String name;

    public PreferenceStoreSpec(String name) {
        this.name = name;
    }
}
