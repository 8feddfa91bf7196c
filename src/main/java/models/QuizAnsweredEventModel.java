package models;

/**
 * Posted by a quiz page once its question is answered.
 */
public class QuizAnsweredEventModel {
    private boolean rightAnswer;

    public QuizAnsweredEventModel(boolean rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public boolean isRightAnswer() {
        return rightAnswer;
    }
}
