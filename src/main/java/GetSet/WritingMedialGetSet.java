/*
 * Carries one prompt string; WritingMedialDatabase creates it with text when seeding, and empty,
 * then filled through the setter, when reading rows.
 */
package GetSet;

public class WritingMedialGetSet {

	String writingQuestion;

	public WritingMedialGetSet() {
		writingQuestion = "";
	}

	public WritingMedialGetSet(String mQUESTION) {
		writingQuestion = mQUESTION;
	}

	public String getWritingQuestion() {
		return writingQuestion;
	}

	public void setWritingQuestion(String writingQuestion) {
		this.writingQuestion = writingQuestion;
	}

}
