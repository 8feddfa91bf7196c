/*
 * Carries one writing-prompt string; the no-argument constructor starts it as an empty string, not
 * null, for later filling through the setter.
 */
package GetSet;

public class WritingISolatedGetSet {

	String writingQuestion;

	public WritingISolatedGetSet() {
		writingQuestion = "";
	}

	public WritingISolatedGetSet(String mQUESTION) {
		writingQuestion = mQUESTION;
	}

	public String getWritingQuestion() {
		return writingQuestion;
	}

	public void setWritingQuestion(String writingQuestion) {
		this.writingQuestion = writingQuestion;
	}

}
