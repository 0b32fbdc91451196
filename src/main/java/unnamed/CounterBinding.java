/*
 * Forwards score and round changes to static handlers on BallField, passing the field it was built
 * with; the super call receives 6 and that same field.
 */
package unnamed;

public class CounterBinding extends BaseCounter {

    public final BallField ballField;

    public CounterBinding(BallField ballField) {
        super(6, ballField);
        this.ballField = ballField;
    }

    @Override
    public final void onScoreChanged(int score) {
        BallField.handleScoreChanged(this.ballField, score);
    }

    @Override
    public final void onRoundChanged(int round) {
        BallField.handleRoundChanged(this.ballField, round);
    }
}
