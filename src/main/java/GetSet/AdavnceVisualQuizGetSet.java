package GetSet;

/**
 * A question of the advanced alphabet quiz, read back from the table that VisualQuiz rows fill.
 */
public class AdavnceVisualQuizGetSet extends VisualQuiz {
}
