package selnera.root.com.arabic;

import GetSet.VisualQuiz;

/**
 * A word reading question: the word (with its meaning) and its Arabic spelling among four options.
 */
public class QuestionQuiz extends VisualQuiz {

	public QuestionQuiz() {
	}

	public QuestionQuiz(String qUESTION, String aNSWER, String oPTA, String oPTB, String oPTC, String oPTD) {
		super(qUESTION, aNSWER, oPTA, oPTB, oPTC, oPTD);
	}
}
