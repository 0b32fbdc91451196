// Stand-in for a library internal used by EmptyBaseView; no job runs through it.
package unnamed;

public class BaseView {
}
