package GetSet;

/**
 * A listening question: QUESTION is the name of the sound asset to play.
 */
public class AdvanceListeningGetSet extends VisualQuiz {

	public AdvanceListeningGetSet() {
	}

	public AdvanceListeningGetSet(String soundFile, String aNSWER, String oPTA, String oPTB, String oPTC, String oPTD) {
		super(soundFile, aNSWER, oPTA, oPTB, oPTC, oPTD);
	}
}
