// Stand-in for a library internal used by DefaultAdapter; no job runs through it.
package unnamed;

public class AdapterBase {
}
