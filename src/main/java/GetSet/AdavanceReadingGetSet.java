/*
 * Adds an Arabic sentence and its English meaning to VisualQuiz; the full constructor also passes
 * the Arabic sentence up as the question.
 */
package GetSet;

/**
 * An advanced reading question: an Arabic sentence with its English meaning, the right
 * transliteration and four options.
 */
public class AdavanceReadingGetSet extends VisualQuiz {

	private String ARABICQUESTION;
	private String ENGLSIHQUESTION;

	/**
	 * The implicit super() call first sets ID to 0 and each inherited string to an empty string.
	 */
	public AdavanceReadingGetSet() {
		ARABICQUESTION = "";
		ENGLSIHQUESTION = "";
	}

	public AdavanceReadingGetSet(String aRABICQUESTION, String eNGLSIHQUESTION, String aNSWER, String oPTA,
			String oPTB, String oPTC, String oPTD) {
		super(aRABICQUESTION, aNSWER, oPTA, oPTB, oPTC, oPTD);
		ARABICQUESTION = aRABICQUESTION;
		ENGLSIHQUESTION = eNGLSIHQUESTION;
	}

	public String getARABICQUESTION() {
		return ARABICQUESTION;
	}

	public String getENGLSIHQUESTION() {
		return ENGLSIHQUESTION;
	}

	/**
	 * Changes only this field; getQUESTION still returns the text given to the constructor.
	 */
	public void setARABICQUESTION(String aRABICQUESTION) {
		ARABICQUESTION = aRABICQUESTION;
	}

	public void setENGLSIHQUESTION(String eNGLSIHQUESTION) {
		ENGLSIHQUESTION = eNGLSIHQUESTION;
	}
}
