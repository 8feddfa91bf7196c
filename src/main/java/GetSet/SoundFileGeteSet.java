package GetSet;

/**
 * Holds the four sound file names of one letter page: basic, fatha, kasra, damma.
 */
public class SoundFileGeteSet {

	String[] sound_file;

	public String[] getSound_file() {
		return sound_file;
	}

	public void setSound_file(String[] sound_file) {
		this.sound_file = sound_file;
	}

}
