/*
 * Carries one writing-prompt string; the no-argument constructor starts it as an empty string, not
 * null, until the setter fills it.
 */
package GetSet;

public class WritingInitialGetSet {

	String writingQuestion;

	public WritingInitialGetSet() {
		writingQuestion = "";
	}

	public WritingInitialGetSet(String mQUESTION) {
		writingQuestion = mQUESTION;
	}

	public String getWritingQuestion() {
		return writingQuestion;
	}

	public void setWritingQuestion(String writingQuestion) {
		this.writingQuestion = writingQuestion;
	}

}
