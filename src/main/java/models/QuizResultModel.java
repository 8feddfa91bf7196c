/*
 * Result record holding a name, a count, a question mode, a mode and a total question count. All
 * values are set once in the constructor and no setters are offered.
 */
package models;

public class QuizResultModel
{
    String name;
    int count;
    int questionMode;
    int mode;
    int totalQuestions;

    /**
     * questionMode comes before mode in the parameters, while the body assigns them in the other
     * order; both are ints, so swapping the arguments at a call site compiles unnoticed.
     */
    public QuizResultModel( String nam, int count, int questionMode, int mode, int totalQuestions )
    {
        name = nam;
        this.count = count;
        this.mode = mode;
        this.questionMode = questionMode;
        this.totalQuestions = totalQuestions;
    }

    public String getName()
    {
        return name;
    }

    public int getCount()
    {
        return count;
    }

    public int getQuestionMode()
    {
        return questionMode;
    }

    public int getMode()
    {
        return mode;
    }

    public int getTotalQuestions()
    {
        return totalQuestions;
    }
}
