// Stand-in for a library internal used by NodeElement; no job runs through it.
package unnamed;

public class NodeBase {
}
