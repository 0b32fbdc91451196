// Stand-in for a library internal used by SuspendCallbackRunner.kt; no job runs through it.
package unnamed;

public class StateHolderRef {
    public float value;
}
