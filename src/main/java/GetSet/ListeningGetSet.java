package GetSet;

/**
 * A listening question: QUESTION is the name of the sound asset to play.
 */
public class ListeningGetSet extends VisualQuiz {

	public ListeningGetSet() {
	}

	public ListeningGetSet(String soundFile, String aNSWER, String oPTA, String oPTB, String oPTC, String oPTD) {
		super(soundFile, aNSWER, oPTA, oPTB, oPTC, oPTD);
	}
}
