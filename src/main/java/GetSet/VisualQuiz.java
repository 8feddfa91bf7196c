/*
 * Plain multiple-choice record: a numeric ID plus six strings, each stored and returned as given
 * through its getter and setter.
 */
package GetSet;

/**
 * One multiple-choice question: the question, the right answer and the four options.
 */
public class VisualQuiz {

	/**
	 * Changed only by setID; both constructors leave it at 0.
	 */
	private int ID;
	private String QUESTION;
	private String ANSWER;
	private String OPTA;
	private String OPTB;
	private String OPTC;
	private String OPTD;

	/**
	 * Defaults are empty strings rather than null, so a blank question can be read without null
	 * checks.
	 */
	public VisualQuiz() {
		ID = 0;
		QUESTION = "";
		ANSWER = "";
		OPTA = "";
		OPTB = "";
		OPTC = "";
		OPTD = "";
	}

	/**
	 * ID is not set here and stays 0 until setID; the strings are kept as passed, null included.
	 */
	public VisualQuiz(String qUESTION, String aNSWER, String oPTA, String oPTB, String oPTC, String oPTD) {
		QUESTION = qUESTION;
		ANSWER = aNSWER;
		OPTA = oPTA;
		OPTB = oPTB;
		OPTC = oPTC;
		OPTD = oPTD;
	}

	public int getID() {
		return ID;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public String getOPTA() {
		return OPTA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public String getOPTD() {
		return OPTD;
	}

	public void setID(int id) {
		ID = id;
	}

	public void setQUESTION(String qUESTION) {
		QUESTION = qUESTION;
	}

	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}

	public void setOPTA(String oPTA) {
		OPTA = oPTA;
	}

	public void setOPTB(String oPTB) {
		OPTB = oPTB;
	}

	public void setOPTC(String oPTC) {
		OPTC = oPTC;
	}

	public void setOPTD(String oPTD) {
		OPTD = oPTD;
	}
}
