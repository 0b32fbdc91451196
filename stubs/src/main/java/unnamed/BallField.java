// Stand-in for a library internal used by CounterBinding.java; no job runs through it.
package unnamed;

/** Holds the last score and round forwarded to it. */
public class BallField {
    public int score;
    public int round;

    public static void handleScoreChanged(BallField field, int score) {
        field.score = score;
    }

    public static void handleRoundChanged(BallField field, int round) {
        field.round = round;
    }
}
