package unnamed;

public final class MutableStateHolder implements ValueHolder {
    public Supplier callback;
    public MutableValue state;
    /**
     * flag starts as false, while callback and state stay null until they are assigned.
     */
    public final MutableValue flag = GameUiHelpers.createMutableState(Boolean.FALSE);
}
