package unnamed;

public final class FractionState {

    public int flags;
    public long offsetY;
    public long velocityY;
    public long offsetX;
    public long velocityX;

    // Weights the new value by a quarter and the previous one by three quarters
    public static long mixFraction(long value, long previous) {
        // A previous value of 0 takes value as it is. Otherwise, previous 400 and value 800 give
        // 300 + 200 = 500.
        return previous == 0 ? value : (previous / 4) * 3 + (value / 4);
    }

}
