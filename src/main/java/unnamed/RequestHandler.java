package unnamed;

public interface RequestHandler {
    /**
     * The continuation carries the caller's frame so the call can suspend and resume later.
     */
    Object handle(String controllerName, Function1Callback callback, ContinuationFrame continuation);
}
